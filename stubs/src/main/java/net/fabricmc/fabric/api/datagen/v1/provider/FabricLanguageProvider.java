// Stand-in for Fabric API's data generation: writes one language file, assets/<modid>/lang/<code>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.impl.datagen.JsonFiles;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class FabricLanguageProvider implements DataProvider {
    protected final FabricPackOutput output;
    private final String languageCode;
    private final CompletableFuture<HolderLookup.Provider> registriesFuture;

    protected FabricLanguageProvider(FabricPackOutput output, String languageCode,
                                     CompletableFuture<HolderLookup.Provider> registriesFuture) {
        this.output = output;
        this.languageCode = languageCode;
        this.registriesFuture = registriesFuture;
    }

    public abstract void generateTranslations(HolderLookup.Provider registries, TranslationBuilder translationBuilder);

    @Override
    public String getName() {
        return "Language (" + this.languageCode + ")";
    }

    /** Entries keep the order they were added in. */
    @Override
    public String run() throws IOException {
        // Fabric API gathers translations in a sorted map and writes the keys alphabetically,
        // unlike this insertion-ordered map.
        Map<String, String> entries = new LinkedHashMap<>();
        this.generateTranslations(this.registriesFuture.join(), (key, value) -> {
            if (entries.putIfAbsent(key, value) != null) {
                throw new IllegalStateException("Duplicate translation key " + key + " in " + this.languageCode);
            }
        });
        JsonObject json = new JsonObject();
        entries.forEach(json::addProperty);
        String file = "assets/" + this.output.getModId() + "/lang/" + this.languageCode + ".json";
        JsonFiles.write(this.output.getOutputFolder(), file, json);
        return entries.size() + " translations in " + file;
    }

    /** Adds key -> text; a key may be added once. The object forms use the object's translation key. */
    @FunctionalInterface
    public interface TranslationBuilder {
        void add(String key, String value);

        default void add(Item item, String value) {
            this.add(item.getDescriptionId(), value);
        }

        default void add(Block block, String value) {
            this.add(block.getDescriptionId(), value);
        }

        default void add(MobEffect effect, String value) {
            this.add(effect.getDescriptionId(), value);
        }
    }
}
