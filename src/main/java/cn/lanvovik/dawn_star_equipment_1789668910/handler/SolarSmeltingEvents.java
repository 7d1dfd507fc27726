package cn.lanvovik.dawn_star_equipment_1789668910.handler;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockDropsEvent;

@EventBusSubscriber(modid = "dawn_star_equipment_1789668910")
public final class SolarSmeltingEvents {
    @SubscribeEvent
    public static void onBlockDrops(BlockDropsEvent event) {
        // Drops from breakers that are not players, or from no breaker, are left unchanged.
        if (!(event.getBreaker() instanceof ServerPlayer player)) return;
        if (!SolarSmeltingHandler.isActive(player, event.getTool())) return;
        // Each drop entity keeps its place and only its stack is swapped, so the number of drops
        // stays the same.
        for (ItemEntity drop : event.getDrops()) {
            ItemStack smelted = SolarSmeltingHandler.smelt(event.getLevel(), drop.getItem());
            drop.setItem(smelted);
        }
    }

    private SolarSmeltingEvents() {
    }
}
