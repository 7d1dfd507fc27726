/*
 * Fabric data-generation provider for block loot tables; the framework calls generate(), which
 * registers one table per listed block.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.datagen;

import cn.lanvovik.dawn_star_equipment_1789668910.block.ModBlocks;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootSubProvider;
import net.minecraft.core.HolderLookup;

public class ModBlockLootProvider extends FabricBlockLootSubProvider {

    public ModBlockLootProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookup) {
        super(output, registryLookup);
    }

    @Override
    public void generate() {
        // dropSelf gives each block a loot table that drops its own item when broken; a new block
        // needs its own line here.
        this.dropSelf(ModBlocks.STAR_SHIMMER_BLOCK);
        this.dropSelf(ModBlocks.MOON_GLOW_BLOCK);
        this.dropSelf(ModBlocks.SUN_CORONA_BLOCK);
    }
}
