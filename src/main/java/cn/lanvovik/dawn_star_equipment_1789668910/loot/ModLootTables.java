/*
 * Adds extra loot pools to built-in mob and chest loot tables through the loot-table modify event.
 * Each added pool rolls once and is decided on its own, independent of the table's existing pools
 * and of the other added pools. Mob pools need a player kill. mobTier's chance rises with looting,
 * mobTierNoLooting uses a flat chance, and weightedNuggetPool picks one count by weight. Tables
 * whose source is not built in are left untouched.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.loot;

import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.EmptyLootItem;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemKilledByPlayerCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceWithEnchantedBonusCondition;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProviders;

public final class ModLootTables {
	// Increase this value to make looting affect rare mob drops more.
	// Increase it: looting feels stronger.
	// Decrease it: looting feels weaker.
	// Example: Looting III = chance + (3 * LOOTING_PER_LEVEL).
	private static final float LOOTING_PER_LEVEL = 0.01F;

	/**
	 * Each call adds another listener to the event, so calling this twice would add every pool
	 * twice.
	 */
	public static void register() {
		LootTableEvents.MODIFY.register((key, builder, source, registries) -> {
			// Tables supplied by data packs rather than the built-in source are skipped, so
			// replaced tables get no extra pools.
			if (!source.isBuiltin()) {
				return;
			}

			// Add or remove mob drops here. Each block below handles one mob and its drops.
			if (isEntity(EntityTypes.WITHER_SKELETON, key)) {
				// Chance index i gives a pool dropping i+1 shards, and each tier rolls separately,
				// so drops add up. Here a kill can yield anywhere from 0 to 1+2+3+4 = 10 shards.
				mobTiers(builder, registries, ModItems.NETHER_STAR_SHARD, 0.06F, 0.04F, 0.02F, 0.005F);
			}
			if (isEntity(EntityTypes.WITHER, key)) {
				// The first tier's chance is 1.0, so every player kill of the wither drops at
				// least one shard.
				mobTiers(builder, registries, ModItems.NETHER_STAR_SHARD, 1.0F, 0.75F, 0.5F, 0.35F, 0.2F, 0.1F, 0.05F, 0.02F, 0.01F);
			}
			if (isEntity(EntityTypes.PIGLIN_BRUTE, key)) {
				mobTiersNoLooting(builder, registries, ModItems.STAR_SHIMMER_NUGGET, 0.08F, 0.06F, 0.03F);
				// The ingot pool rolls separately from the nugget tiers, so both can drop from one
				// kill.
				mobTierNoLooting(builder, registries, ModItems.STAR_SHIMMER_INGOT, 0.0091F, 1);
			}
			if (isEntity(EntityTypes.WARDEN, key)) {
				mobTiersNoLooting(builder, registries, ModItems.MOON_GLOW_NUGGET, 0.16F, 0.14F, 0.12F, 0.1F);
				mobTierNoLooting(builder, registries, ModItems.MOON_GLOW_INGOT, 0.0278F, 1);
			}
			if (isEntity(EntityTypes.ELDER_GUARDIAN, key)) {
				// The weights total 28+24+20+28 = 100. So a player kill gives 1 nugget 28% of the
				// time, 2 nuggets 24%, 3 nuggets 20%, and nothing 28%.
				weightedNuggetPool(builder, ModItems.STAR_SHIMMER_NUGGET, new int[]{1, 2, 3}, new int[]{28, 24, 20}, 28);
				mobTierNoLooting(builder, registries, ModItems.STAR_SHIMMER_INGOT, 0.0191F, 1);
			}
			if (isEntity(EntityTypes.PHANTOM, key)) {
				mobTierNoLooting(builder, registries, Items.ELYTRA, 0.0067F, 1);
			}
			if (isEntity(EntityTypes.ENDER_DRAGON, key)) {
				mobTiersNoLooting(builder, registries, ModItems.SUN_CORONA_NUGGET, 1.0F, 0.75F, 0.5F, 0.25F);
				// The head is the only dragon drop here whose chance grows with looting.
				mobTier(builder, registries, Items.DRAGON_HEAD, 0.1F, 1);
				mobTierNoLooting(builder, registries, ModItems.SUN_CORONA_INGOT, 0.0067F, 1);
				mobTierNoLooting(builder, registries, ModItems.PRIMORDIAL_DAWN_STAR_SHARD, 0.01F, 1);
				mobTierNoLooting(builder, registries, Items.ELYTRA, 0.0178F, 1);
			}

			// Add or remove loot chest drops here.
			if (key == BuiltInLootTables.BASTION_TREASURE) {
				// Chest pools have no killer or looting condition, only a flat chance per pool.
				chest(builder, ModItems.ASCENDED_DAWN_STAR_SHARD, 0.05F, 1);
				chest(builder, ModItems.STAR_SHIMMER_UPGRADE, 0.15F, 1);
				chest(builder, ModItems.SUN_CORONA_UPGRADE, 0.05F, 1);
			}
			// The three other bastion chest tables receive the same two additions.
			if (key == BuiltInLootTables.BASTION_OTHER || key == BuiltInLootTables.BASTION_BRIDGE || key == BuiltInLootTables.BASTION_HOGLIN_STABLE) {
				chest(builder, ModItems.ASCENDED_DAWN_STAR_SHARD, 0.05F, 1);
				chest(builder, ModItems.STAR_SHIMMER_UPGRADE, 0.0267F, 1);
			}
			if (key == BuiltInLootTables.NETHER_BRIDGE) {
				chest(builder, ModItems.SUN_CORONA_UPGRADE, 0.0178F, 1);
			}
			if (key == BuiltInLootTables.END_CITY_TREASURE) {
				chest(builder, ModItems.MOON_GLOW_INGOT, 0.03F, 1);
				chest(builder, ModItems.MOON_GLOW_UPGRADE, 0.078F, 1);
			}
		});
	}

	/**
	 * getDefaultLootTable is an Optional, so an entity type without a loot table never matches.
	 */
	private static boolean isEntity(EntityType<?> type, ResourceKey<LootTable> key) {
		return type.getDefaultLootTable().filter(k -> k == key).isPresent();
	}

	private static void mobTiers(
		LootTable.Builder builder,
		HolderLookup.Provider registries,
		Item item,
		float... chances
	) {
		// Index i of chances becomes a pool of exactly i+1 items. For example, three chances give
		// pools of 1, 2 and 3 items.
		for (int i = 0; i < chances.length; i++) {
			mobTier(builder, registries, item, chances[i], i + 1);
		}
	}

	private static void mobTiersNoLooting(
		LootTable.Builder builder,
		HolderLookup.Provider registries,
		Item item,
		float... chances
	) {
		for (int i = 0; i < chances.length; i++) {
			mobTierNoLooting(builder, registries, item, chances[i], i + 1);
		}
	}

	/**
	 * Both conditions sit on the pool, so the item drops only when the player-kill check and the
	 * flat random chance both pass.
	 */
	private static void mobTierNoLooting(
		LootTable.Builder builder,
		HolderLookup.Provider registries,
		Item item,
		float chance,
		int count
	) {
		builder.withPool(LootPool.lootPool()
			.setRolls(ContextIntProviders.exactly(1))
			.add(LootItem.lootTableItem(item)
				.apply(SetItemCountFunction.setCount(ContextIntProviders.exactly(count))))
			.when(LootItemKilledByPlayerCondition.killedByPlayer())
			.when(LootItemRandomChanceCondition.randomChance(chance)));
	}

	/**
	 * counts and weights are paired by index, so weights needs at least as many entries as counts.
	 * Only one entry is picked per roll.
	 */
	private static void weightedNuggetPool(
		LootTable.Builder builder,
		Item item,
		int[] counts,
		int[] weights,
		int emptyWeight
	) {
		LootPool.Builder pool = LootPool.lootPool()
			.setRolls(ContextIntProviders.exactly(1))
			.when(LootItemKilledByPlayerCondition.killedByPlayer());
		for (int i = 0; i < counts.length; i++) {
			pool.add(LootItem.lootTableItem(item)
				.apply(SetItemCountFunction.setCount(ContextIntProviders.exactly(counts[i])))
				.setWeight(weights[i]));
		}
		// With emptyWeight zero, no empty entry is added, and every player kill drops one of the
		// counts.
		if (emptyWeight > 0) {
			pool.add(EmptyLootItem.emptyItem().setWeight(emptyWeight));
		}
		builder.withPool(pool);
	}

	/**
	 * The effective chance is chance plus looting level times LOOTING_PER_LEVEL. For example, 0.06
	 * with Looting III gives 0.06 + 3 × 0.01 = 0.09.
	 */
	private static void mobTier(
		LootTable.Builder builder,
		HolderLookup.Provider registries,
		Item item,
		float chance,
		int count
	) {
		builder.withPool(LootPool.lootPool()
			.setRolls(ContextIntProviders.exactly(1))
			.add(LootItem.lootTableItem(item)
				.apply(SetItemCountFunction.setCount(ContextIntProviders.exactly(count))))
			.when(LootItemKilledByPlayerCondition.killedByPlayer())
			.when(LootItemRandomChanceWithEnchantedBonusCondition.randomChanceAndLootingBoost(
				registries.lookupOrThrow(Registries.ENCHANTMENT),
				chance,
				LOOTING_PER_LEVEL
			)));
	}

	/**
	 * Runs with no killer condition, so it suits chest tables; the pool passes on the flat chance
	 * alone.
	 */
	private static void chest(LootTable.Builder builder, Item item, float chance, int count) {
		builder.withPool(LootPool.lootPool()
			.setRolls(ContextIntProviders.exactly(1))
			.add(LootItem.lootTableItem(item)
				.apply(SetItemCountFunction.setCount(ContextIntProviders.exactly(count))))
			.when(LootItemRandomChanceCondition.randomChance(chance)));
	}

	private ModLootTables() {
	}
}
