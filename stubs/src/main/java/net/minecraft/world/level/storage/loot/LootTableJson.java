// Stand-in for Minecraft: reads the loot table JSON in use (item/empty entries, set_count, three conditions, fixed rolls).
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.entries.EmptyLootItem;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.ExplosionCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemKilledByPlayerCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProviders;

final class LootTableJson {
    static LootTable.Builder parse(JsonObject json) {
        LootTable.Builder table = LootTable.lootTable();
        for (JsonElement pool : array(json, "pools")) {
            table.withPool(pool(pool.getAsJsonObject()));
        }
        return table;
    }

    private static LootPool.Builder pool(JsonObject json) {
        // Rolls must be a plain integer here and bonus_rolls is not read, while Minecraft also
        // accepts number providers such as uniform ranges and adds bonus rolls scaled by luck.
        LootPool.Builder pool = LootPool.lootPool().setRolls(ContextIntProviders.exactly(json.get("rolls").getAsInt()));
        for (JsonElement entry : array(json, "entries")) {
            pool.add(entry(entry.getAsJsonObject()));
        }
        for (JsonElement condition : array(json, "conditions")) {
            pool.when(condition(condition.getAsJsonObject()));
        }
        return pool;
    }

    private static LootPoolEntryContainer.Builder entry(JsonObject json) {
        String type = Identifier.parse(json.get("type").getAsString()).toString();
        LootPoolEntryContainer.Builder entry = switch (type) {
            case "minecraft:item" -> LootItem.lootTableItem(item(json.get("name").getAsString()));
            case "minecraft:empty" -> EmptyLootItem.emptyItem();
            default -> throw new IllegalArgumentException("Unsupported loot entry type " + type);
        };
        // Entry quality and entry-level conditions are not read here, though Minecraft uses both.
        if (json.has("weight")) {
            entry.setWeight(json.get("weight").getAsInt());
        }
        for (JsonElement function : array(json, "functions")) {
            JsonObject f = function.getAsJsonObject();
            String name = Identifier.parse(f.get("function").getAsString()).toString();
            if (!name.equals("minecraft:set_count")) {
                throw new IllegalArgumentException("Unsupported loot function " + name);
            }
            // Count must be a plain integer; Minecraft also takes number providers and an add
            // flag.
            entry.apply(SetItemCountFunction.setCount(ContextIntProviders.exactly(f.get("count").getAsInt())));
        }
        return entry;
    }

    private static LootItemCondition.Builder condition(JsonObject json) {
        String name = Identifier.parse(json.get("condition").getAsString()).toString();
        return switch (name) {
            case "minecraft:survives_explosion" -> ExplosionCondition.survivesExplosion();
            case "minecraft:killed_by_player" -> LootItemKilledByPlayerCondition.killedByPlayer();
            case "minecraft:random_chance" -> LootItemRandomChanceCondition.randomChance(json.get("chance").getAsFloat());
            default -> throw new IllegalArgumentException("Unsupported loot condition " + name);
        };
    }

    private static Item item(String name) {
        Item item = BuiltInRegistries.ITEM.getValue(Identifier.parse(name));
        if (item == null) {
            throw new IllegalArgumentException("Unknown item " + name);
        }
        return item;
    }

    private static JsonArray array(JsonObject json, String name) {
        return json.has(name) ? json.getAsJsonArray(name) : new JsonArray();
    }

    private LootTableJson() {
    }
}
