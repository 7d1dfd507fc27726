// Stand-in for Minecraft: tag contents read from data/<ns>/tags/<registry>/<path>.json on the class path.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.Identifier;

public final class TagLoader {
    private static final Map<TagKey<?>, Set<Identifier>> RESOLVED = new HashMap<>();

    private TagLoader() {
    }

    public static synchronized boolean contains(TagKey<?> tag, Identifier id) {
        return RESOLVED.computeIfAbsent(tag, t -> resolve(t, new HashSet<>())).contains(id);
    }

    private static Set<Identifier> resolve(TagKey<?> tag, Set<Identifier> visiting) {
        // A cycle gives an empty set here, where Minecraft's tag loading reports it as an error.
        if (!visiting.add(tag.location())) {
            return Collections.emptySet();
        }
        String folder = tag.registry().identifier().getPath();
        String file = "data/" + tag.location().getNamespace() + "/tags/" + folder + "/" + tag.location().getPath() + ".json";
        Set<Identifier> members = new HashSet<>();
        try {
            Enumeration<URL> urls = TagLoader.class.getClassLoader().getResources(file);
            while (urls.hasMoreElements()) {
                try (InputStream in = urls.nextElement().openStream()) {
                    JsonElement json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                    // Every matching file on the class path is merged, and "replace" and an
                    // entry's "required" flag are ignored, unlike Minecraft's loader.
                    for (JsonElement value : json.getAsJsonObject().getAsJsonArray("values")) {
                        String entry = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                        if (entry.startsWith("#")) {
                            members.addAll(resolve(new TagKey<>(tag.registry(), Identifier.parse(entry.substring(1))), visiting));
                        } else {
                            members.add(Identifier.parse(entry));
                        }
                    }
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Cannot read tag " + file, e);
        }
        return members;
    }
}
