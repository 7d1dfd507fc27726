// Stand-in for Minecraft: translations read from assets/*/lang/<code>.json on the class path.
package net.minecraft.locale;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.packs.ClassPathResources;

public final class Language {
    private static Language instance;
    private final Map<String, String> entries = new HashMap<>();

    private Language() {
    }

    public static synchronized Language getInstance() {
        if (instance == null) {
            select("en_us");
        }
        return instance;
    }

    /** Loads every mod's lang file for the code, for example "zh_cn". */
    public static synchronized void select(String code) {
        // Minecraft's default language reads only the vanilla en_us file; this merges the chosen
        // code's file from every namespace on the class path.
        Language language = new Language();
        ClassPathResources.list("assets", "lang").forEach((id, path) -> {
            if (id.getPath().equals(code)) {
                try (Reader reader = Files.newBufferedReader(path)) {
                    JsonParser.parseReader(reader).getAsJsonObject().entrySet()
                            .forEach(e -> language.entries.put(e.getKey(), e.getValue().getAsString()));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        });
        instance = language;
    }

    public String getOrDefault(String key) {
        return entries.getOrDefault(key, key);
    }
}
