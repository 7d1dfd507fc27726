// Stand-in for Minecraft: a block type.
package net.minecraft.world.level.block;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootTable;

public class Block extends BlockBehaviour implements ItemLike {
    private final Properties properties;
    private final BlockState defaultState = new BlockState(this);

    public Block(Properties properties) {
        if (properties.id == null) {
            throw new IllegalStateException("Block id not set");
        }
        this.properties = properties;
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }

    @Override
    public Item asItem() {
        return Item.BY_BLOCK.getOrDefault(this, Items.AIR);
    }

    public Holder.Reference<Block> builtInRegistryHolder() {
        return BuiltInRegistries.BLOCK.wrapAsHolder(this);
    }

    public String getDescriptionId() {
        Identifier id = properties.id.identifier();
        return "block." + id.getNamespace() + "." + id.getPath();
    }

    public Optional<ResourceKey<LootTable>> getLootTable() {
        // Every block gets its id under blocks/ here, since these Properties offer no setting for
        // no table or another table.
        return Optional.of(ResourceKey.create(Registries.LOOT_TABLE, properties.id.identifier().withPrefix("blocks/")));
    }

    @Override
    public String toString() {
        return "Block{" + properties.id.identifier() + "}";
    }
}
