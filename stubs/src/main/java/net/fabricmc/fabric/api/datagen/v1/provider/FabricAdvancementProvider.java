// Stand-in for Fabric API's data generation: writes advancements, data/<ns>/advancement/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.impl.datagen.JsonFiles;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.Identifier;

public abstract class FabricAdvancementProvider implements DataProvider {
    protected final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registriesFuture;

    protected FabricAdvancementProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    public abstract void generateAdvancement(HolderLookup.Provider registries, Consumer<AdvancementHolder> consumer);

    @Override
    public String getName() {
        return "Advancements";
    }

    /** An id handed over twice is an error. */
    @Override
    public String run() throws IOException {
        // Fabric API's provider writes through the game's CachedOutput and returns a future of the
        // writes; this stub writes each file at once and returns a summary line instead.
        Map<Identifier, AdvancementHolder> advancements = new LinkedHashMap<>();
        this.generateAdvancement(this.registriesFuture.join(), holder -> {
            if (advancements.putIfAbsent(holder.id(), holder) != null) {
                throw new IllegalStateException("Duplicate advancement " + holder.id());
            }
        });
        for (AdvancementHolder holder : advancements.values()) {
            JsonFiles.write(this.output.getOutputFolder(),
                    "data/" + holder.id().getNamespace() + "/advancement/" + holder.id().getPath() + ".json",
                    holder.value().toJson());
        }
        return advancements.size() + " advancements in data/" + this.output.getModId() + "/advancement";
    }
}
