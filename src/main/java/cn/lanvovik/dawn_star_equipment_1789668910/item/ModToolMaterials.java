/*
 * Defines block-tag keys and tool materials for three tiers, plus spear variants and per-tier
 * spear attack-duration constants. The regular tier materials use their own incorrect-for tag and
 * no attack bonus. Each spear variant keeps its tier's durability, speed, enchantability and
 * repair tag, but uses the vanilla netherite incorrect-for tag and adds an attack bonus of 5, 6 or
 * 7. Repair tags are obtained through ModArmorMaterials.repairTag with the tier name.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.item;

import cn.lanvovik.dawn_star_equipment_1789668910.ExampleMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.level.block.Block;

public final class ModToolMaterials {
	/**
	 * These values are fixed here and returned unchanged by the three accessors below.
	 */
	private static final float STAR_SHIMMER_SPEAR_ATTACK_DURATION = 1.2345679F;
	private static final float MOON_GLOW_SPEAR_ATTACK_DURATION = 1.2987013F;
	private static final float SUN_CORONA_SPEAR_ATTACK_DURATION = 1.3333334F;

	/**
	 * These are tag keys only; which blocks belong to each tag comes from tag data, not from this
	 * code.
	 */
	public static final TagKey<Block> NEEDS_STAR_SHIMMER_TOOL = blockTag("needs_star_shimmer_tool");
	public static final TagKey<Block> NEEDS_MOON_GLOW_TOOL = blockTag("needs_moon_glow_tool");
	public static final TagKey<Block> NEEDS_SUN_CORONA_TOOL = blockTag("needs_sun_corona_tool");
	public static final TagKey<Block> INCORRECT_FOR_STAR_SHIMMER_TOOL = blockTag("incorrect_for_star_shimmer_tool");
	public static final TagKey<Block> INCORRECT_FOR_MOON_GLOW_TOOL = blockTag("incorrect_for_moon_glow_tool");
	public static final TagKey<Block> INCORRECT_FOR_SUN_CORONA_TOOL = blockTag("incorrect_for_sun_corona_tool");

	/**
	 * ToolMaterial arguments in order: blocks it cannot get drops from, durability, mining speed,
	 * attack damage bonus, enchantability, repair-item tag. The tiers rise as follows: durability
	 * 2231 to 2431 to 2831, speed 9.9 to 10.8 to 11.7, enchantability 15 to 18 to 20.
	 */
	public static final ToolMaterial STAR_SHIMMER = new ToolMaterial(
			INCORRECT_FOR_STAR_SHIMMER_TOOL,
			2231,
			9.9F,
			0.0F,
			15,
			ModArmorMaterials.repairTag("star_shimmer")
	);
	public static final ToolMaterial MOON_GLOW = new ToolMaterial(
			INCORRECT_FOR_MOON_GLOW_TOOL,
			2431,
			10.8F,
			0.0F,
			18,
			ModArmorMaterials.repairTag("moon_glow")
	);
	public static final ToolMaterial SUN_CORONA = new ToolMaterial(
			INCORRECT_FOR_SUN_CORONA_TOOL,
			2831,
			11.7F,
			0.0F,
			20,
			ModArmorMaterials.repairTag("sun_corona")
	);
	/**
	 * The spear variant differs from STAR_SHIMMER only in the incorrect-for tag (vanilla
	 * netherite) and an attack bonus of 5.0 instead of 0.0.
	 */
	public static final ToolMaterial STAR_SHIMMER_SPEAR = new ToolMaterial(
			BlockTags.INCORRECT_FOR_NETHERITE_TOOL,
			2231,
			9.9F,
			5.0F,
			15,
			ModArmorMaterials.repairTag("star_shimmer")
	);
	public static final ToolMaterial MOON_GLOW_SPEAR = new ToolMaterial(
			BlockTags.INCORRECT_FOR_NETHERITE_TOOL,
			2431,
			10.8F,
			6.0F,
			18,
			ModArmorMaterials.repairTag("moon_glow")
	);
	public static final ToolMaterial SUN_CORONA_SPEAR = new ToolMaterial(
			BlockTags.INCORRECT_FOR_NETHERITE_TOOL,
			2831,
			11.7F,
			7.0F,
			20,
			ModArmorMaterials.repairTag("sun_corona")
	);

	public static float starShimmerSpearAttackDuration() {
		return STAR_SHIMMER_SPEAR_ATTACK_DURATION;
	}

	public static float moonGlowSpearAttackDuration() {
		return MOON_GLOW_SPEAR_ATTACK_DURATION;
	}

	public static float sunCoronaSpearAttackDuration() {
		return SUN_CORONA_SPEAR_ATTACK_DURATION;
	}

	/**
	 * Namespaces the path through ExampleMod.id, so every tag here lives in the mod's namespace.
	 */
	private static TagKey<Block> blockTag(String path) {
		return TagKey.create(Registries.BLOCK, ExampleMod.id(path));
	}

	private ModToolMaterials() {
	}
}
