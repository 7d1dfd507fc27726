package cn.lanvovik.dawn_star_equipment_1789668910.handler;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public final class SolarSmeltingEvents {
    public static void register() {
        LootTableEvents.MODIFY_DROPS.register((table, context, drops) -> {
            // Only block loot is smelted; mob and chest loot are left unchanged.
            if (!context.hasParameter(LootContextParams.BLOCK_STATE)) return;
            // Drops from breakers that are not players, or from no breaker, are left unchanged.
            if (!(context.getOptionalParameter(LootContextParams.THIS_ENTITY) instanceof ServerPlayer player)) return;
            if (!SolarSmeltingHandler.isActive(player, context.getOptionalParameter(LootContextParams.TOOL))) return;
            // Each drop keeps its place and only its stack is swapped, so the number of drops
            // stays the same.
            for (int i = 0; i < drops.size(); i++) {
                ItemStack smelted = SolarSmeltingHandler.smelt(context.getLevel(), drops.get(i));
                drops.set(i, smelted);
            }
        });
    }

    private SolarSmeltingEvents() {
    }
}
