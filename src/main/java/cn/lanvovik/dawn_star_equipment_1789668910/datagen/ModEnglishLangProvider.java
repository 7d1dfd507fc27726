/*
 * Registers every English display string for the equipment mod through Fabric's data generator,
 * which writes them into the en_us language file at build time. The constructor fixes the locale,
 * and generateTranslations fills one TranslationBuilder. Names for registered items, blocks and
 * effects are passed as objects, so the builder takes their translation keys from the registry.
 * Keybind, GUI, creative tab, tooltip and advancement strings use literal keys under the mod id
 * namespace. The adv helper turns one advancement id into a matching title and description pair.
 * Each key may appear only once, because the builder rejects a repeated key.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.datagen;

import cn.lanvovik.dawn_star_equipment_1789668910.block.ModBlocks;
import cn.lanvovik.dawn_star_equipment_1789668910.effect.ModEffects;
import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.core.HolderLookup;

/**
 * Subclassing FabricLanguageProvider means this class only supplies entries; the superclass
 * collects them and writes the JSON file to the pack output.
 */
public class ModEnglishLangProvider extends FabricLanguageProvider {

	/**
	 * The locale is fixed to "en_us" here, so this provider can only produce the English file;
	 * another language needs its own provider with its own locale string.
	 */
	public ModEnglishLangProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
		// The registries future is passed through so that the superclass can resolve it before it
		// calls generateTranslations with the finished lookup.
		super(output, "en_us", registriesFuture);
	}

	/**
	 * The registries lookup is not read in this method. Every entry is either a registered object
	 * whose key the builder works out, or a literal key string. Adding the same key twice, whether
	 * through an object or a string, makes the builder reject it and fails the data run.
	 */
	@Override
	public void generateTranslations(final HolderLookup.Provider registries, final TranslationBuilder tb) {
		// ===== Items =====
		tb.add(ModItems.ASCENDED_DAWN_STAR_SHARD, "Ascended Dawn Star Shard");
		// The Item overload of add uses the item's own translation key, so these names stay
		// attached to the items even if their registry paths change. No key string has to be kept
		// in step by hand.
		tb.add(ModItems.PRIMORDIAL_DAWN_STAR_SHARD, "Primordial Dawn Star Shard");
		tb.add(ModItems.NETHER_STAR_SHARD, "Nether Star Shard");
		tb.add(ModItems.STAR_SHIMMER_INGOT, "Star Shimmer Alloy Ingot");
		tb.add(ModItems.MOON_GLOW_INGOT, "Moon Glow Alloy Ingot");
		tb.add(ModItems.SUN_CORONA_INGOT, "Sun Corona Alloy Ingot");
		tb.add(ModItems.STAR_SHIMMER_NUGGET, "Star Shimmer Alloy Nugget");
		tb.add(ModItems.MOON_GLOW_NUGGET, "Moon Glow Alloy Nugget");
		tb.add(ModItems.SUN_CORONA_NUGGET, "Sun Corona Alloy Nugget");
		// ===== Blocks =====
		tb.add(ModBlocks.STAR_SHIMMER_BLOCK, "Block of Star Shimmer Alloy");
		// The Block overload keys each name to the block's translation key. A standard BlockItem
		// reports that same key, so the placed block and the inventory item share this one name.
		tb.add(ModBlocks.MOON_GLOW_BLOCK, "Block of Moon Glow Alloy");
		tb.add(ModBlocks.SUN_CORONA_BLOCK, "Block of Sun Corona Alloy");
		// ===== Upgrade Templates =====
		tb.add(ModItems.STAR_SHIMMER_UPGRADE, "Star Shimmer Upgrade");
		// Only the display names of the three smithing templates are set here; the usage text that
		// explains each template is added further down under its own tooltip key.
		tb.add(ModItems.MOON_GLOW_UPGRADE, "Moon Glow Upgrade");
		tb.add(ModItems.SUN_CORONA_UPGRADE, "Sun Corona Upgrade");
		// ===== Armor =====
		tb.add(ModItems.STAR_SHIMMER_HELMET, "Star Shimmer Helmet");
		// There are four armor pieces for each of the three alloys, twelve entries in all. Each
		// object needs its own entry, because an item with no entry shows its raw translation key
		// in game.
		tb.add(ModItems.STAR_SHIMMER_CHESTPLATE, "Star Shimmer Chestplate");
		tb.add(ModItems.STAR_SHIMMER_LEGGINGS, "Star Shimmer Leggings");
		tb.add(ModItems.STAR_SHIMMER_BOOTS, "Star Shimmer Boots");
		tb.add(ModItems.MOON_GLOW_HELMET, "Moon Glow Helmet");
		tb.add(ModItems.MOON_GLOW_CHESTPLATE, "Moon Glow Chestplate");
		tb.add(ModItems.MOON_GLOW_LEGGINGS, "Moon Glow Leggings");
		tb.add(ModItems.MOON_GLOW_BOOTS, "Moon Glow Boots");
		tb.add(ModItems.SUN_CORONA_HELMET, "Sun Corona Helmet");
		tb.add(ModItems.SUN_CORONA_CHESTPLATE, "Sun Corona Chestplate");
		tb.add(ModItems.SUN_CORONA_LEGGINGS, "Sun Corona Leggings");
		tb.add(ModItems.SUN_CORONA_BOOTS, "Sun Corona Boots");
		// ===== Tools / Weapons =====
		tb.add(ModItems.STAR_SHIMMER_SWORD, "Star Shimmer Sword");
		// Each alloy has six melee and tool items in the same order: sword, pickaxe, axe, shovel,
		// hoe, spear.
		tb.add(ModItems.STAR_SHIMMER_PICKAXE, "Star Shimmer Pickaxe");
		tb.add(ModItems.STAR_SHIMMER_AXE, "Star Shimmer Axe");
		tb.add(ModItems.STAR_SHIMMER_SHOVEL, "Star Shimmer Shovel");
		tb.add(ModItems.STAR_SHIMMER_HOE, "Star Shimmer Hoe");
		tb.add(ModItems.STAR_SHIMMER_SPEAR, "Star Shimmer Spear");
		tb.add(ModItems.MOON_GLOW_SWORD, "Moon Glow Sword");
		tb.add(ModItems.MOON_GLOW_PICKAXE, "Moon Glow Pickaxe");
		tb.add(ModItems.MOON_GLOW_AXE, "Moon Glow Axe");
		tb.add(ModItems.MOON_GLOW_SHOVEL, "Moon Glow Shovel");
		tb.add(ModItems.MOON_GLOW_HOE, "Moon Glow Hoe");
		tb.add(ModItems.MOON_GLOW_SPEAR, "Moon Glow Spear");
		tb.add(ModItems.SUN_CORONA_SWORD, "Sun Corona Sword");
		tb.add(ModItems.SUN_CORONA_PICKAXE, "Sun Corona Pickaxe");
		tb.add(ModItems.SUN_CORONA_AXE, "Sun Corona Axe");
		tb.add(ModItems.SUN_CORONA_SHOVEL, "Sun Corona Shovel");
		tb.add(ModItems.SUN_CORONA_HOE, "Sun Corona Hoe");
		tb.add(ModItems.SUN_CORONA_SPEAR, "Sun Corona Spear");

		// These entries are grouped by item type, not by alloy. For each type the three alloys
		// appear in the order Star Shimmer, Moon Glow, Sun Corona.
		tb.add(ModItems.STAR_SHIMMER_BOW, "Star Shimmer Bow");
		tb.add(ModItems.MOON_GLOW_BOW, "Moon Glow Bow");
		tb.add(ModItems.SUN_CORONA_BOW, "Sun Corona Bow");
		tb.add(ModItems.STAR_SHIMMER_CROSSBOW, "Star Shimmer Crossbow");
		tb.add(ModItems.MOON_GLOW_CROSSBOW, "Moon Glow Crossbow");
		tb.add(ModItems.SUN_CORONA_CROSSBOW, "Sun Corona Crossbow");
		tb.add(ModItems.STAR_SHIMMER_TRIDENT, "Star Shimmer Trident");
		tb.add(ModItems.MOON_GLOW_TRIDENT, "Moon Glow Trident");
		tb.add(ModItems.SUN_CORONA_TRIDENT, "Sun Corona Trident");
		tb.add(ModItems.STAR_SHIMMER_MACE, "Star Shimmer Mace");
		tb.add(ModItems.MOON_GLOW_MACE, "Moon Glow Mace");
		tb.add(ModItems.SUN_CORONA_MACE, "Sun Corona Mace");
		tb.add(ModItems.STAR_SHIMMER_TOTEM, "Star Shimmer Totem");
		tb.add(ModItems.MOON_GLOW_TOTEM, "Moon Glow Totem");
		tb.add(ModItems.SUN_CORONA_TOTEM, "Sun Corona Totem");
		tb.add(ModItems.STAR_SHIMMER_HORSE_ARMOR, "Star Shimmer Horse Armor");
		tb.add(ModItems.MOON_GLOW_HORSE_ARMOR, "Moon Glow Horse Armor");
		tb.add(ModItems.SUN_CORONA_HORSE_ARMOR, "Sun Corona Horse Armor");
		tb.add(ModItems.STAR_SHIMMER_NAUTILUS_ARMOR, "Star Shimmer Nautilus Armor");
		tb.add(ModItems.MOON_GLOW_NAUTILUS_ARMOR, "Moon Glow Nautilus Armor");
		tb.add(ModItems.SUN_CORONA_NAUTILUS_ARMOR, "Sun Corona Nautilus Armor");
		// The ModEffects fields are holders, so value() unwraps the effect object for the
		// MobEffect overload of add. The name is then keyed by the effect's own translation key.
		tb.add(ModEffects.HALF_STEP_STAR_GOD.value(), "Half-Step Star God");
		tb.add(ModEffects.SUN_CORONA_WRATH.value(), "Sun Corona Wrath");
		// ===== Keybinds =====
		tb.add("key.dawn_star_equipment_1789668910.set_effects", "Toggle Full-Set Effects");
		// Keybind names use raw keys. A key must match, character for character, the key string
		// the key mapping is created with, or the controls screen shows the raw key instead of
		// this text.
		tb.add("key.dawn_star_equipment_1789668910.star_god", "Toggle Half-Star-God Mechanic");
		tb.add("key.dawn_star_equipment_1789668910.solar_smelting", "Toggle Solar Smelting");
		// The keybind category and the creative tab share the same display text but live under
		// different keys, so each can be renamed alone.
		tb.add("key.category.dawn_star_equipment_1789668910.abilities", "Dawn Star: Equipment");
		// ===== Ability toggle UI =====
		tb.add("gui.dawn_star_equipment_1789668910.menu.set_effects", "Full Alloy Set Effect [%s]");
		// Each menu label has one %s slot that the caller fills, for example with the text of the
		// menu.on key: "Half-Step Star God [%s]" with "ON" becomes "Half-Step Star God [ON]".
		tb.add("gui.dawn_star_equipment_1789668910.menu.star_god", "Half-Step Star God [%s]");
		tb.add("gui.dawn_star_equipment_1789668910.menu.solar_smelting", "Solar Smelting [%s]");
		tb.add("gui.dawn_star_equipment_1789668910.menu.on", "ON");
		tb.add("gui.dawn_star_equipment_1789668910.menu.off", "OFF");
		// This string has no placeholder, so it is shown as written and needs no arguments.
		tb.add("gui.dawn_star_equipment_1789668910.menu.requires_condition",
				"Requirements not met yet");
		// ===== Creative Mode Tab =====
		tb.add("itemGroup.dawn_star_equipment_1789668910.equipment_tab",
				"Dawn Star: Equipment");
		// ===== Functional Tooltips =====
		tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_blade.function",
				"Inflicts Slowness on hit");
		// Function tooltips follow the pattern tooltip.<mod id>.<name>.function, and description
		// tooltips end in .desc. Code that looks up a tooltip must use the full key exactly as
		// written here.
		tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_blade.function",
				"Inflicts Weakness and Slowness on hit");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_blade.function",
				"Inflicts Slowness, Weakness and Sun Corona Wrath on hit");
		tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_bow_effect.function",
				"Arrows inflict Slowness on hit");
		tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_bow_effect.function",
				"Arrows inflict Weakness and Slowness on hit");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_bow_effect.function",
				"Arrows inflict Slowness, Weakness and Sun Corona Wrath on hit");
		// "%%" is how Minecraft translation strings write a literal percent sign, and the two %s
		// slots are filled in order. With the arguments "V" and "ON", "15%% damage reduction (%s
		// key): %s" renders as "15% damage reduction (V key): ON". The "\n" is a real newline
		// inside the value; whether it shows as a second line depends on the code that renders the
		// tooltip.
		tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_armor_set.function",
				"Full Star Shimmer set:\nNight Vision, flight, 15%% damage reduction (%s key): %s");
		tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_armor_set.function",
				"Full Moon Glow set:\nNight Vision, Regeneration, flight, 30%% damage reduction (%s key): %s");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_armor_set.function",
				"Full Sun Corona set:\nNight Vision, Regeneration, Fire Resistance, flight, 50%% damage reduction (%s key): %s");
		// This string takes the same two arguments as the armor set tooltips, a key name and then
		// a state, in that order. Passing only one leaves a slot unfilled.
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_armor_star_god.function",
				"With the Primordial Dawn Star:\ninvincibility, draining durability fast (%s key): %s");
		// The pickaxe, axe and shovel tooltips have identical text under three separate keys, so
		// editing one leaves the other two unchanged.
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_pickaxe.function",
				"Solar Smelting: drops are smelted to furnace results (%s key): %s");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_axe.function",
				"Solar Smelting: drops are smelted to furnace results (%s key): %s");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_shovel.function",
				"Solar Smelting: drops are smelted to furnace results (%s key): %s");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_block.function",
				"Grants Sun Corona Wrath while held");
		// This ON/OFF pair under tooltip.<mod id>.state is separate from the gui menu.on/menu.off
		// pair above, so changing one pair's wording does not affect the other.
		tb.add("tooltip.dawn_star_equipment_1789668910.state.on", "ON");
		tb.add("tooltip.dawn_star_equipment_1789668910.state.off", "OFF");

		// ===== Item Tooltips =====
		tb.add("tooltip.dawn_star_equipment_1789668910.ascended_dawn_star_shard.desc",
				"The ascended star's power: guard yourself, or stand alone through the ages.");
		// The description strings have no %s slots and no literal percent signs. A percent sign
		// added to any of them should be written %% as in the set tooltips.
		tb.add("tooltip.dawn_star_equipment_1789668910.primordial_dawn_star_shard.desc",
				"The primordial star's power: ascend as a god, or slay one?");
		tb.add("tooltip.dawn_star_equipment_1789668910.nether_star_shard.desc",
				"A lingering shard of the Wither's obsession.");
		tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_ingot.desc",
				"An alloy of the ascended star, avatar of shimmering stars.");
		tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_ingot.desc",
				"An alloy of eternal starlight, avatar of the bright moon.");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_ingot.desc",
				"An alloy of the primordial star, avatar of the blazing sun.");
		tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_nugget.desc",
				"Essence of the shimmering star.");
		tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_nugget.desc",
				"Essence of the bright moon.");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_nugget.desc",
				"Essence of the blazing sun.");
		tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_armor.desc",
				"Sheltered by the hope of countless stars.");
		tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_armor.desc",
				"Sheltered by the purest moonlight.");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_armor.desc",
				"The blazing corona's heart walks with you.");
		// A second tooltip line is a separate key with a _line2 suffix rather than a "\n" inside
		// the first string, so the two lines can be looked up one by one.
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_armor_line2.desc",
				"With your best partner, no enemy can harm you.");
		tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_block.desc",
				"The shimmering star made manifest.");
		tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_block.desc",
				"The bright moon made manifest.");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_block.desc",
				"The blazing sun made manifest.");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_block_line2.desc",
				"(Careful, it's hot~)");
		tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_upgrade.desc",
				"Not the end - ride the star wind onward!");
		tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_upgrade.desc",
				"One small step for man, one giant leap to ascension.");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_upgrade.desc",
				"Take the sun's blessing and bathe in dazzling gold.");

		// ===== Weapons & Tools Tooltips =====
		tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_sword.desc",
				"Star power forged into the blade.");
		// Each alloy's tool and weapon descriptions use the same key pattern, tooltip.<mod
		// id>.<alloy>_<item>.desc, in the same item order as the names above.
		tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_pickaxe.desc",
				"Starlight guides; nothing resists.");
		tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_axe.desc",
				"Stardust falls, cleaving chaos.");
		tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_shovel.desc",
				"Where starlight reaches, soil flies.");
		tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_hoe.desc",
				"Starlight makes fertile soil gleam.");
		tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_spear.desc",
				"A star-blade piercing the sky.");
		tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_sword.desc",
				"Moonlight cuts through the dark.");
		tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_pickaxe.desc",
				"Moon-shadow reveals every vein.");
		tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_axe.desc",
				"A crescent blade severs all.");
		tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_shovel.desc",
				"Soft moonlight opens the earth.");
		tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_hoe.desc",
				"Moonlight nourishes all growth.");
		tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_spear.desc",
				"A moonlight point pierces the heavens.");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_sword.desc",
				"Corona light burns all to ash.");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_pickaxe.desc",
				"The corona scorches the earth open.");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_axe.desc",
				"Corona wrath splits earth and sky.");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_shovel.desc",
				"The corona melts sand and soil.");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_hoe.desc",
				"By the corona's grace, fields flourish.");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_spear.desc",
				"A corona blade burning through all.");
		tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_bow.desc",
				"Stars gather; a shimmering arrow flies.");
		tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_bow.desc",
				"Moonlight condenses into an arrow.");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_bow.desc",
				"Corona flame breaks the dawn.");

		// The usage text shows the upgrade chain as plain text: netherite to Star Shimmer, Star
		// Shimmer to Moon Glow, Moon Glow to Sun Corona. "->" is literal text, not formatting.
		tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_upgrade_usage.desc",
				"Smithing template: netherite gear -> Star Shimmer (material: Star Shimmer Alloy Ingot)");
		tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_upgrade_usage.desc",
				"Smithing template: Star Shimmer gear -> Moon Glow (material: Moon Glow Alloy Ingot)");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_upgrade_usage.desc",
				"Smithing template: Moon Glow gear -> Sun Corona (material: Sun Corona Alloy Ingot)");
		tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_crossbow.desc",
				"Star power loads the string.");
		tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_crossbow.desc",
				"Moonlight's silent bolt.");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_crossbow.desc",
				"Corona flame pierces all.");
		// Crossbow effect keys use an _effect suffix before .function, which sets them apart from
		// the .desc flavour key of the same item.
		tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_crossbow_effect.function",
				"Crossbow bolts inflict Slowness on hit");
		tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_crossbow_effect.function",
				"Crossbow bolts inflict Weakness and Slowness on hit");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_crossbow_effect.function",
				"Crossbow bolts inflict Slowness, Weakness and Sun Corona Wrath on hit");
		tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_trident.desc",
				"A star tip through waves and cloud.");
		tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_trident.desc",
				"Moonlight pierces the sea.");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_trident.desc",
				"Corona wrath burns sea and sky.");
		// The trident strings name both melee and thrown hits. They only describe the effect and
		// do not apply it.
		tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_trident_effect.function",
				"Melee or thrown hits inflict Slowness");
		tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_trident_effect.function",
				"Melee or thrown hits inflict Weakness and Slowness");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_trident_effect.function",
				"Melee or thrown hits inflict Slowness, Weakness and Sun Corona Wrath");
		tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_mace.desc",
				"The stars fall and the earth trembles.");
		tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_mace.desc",
				"Moonlight shatters all.");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_mace.desc",
				"Corona fall cracks the world.");
		// Across the sword, bow, crossbow, trident and mace strings, each higher alloy lists one
		// more effect than the alloy before it.
		tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_mace_effect.function",
				"Mace hits inflict Slowness");
		tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_mace_effect.function",
				"Mace hits inflict Weakness and Slowness");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_mace_effect.function",
				"Mace hits inflict Slowness, Weakness and Sun Corona Wrath");
		tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_totem.desc",
				"The stars never die; life endures forever!");
		tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_totem.desc",
				"The moon never fades; death is reversed!");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_totem.desc",
				"The corona endures forever; rebirth from ashes!");
		// The durations and levels in these totem strings are literal text; nothing in this method
		// ties them to the totem's actual behaviour. Star Shimmer and Moon Glow have identical
		// text, and Sun Corona differs only in its final effect.
		tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_totem_effect.function",
				"Held or in the trinket totem slot: on lethal damage spend 1 durability for 1 HP, cleanse debuffs, and gain Fire Resistance 40s, Regeneration II 45s, Absorption II 5s");
		tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_totem_effect.function",
				"Held or in the trinket totem slot: on lethal damage spend 1 durability for 1 HP, cleanse debuffs, and gain Fire Resistance 40s, Regeneration II 45s, Absorption II 5s");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_totem_effect.function",
				"Held or in the trinket totem slot: on lethal damage spend 1 durability for 1 HP, cleanse debuffs, and gain Fire Resistance 40s, Regeneration II 45s, Half-Step Star God I 10s");
		tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_horse_armor.desc",
				"The stars shelter you; gallop without hindrance!");
		tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_horse_armor.desc",
				"Moonlight shrouds you; unmatched cavalry!");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_horse_armor.desc",
				"Clad in the corona, no army can stand against you!");
		// The armor, toughness and knockback numbers are typed into the text. A change to the
		// horse armor's real attributes elsewhere needs a matching edit here, or the tooltip goes
		// out of date.
		tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_horse_armor_effect.function",
				"When worn by a horse: +23 armor, +3.5 armor toughness, +0.1 knockback resistance");
		tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_horse_armor_effect.function",
				"When worn by a horse: +27 armor, +4 armor toughness, +0.1 knockback resistance");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_horse_armor_effect.function",
				"When worn by a horse: +31 armor, +4.5 armor toughness, +0.2 knockback resistance");
		tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_nautilus_armor.desc",
				"The stars guard you; the deep sea holds no fear!");
		tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_nautilus_armor.desc",
				"Moonlight soaks through; glide without hindrance!");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_nautilus_armor.desc",
				"The corona shines; king of the abyss!");
		// The nautilus armor strings repeat the horse armor numbers for each alloy, so both sets
		// must be edited together to stay consistent.
		tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_nautilus_armor_effect.function",
				"When worn by a nautilus: +23 armor, +3.5 armor toughness, +0.1 knockback resistance");
		tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_nautilus_armor_effect.function",
				"When worn by a nautilus: +27 armor, +4 armor toughness, +0.1 knockback resistance");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_nautilus_armor_effect.function",
				"When worn by a nautilus: +31 armor, +4.5 armor toughness, +0.2 knockback resistance");
		// The elytra names use the Item overload even though they sit among literal tooltip keys.
		// Where an entry appears in this method has no effect on its key.
		tb.add(ModItems.STAR_SHIMMER_ELYTRA, "Star Shimmer Alloy Elytra");
		tb.add(ModItems.MOON_GLOW_ELYTRA, "Moon Glow Alloy Elytra");
		tb.add(ModItems.SUN_CORONA_ELYTRA, "Sun Corona Alloy Elytra");
		tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_elytra.desc",
				"Wings of the stars, soaring through the sky!");
		tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_elytra.desc",
				"Wings of moonlight, leaving no trace in the air!");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_elytra.desc",
				"Wings of the corona, burning across the sky!");
		// Each elytra's particle colours appear only in this text, so changing the trail elsewhere
		// means editing the wording here by hand.
		tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_elytra_effect.function",
				"Chest slot or trinket elytra slot: vanilla gliding with a light/dark blue particle trail");
		tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_elytra_effect.function",
				"Chest slot or trinket elytra slot: vanilla gliding with a white/pink particle trail");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_elytra_effect.function",
				"Chest slot or trinket elytra slot: vanilla gliding with an orange/purple/yellow particle trail");
		// The shield names use the Item overload like the other item names, so their keys come
		// from the items.
		tb.add(ModItems.STAR_SHIMMER_SHIELD, "Star Shimmer Alloy Shield");
		tb.add(ModItems.MOON_GLOW_SHIELD, "Moon Glow Alloy Shield");
		tb.add(ModItems.SUN_CORONA_SHIELD, "Sun Corona Alloy Shield");
		tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_shield.desc",
				"A bulwark of stars, unbreakable!");
		tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_shield.desc",
				"A barrier of moonlight, no magic may pass!");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_shield.desc",
				"The corona aegis, burning every foe!");
		// The shield effect strings give levels and durations in seconds as plain text. Sun Corona
		// Wrath uses a shorter duration than the other two effects on the Sun Corona shield.
		tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_shield_effect.function",
				"On blocking any creature's attack: Slowness I for 5 s");
		tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_shield_effect.function",
				"On blocking any creature's attack: Slowness I and Weakness I for 5 s");
		tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_shield_effect.function",
				"On blocking any creature's attack: Slowness I and Weakness I for 5 s, Sun Corona Wrath I for 2 s");

		// ===== Advancements =====
		adv(tb, "star_wing_shard", "Shard of the Star's Wings...", "Obtain an Ascended Dawn Star Shard to gain the power of Star Shimmer... (only a fully-repaired Ascended Dawn Star can be broken into shards!)");
		// Each adv call adds two keys, so the advancement section adds twice as many keys as it
		// has calls. An id passed twice repeats both of its keys and is rejected.
		adv(tb, "primordial_shard", "Shard of the Primordial Star...", "Obtain a Primordial Dawn Star Shard to gain the power of the Sun Corona...");
		adv(tb, "star_shimmer_upgrade", "Star Shimmer Upgrade!", "Obtain a Star Shimmer Alloy Ingot");
		adv(tb, "moon_glow_upgrade", "Moon Glow Upgrade!", "Obtain a Moon Glow Alloy Ingot");
		adv(tb, "sun_corona_upgrade", "Sun Corona Upgrade!", "Obtain a Sun Corona Alloy Ingot");
		// Advancement ids need not match item names. "small_sun" is only used to build its two
		// keys, so it must match the id that the advancement's display text refers to.
		adv(tb, "small_sun", "A Tiny Piece of Sun", "You caught the sun! (Isn't it hot?)");
		adv(tb, "star_shimmer_armament", "Star Shimmer Armament!", "Obtain the Star Shimmer sword, pickaxe, axe and bow");
		adv(tb, "star_shimmer_armament_full", "Star Shimmer Armament (Complete)!", "Obtain the full Star Shimmer tool and weapon set");
		adv(tb, "moon_glow_armament", "Moon Glow Armament!", "Obtain the Moon Glow sword, pickaxe, axe and bow");
		adv(tb, "moon_glow_armament_full", "Moon Glow Armament (Complete)!", "Obtain the full Moon Glow tool and equipment set");
		adv(tb, "sun_corona_armament", "Sun Corona Armament!", "Obtain the Sun Corona sword, pickaxe, axe and bow");
		adv(tb, "sun_corona_armament_full", "Sun Corona Armament (Complete)!", "Obtain the full Sun Corona tool and equipment set");
		adv(tb, "star_shimmer_armor", "Star Shimmer Armor, Assemble!", "Obtain the full Star Shimmer armor set");
		adv(tb, "star_shimmer_armor_full", "Star Shimmer Armor, Assemble (Complete)!", "Obtain the full Star Shimmer equipment, totem and elytra");
		adv(tb, "moon_glow_armor", "Moon Glow Armor, Assemble!", "Obtain the full Moon Glow armor set");
		adv(tb, "moon_glow_armor_full", "Moon Glow Armor, Assemble (Complete)!", "Obtain the full Moon Glow equipment, totem and elytra");
		adv(tb, "sun_corona_armor", "Sun Corona Armor, Assemble!", "Obtain the full Sun Corona armor set");
		adv(tb, "sun_corona_armor_full", "Sun Corona Armor, Assemble (Complete)!", "Obtain the full Sun Corona equipment, totem and elytra");
		// The description string is stored exactly as written, including its trailing number and
		// dots.
		adv(tb, "super_dedication", "Super-Duper Dedication!", "Wear out a Sun Corona hoe. Your perseverance shakes the world 114514...");
	}

	/**
	 * Builds both advancement keys from one id, so the title and description always share the same
	 * prefix. For id "small_sun" this adds
	 * "advancements.dawn_star_equipment_1789668910.small_sun.title" and the matching
	 * ".description" key.
	 */
	private static void adv(TranslationBuilder tb, String id, String title, String description) {
		tb.add("advancements.dawn_star_equipment_1789668910." + id + ".title", title);
		// The description key differs from the title key only in its last part, so renaming an id
		// moves both keys together.
		tb.add("advancements.dawn_star_equipment_1789668910." + id + ".description", description);
	}
}
