// Stand-in for Minecraft: a loot table, a list of pools rolled one after another.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

public final class LootTable {
    public static final LootTable EMPTY = new LootTable(List.of(), null);
    private final List<LootPool> pools;
    private final Holder<LootTable> holder;

    private LootTable(List<LootPool> pools, ResourceKey<LootTable> key) {
        this.pools = List.copyOf(pools);
        this.holder = key == null ? Holder.direct(this) : new Holder.Reference<>(key, this);
    }

    public static Builder lootTable() {
        return new Builder();
    }

    /** Rolls with the level's random source. */
    public List<ItemStack> getRandomItems(LootParams params) {
        return getRandomItems(params, params.getLevel().getRandom());
    }

    /**
     * Rolls every pool, then lets LootTableEvents.MODIFY_DROPS listeners change the stacks in place.
     * The returned list is mutable.
     */
    public List<ItemStack> getRandomItems(LootParams params, RandomSource random) {
        LootContext context = new LootContext(params, random);
        List<ItemStack> drops = new ArrayList<>();
        for (LootPool pool : pools) {
            pool.addRandomItems(drops::add, context);
        }
        LootTableEvents.MODIFY_DROPS.invoker().modifyLootTableDrops(holder, context, drops);
        return drops;
    }

    public static final class Builder {
        private final List<LootPool> pools = new ArrayList<>();

        public Builder withPool(LootPool.Builder pool) {
            pools.add(pool.build());
            return this;
        }

        /** A table that knows its key, as loaded tables do (LootDataManager). */
        LootTable build(ResourceKey<LootTable> key) {
            return new LootTable(pools, key);
        }
    }
}
