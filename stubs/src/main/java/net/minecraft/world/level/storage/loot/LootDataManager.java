// Stand-in for Minecraft: the loaded loot tables and the rolls made when a block breaks, a mob dies or a chest fills.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.ClassPathResources;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.ExplosionCondition;

public final class LootDataManager {
    private static volatile Map<ResourceKey<LootTable>, LootTable> tables = Map.of();

    /**
     * Builds the built-in tables (every entity type's and block's table, the chest tables) and reads
     * every data/<ns>/loot_table/**.json on the class path (the first root naming a table wins), then
     * the given data pack folders (each holding data/), later packs winning. A built-in table is replaced by JSON of the same key.
     * LootTableEvents.MODIFY runs once per table: DATA_PACK for a table from a pack folder, else VANILLA.
     */
    public static void reload(HolderLookup.Provider registries, Path... dataPacks) {
        Map<ResourceKey<LootTable>, JsonObject> json = read(ClassPathResources.listData("loot_table"));
        Set<ResourceKey<LootTable>> fromPacks = new HashSet<>();
        for (Path pack : dataPacks) {
            Map<Identifier, Path> files = new LinkedHashMap<>();
            ClassPathResources.scan(pack.resolve("data"), "loot_table", files);
            Map<ResourceKey<LootTable>, JsonObject> packJson = read(files);
            json.putAll(packJson);
            fromPacks.addAll(packJson.keySet());
        }

        Map<ResourceKey<LootTable>, LootTable.Builder> builders = builtInTables();
        json.forEach((key, data) -> builders.put(key, parse(key, data)));
        Map<ResourceKey<LootTable>, LootTable> loaded = new HashMap<>();
        builders.forEach((key, builder) -> {
            LootTableSource source = fromPacks.contains(key) ? LootTableSource.DATA_PACK : LootTableSource.VANILLA;
            LootTableEvents.MODIFY.invoker().modifyLootTable(key, builder, source, registries);
            loaded.put(key, builder.build(key));
        });
        tables = loaded;
    }

    /** The loaded table, or LootTable.EMPTY. */
    public static LootTable get(ResourceKey<LootTable> key) {
        return tables.getOrDefault(key, LootTable.EMPTY);
    }

    /** The block's drops when broken by breaker (nullable) with tool (nullable = empty hand). */
    public static List<ItemStack> blockDrops(ServerLevel level, Block block, Entity breaker, ItemStack tool) {
        LootParams params = new LootParams.Builder(level)
                .withParameter(LootContextParams.BLOCK_STATE, block.defaultBlockState())
                .withParameter(LootContextParams.TOOL, tool == null ? ItemStack.EMPTY : tool)
                .withOptionalParameter(LootContextParams.THIS_ENTITY, breaker)
                .create();
        return roll(block.getLootTable(), params);
    }

    /**
     * The mob's drops. source and killer may be null; killer is the player whose damage killed it
     * (killed_by_player needs it); the attacker is the source's entity, else the killer.
     */
    public static List<ItemStack> entityDrops(ServerLevel level, LivingEntity victim, DamageSource source, Player killer) {
        Entity attacker = source != null && source.getEntity() != null ? source.getEntity() : killer;
        LootParams params = new LootParams.Builder(level)
                .withParameter(LootContextParams.THIS_ENTITY, victim)
                .withOptionalParameter(LootContextParams.DAMAGE_SOURCE, source)
                .withOptionalParameter(LootContextParams.ATTACKING_ENTITY, attacker)
                .withOptionalParameter(LootContextParams.LAST_DAMAGE_PLAYER, killer)
                .create();
        return roll(victim.getType().getDefaultLootTable(), params);
    }

    private static List<ItemStack> roll(Optional<ResourceKey<LootTable>> key, LootParams params) {
        return key.map(LootDataManager::get).orElse(LootTable.EMPTY).getRandomItems(params);
    }

    private static Map<ResourceKey<LootTable>, LootTable.Builder> builtInTables() {
        Map<ResourceKey<LootTable>, LootTable.Builder> builtIn = new LinkedHashMap<>();
        for (EntityType<?> type : BuiltInRegistries.ENTITY_TYPE) {
            type.getDefaultLootTable().ifPresent(key -> builtIn.put(key, LootTable.lootTable()));
        }
        for (ResourceKey<LootTable> key : BuiltInLootTables.all()) {
            builtIn.put(key, LootTable.lootTable());
        }
        for (Block block : BuiltInRegistries.BLOCK) {
            block.getLootTable().ifPresent(key -> builtIn.put(key, dropSelf(block)));
        }
        return builtIn;
    }

    /** One roll of the block's item, if it has one, unless an explosion destroys it. */
    private static LootTable.Builder dropSelf(Block block) {
        LootTable.Builder table = LootTable.lootTable();
        Item item = block.asItem();
        if (item != null && !new ItemStack(item).isEmpty()) {
            table.withPool(LootPool.lootPool()
                    .add(LootItem.lootTableItem(item))
                    .when(ExplosionCondition.survivesExplosion()));
        }
        return table;
    }

    private static LootTable.Builder parse(ResourceKey<LootTable> key, JsonObject data) {
        try {
            return LootTableJson.parse(data);
        } catch (RuntimeException e) {
            throw new IllegalStateException("Bad loot table " + key.identifier() + ": " + e.getMessage(), e);
        }
    }

    /** Reads each file as the table named by its id. */
    private static Map<ResourceKey<LootTable>, JsonObject> read(Map<Identifier, Path> files) {
        Map<ResourceKey<LootTable>, JsonObject> json = new HashMap<>();
        files.forEach((id, file) -> {
            try (Reader reader = Files.newBufferedReader(file)) {
                json.put(ResourceKey.create(Registries.LOOT_TABLE, id), JsonParser.parseReader(reader).getAsJsonObject());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return json;
    }

    private LootDataManager() {
    }
}
