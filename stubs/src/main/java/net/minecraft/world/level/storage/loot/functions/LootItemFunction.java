// Stand-in for Minecraft: a change applied to each stack a pool entry makes.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

@FunctionalInterface
public interface LootItemFunction {
    /** May change the stack in place; returns the stack to keep. */
    ItemStack apply(ItemStack stack, LootContext context);

    @FunctionalInterface
    interface Builder {
        LootItemFunction build();
    }
}
