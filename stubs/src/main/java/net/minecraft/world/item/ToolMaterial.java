// Stand-in for Minecraft: a tool material; the blocks it cannot mine are not kept.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public record ToolMaterial(int durability, float speed, float attackDamageBonus, int enchantmentValue, TagKey<Item> repairItems) {
    public ToolMaterial(TagKey<Block> incorrectBlocksForDrops, int durability, float speed, float attackDamageBonus,
            int enchantmentValue, TagKey<Item> repairItems) {
        this(durability, speed, attackDamageBonus, enchantmentValue, repairItems);
    }
}
