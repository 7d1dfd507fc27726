// Stand-in for Minecraft: a weighted pool entry that makes stacks and runs its functions over them.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public abstract class LootPoolEntryContainer {
    private final int weight;
    private final List<LootItemFunction> functions;

    protected LootPoolEntryContainer(int weight, List<LootItemFunction> functions) {
        this.weight = weight;
        this.functions = List.copyOf(functions);
    }

    /**
     * Returns the bare weight; in Minecraft the weight used in a draw is the floor of weight plus
     * quality times luck, never below zero.
     */
    public int getWeight() {
        return weight;
    }

    /** Hands each made stack, after the functions in order, to output; empty results are dropped. */
    public void expand(Consumer<ItemStack> output, LootContext context) {
        createItemStack(made -> {
            ItemStack stack = made;
            for (LootItemFunction function : functions) {
                stack = function.apply(stack, context);
            }
            if (!stack.isEmpty()) {
                output.accept(stack);
            }
        }, context);
    }

    protected abstract void createItemStack(Consumer<ItemStack> output, LootContext context);

    /** Makes the entry once weight and functions are known. */
    @FunctionalInterface
    interface Factory {
        LootPoolEntryContainer create(int weight, List<LootItemFunction> functions);
    }

    public static final class Builder {
        private final Factory factory;
        private int weight = 1;
        private final List<LootItemFunction> functions = new ArrayList<>();

        Builder(Factory factory) {
            this.factory = factory;
        }

        public Builder setWeight(int weight) {
            this.weight = weight;
            return this;
        }

        public Builder apply(LootItemFunction.Builder function) {
            functions.add(function.build());
            return this;
        }

        public LootPoolEntryContainer build() {
            return factory.create(weight, functions);
        }
    }
}
