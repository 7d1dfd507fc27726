// Stand-in for Minecraft's resource packs: finds data files of every namespace on the class path.
package net.minecraft.server.packs;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.resources.Identifier;

public final class ClassPathResources {
    private ClassPathResources() {
    }

    /**
     * Every data/<namespace>/<folder>/**.json on the class path, keyed by namespace:path-without-suffix.
     * A later class path entry does not replace an earlier one.
     */
    public static Map<Identifier, Path> listData(String folder) {
        return list("data", folder);
    }

    /** The same under assets/, for example list("assets", "lang"). */
    public static Map<Identifier, Path> list(String root, String folder) {
        Map<Identifier, Path> found = new LinkedHashMap<>();
        try {
            Enumeration<URL> roots = ClassPathResources.class.getClassLoader().getResources(root + "/");
            while (roots.hasMoreElements()) {
                scan(toPath(roots.nextElement()), folder, found);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return found;
    }

    /** Adds <namespace>/<folder>/**.json under one data or assets folder, keeping entries found before. */
    public static void scan(Path root, String folder, Map<Identifier, Path> found) {
        if (!Files.isDirectory(root)) {
            return;
        }
        try (Stream<Path> namespaces = Files.list(root)) {
            for (Path ns : namespaces.toList()) {
                Path dir = ns.resolve(folder);
                if (!Files.isDirectory(dir)) {
                    continue;
                }
                try (Stream<Path> files = Files.walk(dir)) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
                        String path = dir.relativize(file).toString().replace('\\', '/');
                        found.putIfAbsent(Identifier.fromNamespaceAndPath(ns.getFileName().toString().replace("/", ""),
                                path.substring(0, path.length() - 5)), file);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path toPath(URL url) throws IOException {
        try {
            if ("jar".equals(url.getProtocol())) {
                FileSystem fs;
                try {
                    fs = FileSystems.newFileSystem(url.toURI(), Map.of());
                } catch (FileSystemAlreadyExistsException e) {
                    fs = FileSystems.getFileSystem(url.toURI());
                }
                return fs.getPath(url.getPath().substring(url.getPath().indexOf("!") + 1));
            }
            return Paths.get(url.toURI());
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
    }
}
