// Stand-in for Fabric API: events fired while loot tables load and when a table rolls its drops.
package net.fabricmc.fabric.api.loot.v3;

import java.util.List;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;

public final class LootTableEvents {
    /** Fired once per built-in table during a reload, before the table is built. */
    public static final Event<Modify> MODIFY = new Event<>(listeners -> (key, builder, source, registries) ->
            listeners.forEach(l -> l.modifyLootTable(key, builder, source, registries)));

    /** Fired by every table roll with the rolled stacks; listeners may change the list in place. */
    public static final Event<ModifyDrops> MODIFY_DROPS = new Event<>(listeners -> (table, context, drops) ->
            listeners.forEach(l -> l.modifyLootTableDrops(table, context, drops)));

    @FunctionalInterface
    public interface Modify {
        void modifyLootTable(ResourceKey<LootTable> key, LootTable.Builder tableBuilder, LootTableSource source,
                HolderLookup.Provider registries);
    }

    @FunctionalInterface
    public interface ModifyDrops {
        void modifyLootTableDrops(Holder<LootTable> table, LootContext context, List<ItemStack> drops);
    }

    private LootTableEvents() {
    }
}
