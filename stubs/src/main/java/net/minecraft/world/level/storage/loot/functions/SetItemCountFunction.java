// Stand-in for Minecraft: a loot function setting the stack's count.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProvider;

public final class SetItemCountFunction implements LootItemFunction {
    private final ContextIntProvider count;

    private SetItemCountFunction(ContextIntProvider count) {
        this.count = count;
    }

    public static LootItemFunction.Builder setCount(ContextIntProvider count) {
        return () -> new SetItemCountFunction(count);
    }

    @Override
    public ItemStack apply(ItemStack stack, LootContext context) {
        // Always replaces the count; Minecraft's set_count can also add to it.
        stack.setCount(count.getInt(context));
        return stack;
    }
}
