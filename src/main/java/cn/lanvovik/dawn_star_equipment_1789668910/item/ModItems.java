/*
 * Declares this mod's items as static fields and registers them in the item registry: materials,
 * upgrades, three tiers of armor and tools, bows, crossbows, tridents, maces, totems, mount armor,
 * elytra and shields. Each field initializer calls a factory helper that fills in Item.Properties
 * and picks tooltip lines, then hands both to register, which stamps the resource key on the
 * properties, builds the item and adds it to the registry. Tooltip keys are formed from the
 * TOOLTIP prefix, an id and a .desc or .function suffix. Fields run in source order when the class
 * is first initialized, which calling register() forces. Four fields only re-expose items from
 * another mod's class.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.item;

import cn.lanvovik.dawn_star_equipment_1789668910.ExampleMod;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Unit;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.MaceItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.component.BlocksAttacks;
import net.minecraft.world.item.component.ChargedProjectiles;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.Weapon;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

public final class ModItems {
	/**
	 * A compile-time constant, so it is already set while the field initializers below run; for
	 * example desc("moon_glow_ingot", ...) yields the key
	 * tooltip.dawn_star_equipment_1789668910.moon_glow_ingot.desc.
	 */
	public static final String TOOLTIP = "tooltip.dawn_star_equipment_1789668910.";

	/**
	 * These four are read from another mod's ModItems class, which forces that class to initialize
	 * first; they are not registered again here.
	 */
	public static final Item ETERNAL_DAWN_STAR_FRAGMENT = cn.lanvovik.dawn_star_mod_1788251976.item.ModItems.ETERNAL_DAWN_STAR_FRAGMENT;
	public static final Item DAWN_STAR = cn.lanvovik.dawn_star_mod_1788251976.item.ModItems.DAWN_STAR;
	public static final Item PRIMORDIAL_DAWN_STAR = cn.lanvovik.dawn_star_mod_1788251976.item.ModItems.PRIMORDIAL_DAWN_STAR;
	public static final Item FORGE_UPGRADE_TEMPLATE = cn.lanvovik.dawn_star_mod_1788251976.item.ModItems.FORGE_UPGRADE_TEMPLATE;

	/**
	 * Plain items go through described, which wraps the given TooltipLine values in a
	 * DescribedItem; here there is one yellow .desc line.
	 */
	public static final Item ASCENDED_DAWN_STAR_SHARD = described("ascended_dawn_star_shard",
			new Item.Properties().rarity(Rarity.UNCOMMON).fireResistant(),
			desc("ascended_dawn_star_shard", ChatFormatting.YELLOW));
	public static final Item PRIMORDIAL_DAWN_STAR_SHARD = described("primordial_dawn_star_shard",
			new Item.Properties().rarity(Rarity.EPIC).fireResistant(),
			desc("primordial_dawn_star_shard", ChatFormatting.YELLOW));
	/**
	 * The glint override set to true makes the stack shine as if enchanted, with no enchantment on
	 * it.
	 */
	public static final Item NETHER_STAR_SHARD = described("nether_star_shard",
			new Item.Properties().rarity(Rarity.RARE).component(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true).fireResistant(),
			desc("nether_star_shard", ChatFormatting.YELLOW));

	public static final Item STAR_SHIMMER_INGOT = described("star_shimmer_ingot",
			new Item.Properties().rarity(Rarity.UNCOMMON).fireResistant(),
			desc("star_shimmer_ingot", ChatFormatting.LIGHT_PURPLE));
	public static final Item MOON_GLOW_INGOT = described("moon_glow_ingot",
			new Item.Properties().rarity(Rarity.RARE).fireResistant(),
			desc("moon_glow_ingot", ChatFormatting.LIGHT_PURPLE));
	public static final Item SUN_CORONA_INGOT = described("sun_corona_ingot",
			new Item.Properties().rarity(Rarity.EPIC).fireResistant(),
			desc("sun_corona_ingot", ChatFormatting.GOLD));

	public static final Item STAR_SHIMMER_NUGGET = described("star_shimmer_nugget",
			new Item.Properties().rarity(Rarity.UNCOMMON).fireResistant(),
			desc("star_shimmer_nugget", ChatFormatting.LIGHT_PURPLE));
	public static final Item MOON_GLOW_NUGGET = described("moon_glow_nugget",
			new Item.Properties().rarity(Rarity.RARE).fireResistant(),
			desc("moon_glow_nugget", ChatFormatting.LIGHT_PURPLE));
	public static final Item SUN_CORONA_NUGGET = described("sun_corona_nugget",
			new Item.Properties().rarity(Rarity.EPIC).fireResistant(),
			desc("sun_corona_nugget", ChatFormatting.GOLD));

	/**
	 * Upgrades stack to 16 instead of the default and carry two lines: a yellow description and a
	 * gray usage line built from the key plus _usage.
	 */
	public static final Item STAR_SHIMMER_UPGRADE = described("star_shimmer_upgrade",
			new Item.Properties().stacksTo(16).rarity(Rarity.UNCOMMON).fireResistant(),
			desc("star_shimmer_upgrade", ChatFormatting.YELLOW),
			desc("star_shimmer_upgrade_usage", ChatFormatting.GRAY));
	public static final Item MOON_GLOW_UPGRADE = described("moon_glow_upgrade",
			new Item.Properties().stacksTo(16).rarity(Rarity.RARE).fireResistant(),
			desc("moon_glow_upgrade", ChatFormatting.YELLOW),
			desc("moon_glow_upgrade_usage", ChatFormatting.GRAY));
	public static final Item SUN_CORONA_UPGRADE = described("sun_corona_upgrade",
			new Item.Properties().stacksTo(16).rarity(Rarity.EPIC).fireResistant(),
			desc("sun_corona_upgrade", ChatFormatting.YELLOW),
			desc("sun_corona_upgrade_usage", ChatFormatting.GRAY));

	/**
	 * The explicit durability per piece is passed through to armor; the last argument is the
	 * tooltip key shared by all four pieces of the tier.
	 */
	public static final Item STAR_SHIMMER_HELMET = armor("star_shimmer_helmet",
			ModArmorMaterials.STAR_SHIMMER, ArmorType.HELMET, 607, Rarity.UNCOMMON, "star_shimmer_armor");
	public static final Item STAR_SHIMMER_CHESTPLATE = armor("star_shimmer_chestplate",
			ModArmorMaterials.STAR_SHIMMER, ArmorType.CHESTPLATE, 792, Rarity.UNCOMMON, "star_shimmer_armor");
	public static final Item STAR_SHIMMER_LEGGINGS = armor("star_shimmer_leggings",
			ModArmorMaterials.STAR_SHIMMER, ArmorType.LEGGINGS, 755, Rarity.UNCOMMON, "star_shimmer_armor");
	public static final Item STAR_SHIMMER_BOOTS = armor("star_shimmer_boots",
			ModArmorMaterials.STAR_SHIMMER, ArmorType.BOOTS, 681, Rarity.UNCOMMON, "star_shimmer_armor");

	public static final Item MOON_GLOW_HELMET = armor("moon_glow_helmet",
			ModArmorMaterials.MOON_GLOW, ArmorType.HELMET, 807, Rarity.RARE, "moon_glow_armor");
	public static final Item MOON_GLOW_CHESTPLATE = armor("moon_glow_chestplate",
			ModArmorMaterials.MOON_GLOW, ArmorType.CHESTPLATE, 992, Rarity.RARE, "moon_glow_armor");
	public static final Item MOON_GLOW_LEGGINGS = armor("moon_glow_leggings",
			ModArmorMaterials.MOON_GLOW, ArmorType.LEGGINGS, 955, Rarity.RARE, "moon_glow_armor");
	public static final Item MOON_GLOW_BOOTS = armor("moon_glow_boots",
			ModArmorMaterials.MOON_GLOW, ArmorType.BOOTS, 881, Rarity.RARE, "moon_glow_armor");

	/**
	 * Only the sun corona pieces pass true, so each gets a yellow _line2 line; with the two
	 * key-state lines added in armor, each piece ends with four tooltip lines.
	 */
	public static final Item SUN_CORONA_HELMET = armor("sun_corona_helmet",
			ModArmorMaterials.SUN_CORONA, ArmorType.HELMET, 1007, Rarity.EPIC, "sun_corona_armor", true);
	public static final Item SUN_CORONA_CHESTPLATE = armor("sun_corona_chestplate",
			ModArmorMaterials.SUN_CORONA, ArmorType.CHESTPLATE, 1192, Rarity.EPIC, "sun_corona_armor", true);
	public static final Item SUN_CORONA_LEGGINGS = armor("sun_corona_leggings",
			ModArmorMaterials.SUN_CORONA, ArmorType.LEGGINGS, 1155, Rarity.EPIC, "sun_corona_armor", true);
	public static final Item SUN_CORONA_BOOTS = armor("sun_corona_boots",
			ModArmorMaterials.SUN_CORONA, ArmorType.BOOTS, 1081, Rarity.EPIC, "sun_corona_armor", true);

	/**
	 * With two keys, describedTool gives a purple sun_corona-style description plus a green
	 * function line, here tooltip.dawn_star_equipment_1789668910.star_shimmer_blade.function.
	 */
	public static final Item STAR_SHIMMER_SWORD = describedTool("star_shimmer_sword",
			new Item.Properties().sword(ModToolMaterials.STAR_SHIMMER, 8.0F, -2.4F).rarity(Rarity.UNCOMMON).fireResistant(),
			"star_shimmer_sword", "star_shimmer_blade");
	public static final Item STAR_SHIMMER_PICKAXE = describedTool("star_shimmer_pickaxe",
			new Item.Properties().pickaxe(ModToolMaterials.STAR_SHIMMER, 5.0F, -2.8F).rarity(Rarity.UNCOMMON).fireResistant(),
			"star_shimmer_pickaxe");
	/**
	 * Axes, shovels and hoes call register directly so that a dedicated item class per tool kind
	 * is built instead of DescribedItem, still fed by toolLines.
	 */
	public static final Item STAR_SHIMMER_AXE = register("star_shimmer_axe",
			properties -> new DescribedAxeItem(properties, toolLines("star_shimmer_axe", "star_shimmer_blade")),
			new Item.Properties().axe(ModToolMaterials.STAR_SHIMMER, 10.0F, -3.0F).rarity(Rarity.UNCOMMON).fireResistant());
	public static final Item STAR_SHIMMER_SHOVEL = register("star_shimmer_shovel",
			properties -> new DescribedShovelItem(properties, toolLines("star_shimmer_shovel")),
			new Item.Properties().shovel(ModToolMaterials.STAR_SHIMMER, 5.5F, -3.0F).rarity(Rarity.UNCOMMON).fireResistant());
	public static final Item STAR_SHIMMER_HOE = register("star_shimmer_hoe",
			properties -> new DescribedHoeItem(properties, toolLines("star_shimmer_hoe")),
			new Item.Properties().hoe(ModToolMaterials.STAR_SHIMMER, 0.0F, 0.0F).rarity(Rarity.UNCOMMON).fireResistant());
	/**
	 * Spears use a separate tool material and attack duration taken from ModToolMaterials; the
	 * remaining numbers are handed to Item.Properties.spear unchanged.
	 */
	public static final Item STAR_SHIMMER_SPEAR = describedTool("star_shimmer_spear",
			new Item.Properties().spear(ModToolMaterials.STAR_SHIMMER_SPEAR, ModToolMaterials.starShimmerSpearAttackDuration(), 1.2F, 0.4F, 2.5F, 9.0F, 5.5F, 5.1F, 8.75F, 4.6F)
					.rarity(Rarity.UNCOMMON).fireResistant(), "star_shimmer_spear", "star_shimmer_blade");

	public static final Item MOON_GLOW_SWORD = describedTool("moon_glow_sword",
			new Item.Properties().sword(ModToolMaterials.MOON_GLOW, 9.0F, -2.4F).rarity(Rarity.RARE).fireResistant(),
			"moon_glow_sword", "moon_glow_blade");
	public static final Item MOON_GLOW_PICKAXE = describedTool("moon_glow_pickaxe",
			new Item.Properties().pickaxe(ModToolMaterials.MOON_GLOW, 5.0F, -2.8F).rarity(Rarity.RARE).fireResistant(),
			"moon_glow_pickaxe");
	public static final Item MOON_GLOW_AXE = register("moon_glow_axe",
			properties -> new DescribedAxeItem(properties, toolLines("moon_glow_axe", "moon_glow_blade")),
			new Item.Properties().axe(ModToolMaterials.MOON_GLOW, 10.0F, -2.9F).rarity(Rarity.RARE).fireResistant());
	public static final Item MOON_GLOW_SHOVEL = register("moon_glow_shovel",
			properties -> new DescribedShovelItem(properties, toolLines("moon_glow_shovel")),
			new Item.Properties().shovel(ModToolMaterials.MOON_GLOW, 5.5F, -3.0F).rarity(Rarity.RARE).fireResistant());
	public static final Item MOON_GLOW_HOE = register("moon_glow_hoe",
			properties -> new DescribedHoeItem(properties, toolLines("moon_glow_hoe")),
			new Item.Properties().hoe(ModToolMaterials.MOON_GLOW, 0.0F, 0.0F).rarity(Rarity.RARE).fireResistant());
	public static final Item MOON_GLOW_SPEAR = describedTool("moon_glow_spear",
			new Item.Properties().spear(ModToolMaterials.MOON_GLOW_SPEAR, ModToolMaterials.moonGlowSpearAttackDuration(), 1.2F, 0.4F, 2.5F, 9.0F, 5.5F, 5.1F, 8.75F, 4.6F)
					.rarity(Rarity.RARE).fireResistant(), "moon_glow_spear", "moon_glow_blade");

	public static final Item SUN_CORONA_SWORD = describedTool("sun_corona_sword",
			new Item.Properties().sword(ModToolMaterials.SUN_CORONA, 10.0F, -2.4F).rarity(Rarity.EPIC).fireResistant(),
			"sun_corona_sword", "sun_corona_blade");
	/**
	 * A null function key makes solarToolLines skip the green blade line, so this pickaxe shows
	 * its description and then the solar smelting key-state line.
	 */
	public static final Item SUN_CORONA_PICKAXE = describedTool("sun_corona_pickaxe",
			new Item.Properties().pickaxe(ModToolMaterials.SUN_CORONA, 5.0F, -2.8F).rarity(Rarity.EPIC).fireResistant(),
			solarToolLines("sun_corona_pickaxe", null));
	/**
	 * With a blade key, solarToolLines yields three lines in order: description, sun_corona_blade
	 * function, then the key-state line keyed by sun_corona_axe.
	 */
	public static final Item SUN_CORONA_AXE = register("sun_corona_axe",
			properties -> new DescribedAxeItem(properties, solarToolLines("sun_corona_axe", "sun_corona_blade")),
			new Item.Properties().axe(ModToolMaterials.SUN_CORONA, 10.0F, -2.9F).rarity(Rarity.EPIC).fireResistant());
	public static final Item SUN_CORONA_SHOVEL = register("sun_corona_shovel",
			properties -> new DescribedShovelItem(properties, solarToolLines("sun_corona_shovel", null)),
			new Item.Properties().shovel(ModToolMaterials.SUN_CORONA, 5.5F, -3.0F).rarity(Rarity.EPIC).fireResistant());
	/**
	 * The hoe uses plain toolLines, so unlike the other sun corona digging tools it has no solar
	 * smelting key-state line.
	 */
	public static final Item SUN_CORONA_HOE = register("sun_corona_hoe",
			properties -> new DescribedHoeItem(properties, toolLines("sun_corona_hoe")),
			new Item.Properties().hoe(ModToolMaterials.SUN_CORONA, 0.0F, 0.0F).rarity(Rarity.EPIC).fireResistant());
	public static final Item SUN_CORONA_SPEAR = describedTool("sun_corona_spear",
			new Item.Properties().spear(ModToolMaterials.SUN_CORONA_SPEAR, ModToolMaterials.sunCoronaSpearAttackDuration(), 1.2F, 0.4F, 2.5F, 9.0F, 5.5F, 5.1F, 8.75F, 4.6F)
					.rarity(Rarity.EPIC).fireResistant(), "sun_corona_spear", "sun_corona_blade");

	/**
	 * Bows set durability, enchantability and repair tag by hand; the double and boolean arguments
	 * are passed to DescribedBowItem as given.
	 */
	public static final Item STAR_SHIMMER_BOW = register("star_shimmer_bow",
			properties -> new DescribedBowItem(properties, toolLines("star_shimmer_bow", "star_shimmer_bow_effect"), 1.0, false),
			new Item.Properties().durability(584).enchantable(1).repairable(ModArmorMaterials.repairTag("star_shimmer"))
					.rarity(Rarity.UNCOMMON).fireResistant());
	public static final Item MOON_GLOW_BOW = register("moon_glow_bow",
			properties -> new DescribedBowItem(properties, toolLines("moon_glow_bow", "moon_glow_bow_effect"), 2.0, false),
			new Item.Properties().durability(784).enchantable(1).repairable(ModArmorMaterials.repairTag("moon_glow"))
					.rarity(Rarity.RARE).fireResistant());
	public static final Item SUN_CORONA_BOW = register("sun_corona_bow",
			properties -> new DescribedBowItem(properties, toolLines("sun_corona_bow", "sun_corona_bow_effect"), 3.0, true),
			new Item.Properties().durability(1184).enchantable(1).repairable(ModArmorMaterials.repairTag("sun_corona"))
					.rarity(Rarity.EPIC).fireResistant());

	/**
	 * Each tier differs only in durability and rarity; the repair tag is derived from the id
	 * prefix inside crossbow.
	 */
	public static final Item STAR_SHIMMER_CROSSBOW = crossbow("star_shimmer_crossbow", 665, Rarity.UNCOMMON);
	public static final Item MOON_GLOW_CROSSBOW = crossbow("moon_glow_crossbow", 865, Rarity.RARE);
	public static final Item SUN_CORONA_CROSSBOW = crossbow("sun_corona_crossbow", 1065, Rarity.EPIC);

	/**
	 * Melee and thrown damage are separate arguments: melee goes into the attribute modifiers,
	 * thrown damage into DescribedTridentItem. With the player's base attack damage of 1, 9.0
	 * gives 10 per melee hit.
	 */
	public static final Item STAR_SHIMMER_TRIDENT = trident("star_shimmer_trident", 451, 9.0F, 9.0F, Rarity.UNCOMMON);
	public static final Item MOON_GLOW_TRIDENT = trident("moon_glow_trident", 651, 10.0F, 10.0F, Rarity.RARE);
	public static final Item SUN_CORONA_TRIDENT = trident("sun_corona_trident", 851, 11.0F, 11.0F, Rarity.EPIC);

	/**
	 * The two doubles after attack damage go to DescribedMaceItem unchanged.
	 */
	public static final Item STAR_SHIMMER_MACE = mace("star_shimmer_mace", 700, 6.0F, 4.0, 9.0, Rarity.UNCOMMON);
	public static final Item MOON_GLOW_MACE = mace("moon_glow_mace", 900, 7.0F, 5.0, 10.0, Rarity.RARE);
	public static final Item SUN_CORONA_MACE = mace("sun_corona_mace", 1100, 8.0F, 6.0, 11.0, Rarity.EPIC);

	/**
	 * Durability is small here and also limits the stack to one item, so each totem stack is a
	 * single damageable item.
	 */
	public static final Item STAR_SHIMMER_TOTEM = totem("star_shimmer_totem", 3, Rarity.UNCOMMON);
	public static final Item MOON_GLOW_TOTEM = totem("moon_glow_totem", 6, Rarity.RARE);
	public static final Item SUN_CORONA_TOTEM = totem("sun_corona_totem", 9, Rarity.EPIC);

	/**
	 * Horse and nautilus armor share the body materials; their properties come from the material
	 * passed in.
	 */
	public static final Item STAR_SHIMMER_HORSE_ARMOR = horseArmor("star_shimmer_horse_armor",
			ModArmorMaterials.STAR_SHIMMER_BODY, Rarity.UNCOMMON);
	public static final Item MOON_GLOW_HORSE_ARMOR = horseArmor("moon_glow_horse_armor",
			ModArmorMaterials.MOON_GLOW_BODY, Rarity.RARE);
	public static final Item SUN_CORONA_HORSE_ARMOR = horseArmor("sun_corona_horse_armor",
			ModArmorMaterials.SUN_CORONA_BODY, Rarity.EPIC);

	public static final Item STAR_SHIMMER_NAUTILUS_ARMOR = nautilusArmor("star_shimmer_nautilus_armor",
			ModArmorMaterials.STAR_SHIMMER_BODY, Rarity.UNCOMMON);
	public static final Item MOON_GLOW_NAUTILUS_ARMOR = nautilusArmor("moon_glow_nautilus_armor",
			ModArmorMaterials.MOON_GLOW_BODY, Rarity.RARE);
	public static final Item SUN_CORONA_NAUTILUS_ARMOR = nautilusArmor("sun_corona_nautilus_armor",
			ModArmorMaterials.SUN_CORONA_BODY, Rarity.EPIC);

	/**
	 * Elytra durability per tier; the equip asset is looked up under the item's own id.
	 */
	public static final Item STAR_SHIMMER_ELYTRA = elytra("star_shimmer_elytra", 632, Rarity.UNCOMMON);
	public static final Item MOON_GLOW_ELYTRA = elytra("moon_glow_elytra", 832, Rarity.RARE);
	public static final Item SUN_CORONA_ELYTRA = elytra("sun_corona_elytra", 1032, Rarity.EPIC);

	/**
	 * Shields take their tier from durability and rarity only; blocking behaviour is the same for
	 * all three.
	 */
	public static final Item STAR_SHIMMER_SHIELD = shield("star_shimmer_shield", 536, Rarity.UNCOMMON);
	public static final Item MOON_GLOW_SHIELD = shield("moon_glow_shield", 736, Rarity.RARE);
	public static final Item SUN_CORONA_SHIELD = shield("sun_corona_shield", 936, Rarity.EPIC);

	/**
	 * Only static members are used, so no instance is ever made.
	 */
	private ModItems() {
	}

	private static Item elytra(String id, int durability, Rarity rarity) {
		// GLIDER enables gliding, EQUIPPABLE puts the item in the chest slot with the elytra equip
		// sound, and setDamageOnHurt(false) keeps incoming damage from wearing it down. The
		// tooltip has a purple description and a green effect line.
		return described(id,
				new Item.Properties().durability(durability).repairable(repairTagFor(id))
						.component(DataComponents.GLIDER, Unit.INSTANCE)
						.component(DataComponents.EQUIPPABLE, Equippable.builder(EquipmentSlot.CHEST)
								.setEquipSound(SoundEvents.ARMOR_EQUIP_ELYTRA)
								.setAsset(ResourceKey.create(EquipmentAssets.ROOT_ID, ExampleMod.id(id)))
								.setDamageOnHurt(false)
								.build())
						.rarity(rarity)
						.fireResistant(),
				desc(id, ChatFormatting.LIGHT_PURPLE), greenFunction(id + "_effect"));
	}

	private static Item shield(String id, int durability, Rarity rarity) {
		// BLOCKS_ATTACKS is built from a lookup context because the bypass tag must be resolved to
		// its damage types. It blocks after 0.25 seconds within a 90 degree angle, reducing damage
		// by 0 plus 1 times the hit, so the whole hit is blocked. Hits under 3 cost no durability;
		// larger ones cost 1 plus 1 times the damage, so a hit of 10 costs 11. Types in
		// DamageTypeTags.BYPASSES_SHIELD go through. The offhand slot is set without swapping, and
		// the banner layers start empty.
		return register(id,
				properties -> new DescribedShieldItem(properties, toolLines(id, id + "_effect")),
				new Item.Properties().durability(durability).repairable(repairTagFor(id))
						.component(DataComponents.BANNER_PATTERNS, BannerPatternLayers.EMPTY)
						.equippableUnswappable(EquipmentSlot.OFFHAND)
						.delayedComponent(DataComponents.BLOCKS_ATTACKS, context -> new BlocksAttacks(
								0.25F, 1.0F, List.of(new BlocksAttacks.DamageReduction(90.0F, Optional.empty(), 0.0F, 1.0F)),
								new BlocksAttacks.ItemDamageFunction(3.0F, 1.0F, 1.0F),
								Optional.of(context.getOrThrow(DamageTypeTags.BYPASSES_SHIELD)), Optional.of(SoundEvents.SHIELD_BLOCK),
								Optional.of(SoundEvents.SHIELD_BREAK)))
						.component(DataComponents.BREAK_SOUND, SoundEvents.SHIELD_BREAK)
						.rarity(rarity)
						.fireResistant());
	}

	private static Item crossbow(String id, int durability, Rarity rarity) {
		// A new crossbow stack starts with an empty charged-projectile list, so it is unloaded
		// until the player loads it.
		return register(id,
				properties -> new DescribedCrossbowItem(properties, toolLines(id, id + "_effect")),
				new Item.Properties().durability(durability).repairable(repairTagFor(id)).enchantable(1)
						.component(DataComponents.CHARGED_PROJECTILES, ChargedProjectiles.EMPTY)
						.rarity(rarity)
						.fireResistant());
	}

	private static Item trident(String id, int durability, float attackDamage, float throwDamage, Rarity rarity) {
		// The TOOL component comes from the vanilla trident, and Weapon(1) costs one durability
		// per hit. Attack speed -2.9 added to the player's base 4.0 gives 1.1 attacks per second.
		return register(id,
				properties -> new DescribedTridentItem(properties, toolLines(id, id + "_effect"), throwDamage),
				new Item.Properties().durability(durability).repairable(repairTagFor(id))
						.attributes(weaponAttributes(attackDamage, -2.9F))
						.component(DataComponents.TOOL, TridentItem.createToolProperties()).enchantable(1)
						.component(DataComponents.WEAPON, new Weapon(1))
						.rarity(rarity)
						.fireResistant());
	}

	private static Item mace(String id, int durability, float attackDamage, double firstBlocks, double secondBlocks, Rarity rarity) {
		// The TOOL component comes from the vanilla mace, with enchantability 15. Attack speed
		// -3.4 added to the base 4.0 gives 0.6 attacks per second.
		return register(id,
				properties -> new DescribedMaceItem(properties, toolLines(id, id + "_effect"), firstBlocks, secondBlocks),
				new Item.Properties().durability(durability).repairable(repairTagFor(id))
						.attributes(weaponAttributes(attackDamage, -3.4F))
						.component(DataComponents.TOOL, MaceItem.createToolProperties()).enchantable(15)
						.component(DataComponents.WEAPON, new Weapon(1))
						.rarity(rarity)
						.fireResistant());
	}

	private static Item totem(String id, int durability, Rarity rarity) {
		// A totem is a plain DescribedItem; its special handling is keyed on isCustomTotem below,
		// not on a subclass.
		return described(id,
				new Item.Properties().durability(durability).rarity(rarity).fireResistant(),
				desc(id, ChatFormatting.LIGHT_PURPLE), greenFunction(id + "_effect"));
	}

	private static Item horseArmor(String id, ArmorMaterial material, Rarity rarity) {
		// Mount armor gets equipment and protection from the material through
		// Item.Properties.horseArmor.
		return register(id,
				properties -> new DescribedItem(properties, toolLines(id, id + "_effect")),
				new Item.Properties().horseArmor(material).rarity(rarity).fireResistant());
	}

	private static Item nautilusArmor(String id, ArmorMaterial material, Rarity rarity) {
		// Same as horseArmor, using the nautilus armor slot settings from Item.Properties.
		return register(id,
				properties -> new DescribedItem(properties, toolLines(id, id + "_effect")),
				new Item.Properties().nautilusArmor(material).rarity(rarity).fireResistant());
	}

	/**
	 * Both modifiers use the vanilla base attack ids and ADD_VALUE, and they apply only in the
	 * main hand. The player's base values are added to them, so damage 9 means 10 in total.
	 */
	private static ItemAttributeModifiers weaponAttributes(float attackDamage, float attackSpeed) {
		return ItemAttributeModifiers.builder()
				.add(Attributes.ATTACK_DAMAGE, new AttributeModifier(Item.BASE_ATTACK_DAMAGE_ID, attackDamage,
						AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
				.add(Attributes.ATTACK_SPEED, new AttributeModifier(Item.BASE_ATTACK_SPEED_ID, attackSpeed,
						AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
				.build();
	}

	private static TagKey<Item> repairTagFor(String id) {
		// Checked by prefix in this order; any id that starts with neither moon_glow nor
		// sun_corona falls back to the star_shimmer tag. For example sun_corona_shield resolves to
		// repairTag("sun_corona").
		if (id.startsWith("moon_glow")) {
			return ModArmorMaterials.repairTag("moon_glow");
		}

		if (id.startsWith("sun_corona")) {
			return ModArmorMaterials.repairTag("sun_corona");
		}

		return ModArmorMaterials.repairTag("star_shimmer");
	}

	/**
	 * The key is set on the properties before the factory builds the item, because the Item
	 * constructor reads its id from the properties. The same key is then used for the registry
	 * entry, so each name may be used only once.
	 */
	private static <T extends Item> T register(String name, Function<Item.Properties, T> itemFactory, Item.Properties properties) {
		// The id comes from ExampleMod.id(name), so two calls with the same name would produce the
		// same key.
		ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, ExampleMod.id(name));
		T item = itemFactory.apply(properties.setId(itemKey));
		// Registry.register returns the item it was given, so the caller keeps the concrete type
		// T.
		return Registry.register(BuiltInRegistries.ITEM, itemKey, item);
	}

	private static Item described(String name, Item.Properties properties, TooltipLine... lines) {
		// List.of copies the varargs into an unmodifiable list and rejects null elements.
		return register(name, props -> new DescribedItem(props, List.of(lines)), properties);
	}

	/**
	 * The overloads differ only in how the tooltip list is built: one key gives a single
	 * description, two keys add a green function line, and a list is used as given.
	 */
	private static Item describedTool(String name, Item.Properties properties, String descriptionKey) {
		return register(name, props -> new DescribedItem(props, toolLines(descriptionKey)), properties);
	}

	private static Item describedTool(String name, Item.Properties properties, String descriptionKey, String functionKey) {
		return register(name, props -> new DescribedItem(props, toolLines(descriptionKey, functionKey)), properties);
	}

	/**
	 * Used when the lines come from solarToolLines.
	 */
	private static Item describedTool(String name, Item.Properties properties, List<TooltipLine> lines) {
		return register(name, props -> new DescribedItem(props, lines), properties);
	}

	private static Item armor(String name, ArmorMaterial material, ArmorType type, int durability, Rarity rarity, String descriptionKey) {
		// Defaults to no second description line.
		return armor(name, material, type, durability, rarity, descriptionKey, false);
	}

	private static Item armor(String name, ArmorMaterial material, ArmorType type, int durability, Rarity rarity,
			String descriptionKey, boolean includeSecondLine) {
		// A growable list because the number of lines depends on includeSecondLine and on the key
		// prefix.
		List<TooltipLine> lines = new ArrayList<>();
		lines.add(desc(descriptionKey, ChatFormatting.LIGHT_PURPLE));
		if (includeSecondLine) {
			lines.add(desc(descriptionKey + "_line2", ChatFormatting.YELLOW));
		}
		// The prefix picks which key-state lines follow; sun corona gets both the set-effects and
		// star-god hints, the other tiers only set effects, and a key matching no prefix gets
		// none.
		if (descriptionKey.startsWith("sun_corona")) {
			lines.add(keyStateFunction("sun_corona_armor_set", KeyHints.SET_EFFECTS));
			lines.add(keyStateFunction("sun_corona_armor_star_god", KeyHints.STAR_GOD));
		} else if (descriptionKey.startsWith("moon_glow")) {
			lines.add(keyStateFunction("moon_glow_armor_set", KeyHints.SET_EFFECTS));
		} else if (descriptionKey.startsWith("star_shimmer")) {
			lines.add(keyStateFunction("star_shimmer_armor_set", KeyHints.SET_EFFECTS));
		}

		// Durability is set after humanoidArmor, so the per-piece number passed in is the maximum
		// damage the item ends with.
		Item.Properties properties = new Item.Properties().humanoidArmor(material, type).durability(durability).rarity(rarity).fireResistant();
		// The lambda captures the list built above; it is not changed after this point.
		return register(name, props -> new DescribedItem(props, lines), properties);
	}

	private static List<TooltipLine> solarToolLines(String descriptionKey, String functionKey) {
		// An ArrayList is used because the blade line is optional and List.of would reject a null
		// entry.
		List<TooltipLine> lines = new ArrayList<>();
		lines.add(desc(descriptionKey, ChatFormatting.LIGHT_PURPLE));
		// Place blade function AFTER the description so it stays below it.
		if (functionKey != null) {
			lines.add(greenFunction(functionKey));
		}
		// The key-state line reuses the description key, so its translation key is the item key
		// plus .function, with the solar smelting label and state as extra parts.
		lines.add(keyStateFunction(descriptionKey, KeyHints.SOLAR_SMELTING));
		return lines;
	}

	private static List<TooltipLine> toolLines(String descriptionKey) {
		// A single purple description line, in an unmodifiable list.
		return List.of(desc(descriptionKey, ChatFormatting.LIGHT_PURPLE));
	}

	// Main description followed by a green function/effect line
	private static List<TooltipLine> toolLines(String descriptionKey, String functionKey) {
		return List.of(
				desc(descriptionKey, ChatFormatting.LIGHT_PURPLE),
				greenFunction(functionKey)
		);
	}

	private static TooltipLine greenFunction(String functionKey) {
		// Green lines use the .function suffix, for example greenFunction("star_shimmer_blade")
		// gives tooltip.dawn_star_equipment_1789668910.star_shimmer_blade.function.
		return new TooltipLine(TOOLTIP + functionKey + ".function", ChatFormatting.GREEN);
	}

	private static TooltipLine keyStateFunction(String functionKey, String abilityId) {
		// The two suppliers call KeyHints only when invoked, so the label and state are read when
		// the tooltip line uses them rather than when the item is registered.
		return new TooltipLine(
				TOOLTIP + functionKey + ".function",
				ChatFormatting.GREEN,
				List.of(() -> KeyHints.label(abilityId), () -> KeyHints.state(abilityId))
		);
	}

	private static TooltipLine desc(String key, ChatFormatting color) {
		// Description keys end in .desc and take the color given by the caller.
		return new TooltipLine(TOOLTIP + key + ".desc", color);
	}

	/**
	 * Registers nothing itself; calling it forces class initialization, which runs every field
	 * initializer above and so registers the items.
	 */
	public static void register() {
		ExampleMod.LOGGER.info("Registering items for dawn_star_equipment_1789668910");
	}

	public static boolean isCustomTotem(ItemStack stack) {
		// True only for stacks of the three totem items; any other stack, including an empty one,
		// gives false.
		return stack.is(STAR_SHIMMER_TOTEM) || stack.is(MOON_GLOW_TOTEM) || stack.is(SUN_CORONA_TOTEM);
	}

	public static boolean isCustomElytra(ItemStack stack) {
		// Same test for the three elytra items.
		return stack.is(STAR_SHIMMER_ELYTRA) || stack.is(MOON_GLOW_ELYTRA) || stack.is(SUN_CORONA_ELYTRA);
	}

	public static boolean isCustomShield(ItemStack stack) {
		// Same test for the three shield items.
		return stack.is(STAR_SHIMMER_SHIELD) || stack.is(MOON_GLOW_SHIELD) || stack.is(SUN_CORONA_SHIELD);
	}
}
