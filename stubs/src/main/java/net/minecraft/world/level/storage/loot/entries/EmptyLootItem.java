// Stand-in for Minecraft: a pool entry that, when picked, drops nothing.
package net.minecraft.world.level.storage.loot.entries;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public final class EmptyLootItem extends LootPoolEntryContainer {
    private EmptyLootItem(int weight, List<LootItemFunction> functions) {
        super(weight, functions);
    }

    public static LootPoolEntryContainer.Builder emptyItem() {
        return new LootPoolEntryContainer.Builder(EmptyLootItem::new);
    }

    @Override
    protected void createItemStack(Consumer<ItemStack> output, LootContext context) {
    }
}
