// Stand-in for Fabric API's data generation: writes block loot tables, data/<ns>/loot_table/blocks/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.impl.datagen.JsonFiles;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public abstract class FabricBlockLootSubProvider implements DataProvider {
    protected final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registriesFuture;
    private final Map<Identifier, JsonObject> tables = new LinkedHashMap<>();

    protected FabricBlockLootSubProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    public abstract void generate();

    /**
     * The block drops its own item: one pool, one roll, one item entry, kept only if the block
     * survives the explosion that broke it (if any).
     */
    protected void dropSelf(Block block) {
        Identifier item = block.asItem() == null ? null : BuiltInRegistries.ITEM.getKey(block.asItem());
        if (item == null || item.equals(Identifier.withDefaultNamespace("air"))) {
            throw new IllegalStateException("Block has no item to drop: " + block.getDescriptionId());
        }
        Identifier table = block.getLootTable()
                .orElseThrow(() -> new IllegalStateException("Block has no loot table: " + block.getDescriptionId()))
                .identifier();
        // The game's BlockLootSubProvider.dropSelf, which Fabric API's provider inherits, leaves
        // the survives_explosion condition off for items in its explosion-resistant set and gives
        // each table a random_sequence named after it; this stub always adds the condition and
        // writes no random_sequence.
        JsonObject entry = new JsonObject();
        entry.addProperty("type", "minecraft:item");
        entry.addProperty("name", item.toString());
        JsonArray entries = new JsonArray();
        entries.add(entry);
        JsonObject survivesExplosion = new JsonObject();
        survivesExplosion.addProperty("condition", "minecraft:survives_explosion");
        JsonArray conditions = new JsonArray();
        conditions.add(survivesExplosion);
        JsonObject pool = new JsonObject();
        pool.addProperty("rolls", 1);
        pool.add("entries", entries);
        pool.add("conditions", conditions);
        JsonArray pools = new JsonArray();
        pools.add(pool);
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:block");
        json.add("pools", pools);
        if (this.tables.putIfAbsent(table, json) != null) {
            throw new IllegalStateException("Duplicate loot table " + table);
        }
    }

    @Override
    public String getName() {
        return "Block Loot Tables";
    }

    @Override
    public String run() throws IOException {
        this.registriesFuture.join();
        this.tables.clear();
        this.generate();
        for (Map.Entry<Identifier, JsonObject> table : this.tables.entrySet()) {
            Identifier id = table.getKey();
            JsonFiles.write(this.output.getOutputFolder(),
                    "data/" + id.getNamespace() + "/loot_table/" + id.getPath() + ".json", table.getValue());
        }
        return this.tables.size() + " block loot tables in data/" + this.output.getModId() + "/loot_table/blocks";
    }
}
