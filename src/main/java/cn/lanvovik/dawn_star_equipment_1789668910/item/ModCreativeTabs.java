/*
 * Registers a single creative-mode tab under a mod-namespaced key, giving it an icon, a translated
 * title and a fixed, ordered list of the mod's items and blocks. The registration runs in static
 * field initializers, so it happens when the class is first initialized. Calling register() forces
 * that initialization. The icon and display-item lambdas read ModItems and ModBlocks only when the
 * game asks for them, not during this class's initialization.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.item;

import cn.lanvovik.dawn_star_equipment_1789668910.ExampleMod;
import cn.lanvovik.dawn_star_equipment_1789668910.block.ModBlocks;

import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public final class ModCreativeTabs {
	/**
	 * The same key is passed to Registry.register below, so the tab's registry name always matches
	 * this key. Its language entry is the separate literal key given to title().
	 */
	public static final ResourceKey<CreativeModeTab> EQUIPMENT_TAB_KEY = ResourceKey.create(
			Registries.CREATIVE_MODE_TAB,
			ExampleMod.id("equipment_tab")
	);

	/**
	 * Registry.register returns the tab it was given, so this field holds the registered instance.
	 * Because the icon is a supplier, the ingot field is read only when the icon is first needed.
	 */
	public static final CreativeModeTab EQUIPMENT_TAB = Registry.register(
			BuiltInRegistries.CREATIVE_MODE_TAB,
			EQUIPMENT_TAB_KEY,
			FabricCreativeModeTab.builder()
				.icon(() -> new ItemStack(ModItems.SUN_CORONA_INGOT))
				.title(Component.translatable("itemGroup.dawn_star_equipment_1789668910.equipment_tab"))
				.displayItems((params, output) -> {
					// Each accept call adds one entry, and the call order is the order shown in
					// the tab. Raw materials come first (shards, ingots, nuggets, storage blocks),
					// then upgrades, armor and tools. Block fields are accepted directly as well
					// as items.
					output.accept(ModItems.ASCENDED_DAWN_STAR_SHARD);
					output.accept(ModItems.PRIMORDIAL_DAWN_STAR_SHARD);
					output.accept(ModItems.NETHER_STAR_SHARD);
					output.accept(ModItems.STAR_SHIMMER_INGOT);
					output.accept(ModItems.MOON_GLOW_INGOT);
					output.accept(ModItems.SUN_CORONA_INGOT);
					output.accept(ModItems.STAR_SHIMMER_NUGGET);
					output.accept(ModItems.MOON_GLOW_NUGGET);
					output.accept(ModItems.SUN_CORONA_NUGGET);
					output.accept(ModBlocks.STAR_SHIMMER_BLOCK);
					output.accept(ModBlocks.MOON_GLOW_BLOCK);
					output.accept(ModBlocks.SUN_CORONA_BLOCK);
					output.accept(ModItems.STAR_SHIMMER_UPGRADE);
					output.accept(ModItems.MOON_GLOW_UPGRADE);
					output.accept(ModItems.SUN_CORONA_UPGRADE);
					// Armor is grouped by material, and each set runs from helmet to boots.
					output.accept(ModItems.STAR_SHIMMER_HELMET);
					output.accept(ModItems.STAR_SHIMMER_CHESTPLATE);
					output.accept(ModItems.STAR_SHIMMER_LEGGINGS);
					output.accept(ModItems.STAR_SHIMMER_BOOTS);
					output.accept(ModItems.MOON_GLOW_HELMET);
					output.accept(ModItems.MOON_GLOW_CHESTPLATE);
					output.accept(ModItems.MOON_GLOW_LEGGINGS);
					output.accept(ModItems.MOON_GLOW_BOOTS);
					output.accept(ModItems.SUN_CORONA_HELMET);
					output.accept(ModItems.SUN_CORONA_CHESTPLATE);
					output.accept(ModItems.SUN_CORONA_LEGGINGS);
					output.accept(ModItems.SUN_CORONA_BOOTS);
					// Tools are grouped by material, and each group runs from sword through spear.
					output.accept(ModItems.STAR_SHIMMER_SWORD);
					output.accept(ModItems.STAR_SHIMMER_PICKAXE);
					output.accept(ModItems.STAR_SHIMMER_AXE);
					output.accept(ModItems.STAR_SHIMMER_SHOVEL);
					output.accept(ModItems.STAR_SHIMMER_HOE);
					output.accept(ModItems.STAR_SHIMMER_SPEAR);
					output.accept(ModItems.MOON_GLOW_SWORD);
					output.accept(ModItems.MOON_GLOW_PICKAXE);
					output.accept(ModItems.MOON_GLOW_AXE);
					output.accept(ModItems.MOON_GLOW_SHOVEL);
					output.accept(ModItems.MOON_GLOW_HOE);
					output.accept(ModItems.MOON_GLOW_SPEAR);
					output.accept(ModItems.SUN_CORONA_SWORD);
					output.accept(ModItems.SUN_CORONA_PICKAXE);
					output.accept(ModItems.SUN_CORONA_AXE);
					output.accept(ModItems.SUN_CORONA_SHOVEL);
					output.accept(ModItems.SUN_CORONA_HOE);
					output.accept(ModItems.SUN_CORONA_SPEAR);
					// From here on, entries are grouped by kind of gear instead of by material.
					// Each kind lists star shimmer, then moon glow, then sun corona.
					output.accept(ModItems.STAR_SHIMMER_BOW);
					output.accept(ModItems.MOON_GLOW_BOW);
					output.accept(ModItems.SUN_CORONA_BOW);
					output.accept(ModItems.STAR_SHIMMER_CROSSBOW);
					output.accept(ModItems.MOON_GLOW_CROSSBOW);
					output.accept(ModItems.SUN_CORONA_CROSSBOW);
					output.accept(ModItems.STAR_SHIMMER_TRIDENT);
					output.accept(ModItems.MOON_GLOW_TRIDENT);
					output.accept(ModItems.SUN_CORONA_TRIDENT);
					output.accept(ModItems.STAR_SHIMMER_MACE);
					output.accept(ModItems.MOON_GLOW_MACE);
					output.accept(ModItems.SUN_CORONA_MACE);
					output.accept(ModItems.STAR_SHIMMER_TOTEM);
					output.accept(ModItems.MOON_GLOW_TOTEM);
					output.accept(ModItems.SUN_CORONA_TOTEM);
					output.accept(ModItems.STAR_SHIMMER_HORSE_ARMOR);
					output.accept(ModItems.MOON_GLOW_HORSE_ARMOR);
					output.accept(ModItems.SUN_CORONA_HORSE_ARMOR);
					output.accept(ModItems.STAR_SHIMMER_NAUTILUS_ARMOR);
					output.accept(ModItems.MOON_GLOW_NAUTILUS_ARMOR);
					output.accept(ModItems.SUN_CORONA_NAUTILUS_ARMOR);
					output.accept(ModItems.STAR_SHIMMER_ELYTRA);
					output.accept(ModItems.MOON_GLOW_ELYTRA);
					output.accept(ModItems.SUN_CORONA_ELYTRA);
					output.accept(ModItems.STAR_SHIMMER_SHIELD);
					output.accept(ModItems.MOON_GLOW_SHIELD);
					output.accept(ModItems.SUN_CORONA_SHIELD);
				})
				.build()
	);

	/**
	 * The body only logs. Calling this static method triggers class initialization, which performs
	 * the registration above, so call it once during mod setup.
	 */
	public static void register() {
		ExampleMod.LOGGER.info("Registering creative tabs for dawn_star_equipment_1789668910");
	}

	/**
	 * Private so the class serves only as a holder of static fields.
	 */
	private ModCreativeTabs() {
	}
}
