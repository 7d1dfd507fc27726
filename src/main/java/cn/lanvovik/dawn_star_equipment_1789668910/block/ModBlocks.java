/*
 * Registers three decorative metal blocks, each paired with a DescribedBlockItem under the same
 * identifier, whose tooltip lines come from translation keys. Registration happens in the static
 * field initializers, which call the private register helper when the class is first initialized.
 * The public register method only logs, and calling it is what triggers that initialization.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.block;

import cn.lanvovik.dawn_star_equipment_1789668910.ExampleMod;
import cn.lanvovik.dawn_star_equipment_1789668910.item.DescribedBlockItem;
import cn.lanvovik.dawn_star_equipment_1789668910.item.TooltipLine;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

/**
 * Decorative blocks for 第二纪元装备. Each {@link Block} is registered together
 * with its block item (same registry name), and the description is surfaced
 * via {@link DescribedBlockItem}'s tooltip.
 */
public final class ModBlocks {
    private ModBlocks() {}

    /**
     * Registers the block first and then its item, because the item is built around the block
     * instance returned by the first registration; both keys use the same name, so the block and
     * item ids match.
     */
    private static Block register(String name, MapColor mapColor, float hardness, float resistance,
                                  Rarity rarity, TooltipLine... details) {
        ResourceKey<Block> blockKey = ResourceKey.create(Registries.BLOCK, ExampleMod.id(name));
        Block block = Registry.register(BuiltInRegistries.BLOCK, blockKey,
                new Block(BlockBehaviour.Properties.of()
                        .setId(blockKey)
                        .mapColor(mapColor)
                        .strength(hardness, resistance)
                        .sound(SoundType.METAL)
                        .requiresCorrectToolForDrops()));

        ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, ExampleMod.id(name));
        // useBlockDescriptionPrefix makes the item take its display name from the block's
        // translation key instead of an item key, so one translation serves both.
        Registry.register(BuiltInRegistries.ITEM, itemKey,
                new DescribedBlockItem(block,
                        new Item.Properties()
                                .setId(itemKey)
                                .useBlockDescriptionPrefix()
                                .rarity(rarity),
                        List.of(details)));

        return block;
    }

    /**
     * Example: desc("moon_glow_block", LIGHT_PURPLE) gives the key
     * tooltip.dawn_star_equipment_1789668910.moon_glow_block.desc, shown in light purple.
     */
    private static TooltipLine desc(String key, ChatFormatting color) {
        return new TooltipLine("tooltip." + ExampleMod.MOD_ID + "." + key + ".desc", color);
    }

    /**
     * Uses the same key scheme with a .function suffix, and the line is always green.
     */
    private static TooltipLine function(String key) {
        return new TooltipLine("tooltip." + ExampleMod.MOD_ID + "." + key + ".function", ChatFormatting.GREEN);
    }

    /**
     * Hardness and blast resistance rise with rarity across the three blocks: 55/1300, 60/1400 and
     * 65/1500.
     */
    public static final Block STAR_SHIMMER_BLOCK = register("star_shimmer_block", MapColor.COLOR_LIGHT_BLUE,
            55.0f, 1300.0f, Rarity.UNCOMMON,
            desc("star_shimmer_block", ChatFormatting.LIGHT_PURPLE));

    public static final Block MOON_GLOW_BLOCK = register("moon_glow_block", MapColor.SNOW,
            60.0f, 1400.0f, Rarity.RARE,
            desc("moon_glow_block", ChatFormatting.LIGHT_PURPLE));

    /**
     * Tooltip lines appear in the order they are passed: two description lines, then the function
     * line.
     */
    public static final Block SUN_CORONA_BLOCK = register("sun_corona_block", MapColor.COLOR_ORANGE,
            65.0f, 1500.0f, Rarity.EPIC,
            desc("sun_corona_block", ChatFormatting.LIGHT_PURPLE),
            desc("sun_corona_block_line2", ChatFormatting.YELLOW),
            function("sun_corona_block"));

    public static void register() {
        ExampleMod.LOGGER.info("Registering blocks for " + ExampleMod.MOD_ID);
    }
}
