// Stand-in for Fabric Loader: the host part that reads every fabric.mod.json and calls the mods' entrypoints.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FabricHost {
    private static final Logger LOGGER = LoggerFactory.getLogger("FabricHost");
    private record Mod(String id, Set<String> depends, Map<String, List<String>> entrypoints, List<String> mixins) {}

    private static List<Mod> mods;
    private static final Map<String, Object> instances = new HashMap<>();
    private static boolean mainDone, clientDone;

    private FabricHost() {}

    /** Reads every fabric.mod.json on the class path once, ordering mods after the mods they depend on. */
    public static synchronized void load() {
        if (mods != null) return;
        Map<String, Mod> found = new LinkedHashMap<>();
        try {
            // Only fabric.mod.json files that the system class loader can see are read. Fabric
            // Loader also scans the mods folder and jars nested inside mods.
            Enumeration<URL> urls = ClassLoader.getSystemResources("fabric.mod.json");
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                Mod mod = read(url);
                if (found.putIfAbsent(mod.id(), mod) != null) LOGGER.warn("Mod {} found twice, ignoring {}", mod.id(), url);
            }
        } catch (IOException e) {
            throw new UncheckedIOException("Could not read fabric.mod.json", e);
        }
        mods = order(new ArrayList<>(found.values()));
        LOGGER.info("Loading {} mods: {}", mods.size(), mods.stream().map(Mod::id).toList());
    }

    /** The mixin configs of every mod for the client (the host always runs the client), in mod order, each mapped to its mod's id. */
    static synchronized Map<String, String> mixinConfigs() {
        load();
        Map<String, String> configs = new LinkedHashMap<>();
        for (Mod mod : mods) mod.mixins().forEach(config -> configs.put(config, mod.id()));
        return configs;
    }

    /** One instance per entrypoint class, created on first use; mods in load order, entries in file order. */
    public static synchronized <T> List<T> entrypoints(String key, Class<T> type) {
        load();
        List<T> result = new ArrayList<>();
        for (Mod mod : mods) {
            for (String className : mod.entrypoints().getOrDefault(key, List.of())) {
                Object instance = instances.get(className);
                if (instance == null) {
                    try {
                        instance = Class.forName(className, true, ClassLoader.getSystemClassLoader())
                                .getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Could not create entrypoint " + className + " of mod " + mod.id(), e);
                    }
                    instances.put(className, instance);
                }
                if (!type.isInstance(instance)) {
                    throw new IllegalStateException("Entrypoint " + className + " (" + key + ") of mod " + mod.id() + " is not a " + type.getName());
                }
                result.add(type.cast(instance));
            }
        }
        return result;
    }

    /** The ids of the mods that name entrypoints under the key, in load order. */
    public static synchronized List<String> modsWithEntrypoint(String key) {
        load();
        return mods.stream().filter(mod -> mod.entrypoints().containsKey(key)).map(Mod::id).toList();
    }

    /** Calls every main entrypoint's onInitialize(), once. */
    public static void runMain() {
        synchronized (FabricHost.class) {
            if (mainDone) return;
            mainDone = true;
        }
        List<ModInitializer> list = entrypoints("main", ModInitializer.class);
        LOGGER.info("Calling {} main entrypoints", list.size());
        for (ModInitializer initializer : list) initializer.onInitialize();
    }

    /** Calls every client entrypoint's onInitializeClient(), once, after the main ones. */
    public static void runClient() {
        runMain();
        synchronized (FabricHost.class) {
            if (clientDone) return;
            clientDone = true;
        }
        List<ClientModInitializer> list = entrypoints("client", ClientModInitializer.class);
        LOGGER.info("Calling {} client entrypoints", list.size());
        for (ClientModInitializer initializer : list) initializer.onInitializeClient();
    }

    private static Mod read(URL url) throws IOException {
        JsonObject json;
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            json = JsonParser.parseReader(reader).getAsJsonObject();
        }
        Set<String> depends = new LinkedHashSet<>();
        JsonElement dep = json.get("depends");
        // Only the dependency ids are kept, so version ranges are never checked. order() also
        // treats a dependency that was not found as already met, whereas Fabric Loader refuses to
        // start without it.
        if (dep != null && dep.isJsonObject()) depends.addAll(dep.getAsJsonObject().keySet());
        else if (dep != null && dep.isJsonArray()) dep.getAsJsonArray().forEach(e -> depends.add(e.getAsString()));

        Map<String, List<String>> entrypoints = new LinkedHashMap<>();
        if (json.has("entrypoints")) {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject("entrypoints").entrySet()) {
                List<String> classes = new ArrayList<>();
                // Each entry must be a plain class name string. Fabric Loader also accepts objects
                // with an adapter and a value, as well as references to a field or method of a
                // class.
                e.getValue().getAsJsonArray().forEach(entry -> classes.add(entry.getAsString()));
                entrypoints.put(e.getKey(), classes);
            }
        }

        List<String> mixins = new ArrayList<>();
        if (json.has("mixins")) {
            for (JsonElement entry : json.getAsJsonArray("mixins")) {
                if (!entry.isJsonObject()) {
                    mixins.add(entry.getAsString());
                    continue;
                }
                JsonObject obj = entry.getAsJsonObject();
                String env = obj.has("environment") ? obj.get("environment").getAsString() : "*";
                if (env.equals("*") || env.equals("client")) mixins.add(obj.get("config").getAsString());
            }
        }
        // Every other key is ignored, including environment. So a mod declared for the server only
        // still loads here, while Fabric Loader leaves it out on the client.
        return new Mod(json.get("id").getAsString(), depends, entrypoints, mixins);
    }

    /** Stable order: each mod comes after the loaded mods it depends on; a cycle keeps file order. */
    private static List<Mod> order(List<Mod> remaining) {
        Set<String> ids = new HashSet<>();
        remaining.forEach(m -> ids.add(m.id()));
        List<Mod> ordered = new ArrayList<>();
        Set<String> placed = new HashSet<>();
        while (!remaining.isEmpty()) {
            Mod next = remaining.stream()
                    .filter(m -> m.depends().stream().allMatch(d -> placed.contains(d) || !ids.contains(d)))
                    .findFirst().orElse(null);
            if (next == null) {
                LOGGER.warn("Dependency cycle among {}, keeping file order", remaining.stream().map(Mod::id).toList());
                next = remaining.get(0);
            }
            remaining.remove(next);
            ordered.add(next);
            placed.add(next.id());
        }
        return ordered;
    }
}
