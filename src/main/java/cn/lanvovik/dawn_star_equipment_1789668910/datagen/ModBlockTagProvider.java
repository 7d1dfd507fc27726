/*
 * Generates the block tags that decide which tool tiers can harvest the mod's three storage
 * blocks, and lets those blocks serve as beacon bases. During data generation, addTags fills one
 * builder per tag, and the Fabric base writes each builder out as a tag file. The per-block
 * "needs" tags are filled first and then referenced by tag from the "incorrect for" tags. Because
 * of this, moving a block to a different tier only takes changing which needs tag holds it.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.datagen;

import cn.lanvovik.dawn_star_equipment_1789668910.block.ModBlocks;
import cn.lanvovik.dawn_star_equipment_1789668910.item.ModToolMaterials;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagsProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.tags.BlockTags;

public class ModBlockTagProvider extends FabricTagsProvider.BlockTagsProvider {

    /**
     * The registry lookup future goes straight to the Fabric base, which completes it before
     * calling addTags with the resolved lookup.
     */
    public ModBlockTagProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void addTags(HolderLookup.Provider wrapperLookup) {
        // All three blocks take pickaxe mining speed. Whether they drop is decided separately by
        // the "incorrect for" tags below.
        this.builder(BlockTags.MINEABLE_WITH_PICKAXE)
                .add(
                        ModBlocks.STAR_SHIMMER_BLOCK.builtInRegistryHolder().key(),
                        ModBlocks.MOON_GLOW_BLOCK.builtInRegistryHolder().key(),
                        ModBlocks.SUN_CORONA_BLOCK.builtInRegistryHolder().key()
                );

        // Each needs tag holds exactly one block, so a tier tag can exclude one block by adding
        // just its needs tag.
        this.builder(ModToolMaterials.NEEDS_STAR_SHIMMER_TOOL)
                .add(ModBlocks.STAR_SHIMMER_BLOCK.builtInRegistryHolder().key());
        this.builder(ModToolMaterials.NEEDS_MOON_GLOW_TOOL)
                .add(ModBlocks.MOON_GLOW_BLOCK.builtInRegistryHolder().key());
        this.builder(ModToolMaterials.NEEDS_SUN_CORONA_TOOL)
                .add(ModBlocks.SUN_CORONA_BLOCK.builtInRegistryHolder().key());

        // Star shimmer tools are denied only the sun corona block. The entry is a tag reference,
        // so a block later added to the sun corona needs tag is excluded here too.
        this.builder(ModToolMaterials.INCORRECT_FOR_STAR_SHIMMER_TOOL)
                .addTag(ModToolMaterials.NEEDS_SUN_CORONA_TOOL);
        // Both builders are created with no entries, so their tags are still written, but empty.
        // Moon glow and sun corona tools are therefore never blocked from any block by their own
        // tier tag.
        this.builder(ModToolMaterials.INCORRECT_FOR_MOON_GLOW_TOOL);
        this.builder(ModToolMaterials.INCORRECT_FOR_SUN_CORONA_TOOL);

        // Wooden through diamond tiers each exclude all three needs tags, so none of these vanilla
        // tools can harvest any of the three blocks.
        this.builder(BlockTags.INCORRECT_FOR_WOODEN_TOOL)
                .addTag(ModToolMaterials.NEEDS_STAR_SHIMMER_TOOL)
                .addTag(ModToolMaterials.NEEDS_MOON_GLOW_TOOL)
                .addTag(ModToolMaterials.NEEDS_SUN_CORONA_TOOL);

        this.builder(BlockTags.INCORRECT_FOR_STONE_TOOL)
                .addTag(ModToolMaterials.NEEDS_STAR_SHIMMER_TOOL)
                .addTag(ModToolMaterials.NEEDS_MOON_GLOW_TOOL)
                .addTag(ModToolMaterials.NEEDS_SUN_CORONA_TOOL);

        this.builder(BlockTags.INCORRECT_FOR_COPPER_TOOL)
                .addTag(ModToolMaterials.NEEDS_STAR_SHIMMER_TOOL)
                .addTag(ModToolMaterials.NEEDS_MOON_GLOW_TOOL)
                .addTag(ModToolMaterials.NEEDS_SUN_CORONA_TOOL);

        this.builder(BlockTags.INCORRECT_FOR_IRON_TOOL)
                .addTag(ModToolMaterials.NEEDS_STAR_SHIMMER_TOOL)
                .addTag(ModToolMaterials.NEEDS_MOON_GLOW_TOOL)
                .addTag(ModToolMaterials.NEEDS_SUN_CORONA_TOOL);

        this.builder(BlockTags.INCORRECT_FOR_GOLD_TOOL)
                .addTag(ModToolMaterials.NEEDS_STAR_SHIMMER_TOOL)
                .addTag(ModToolMaterials.NEEDS_MOON_GLOW_TOOL)
                .addTag(ModToolMaterials.NEEDS_SUN_CORONA_TOOL);

        this.builder(BlockTags.INCORRECT_FOR_DIAMOND_TOOL)
                .addTag(ModToolMaterials.NEEDS_STAR_SHIMMER_TOOL)
                .addTag(ModToolMaterials.NEEDS_MOON_GLOW_TOOL)
                .addTag(ModToolMaterials.NEEDS_SUN_CORONA_TOOL);

        // Netherite omits the star shimmer needs tag. So a netherite pickaxe on the star shimmer
        // block is not excluded, and that block is in the pickaxe tag, so it can harvest it; on
        // the moon glow block it is excluded.
        this.builder(BlockTags.INCORRECT_FOR_NETHERITE_TOOL)
                .addTag(ModToolMaterials.NEEDS_MOON_GLOW_TOOL)
                .addTag(ModToolMaterials.NEEDS_SUN_CORONA_TOOL);

        // Adding all three blocks to this tag lets each of them form a beacon pyramid layer.
        this.builder(BlockTags.BEACON_BASE_BLOCKS)
                .add(
                        ModBlocks.STAR_SHIMMER_BLOCK.builtInRegistryHolder().key(),
                        ModBlocks.MOON_GLOW_BLOCK.builtInRegistryHolder().key(),
                        ModBlocks.SUN_CORONA_BLOCK.builtInRegistryHolder().key()
                );
    }
}
