// Stand-in for Minecraft: a loot pool: if its conditions pass, rolls pick entries by weight.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProvider;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProviders;

public final class LootPool {
    private final ContextIntProvider rolls;
    private final List<LootPoolEntryContainer> entries;
    private final List<LootItemCondition> conditions;

    private LootPool(ContextIntProvider rolls, List<LootPoolEntryContainer> entries, List<LootItemCondition> conditions) {
        this.rolls = rolls;
        this.entries = List.copyOf(entries);
        this.conditions = List.copyOf(conditions);
    }

    public static Builder lootPool() {
        return new Builder();
    }

    /** Conditions are checked in order (stopping at the first failure), then each roll picks one entry. */
    void addRandomItems(Consumer<ItemStack> output, LootContext context) {
        for (LootItemCondition condition : conditions) {
            if (!condition.test(context)) {
                return;
            }
        }
        // Minecraft adds bonus rolls scaled by luck; this stub has neither, so the count is the
        // rolls value alone.
        int count = rolls.getInt(context);
        for (int i = 0; i < count; i++) {
            addRandomItem(output, context);
        }
    }

    private void addRandomItem(Consumer<ItemStack> output, LootContext context) {
        int totalWeight = 0;
        for (LootPoolEntryContainer entry : entries) {
            totalWeight += entry.getWeight();
        }
        if (totalWeight <= 0) {
            return;
        }
        // Drawn even for one entry, where Minecraft skips the random call for a single candidate;
        // stacks also skip pool item functions.
        int pick = context.getRandom().nextInt(totalWeight);
        for (LootPoolEntryContainer entry : entries) {
            pick -= entry.getWeight();
            if (pick < 0) {
                entry.expand(output, context);
                return;
            }
        }
    }

    public static final class Builder {
        private ContextIntProvider rolls = ContextIntProviders.exactly(1);
        private final List<LootPoolEntryContainer> entries = new ArrayList<>();
        private final List<LootItemCondition> conditions = new ArrayList<>();

        public Builder setRolls(ContextIntProvider rolls) {
            this.rolls = rolls;
            return this;
        }

        public Builder add(LootPoolEntryContainer.Builder entry) {
            entries.add(entry.build());
            return this;
        }

        public Builder when(LootItemCondition.Builder condition) {
            conditions.add(condition.build());
            return this;
        }

        public LootPool build() {
            return new LootPool(rolls, entries, conditions);
        }
    }
}
