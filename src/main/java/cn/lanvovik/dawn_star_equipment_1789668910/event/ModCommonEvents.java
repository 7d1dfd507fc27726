/*
 * Sends the current ability state to each player as they log in, through a static handler that the
 * annotation registers for the mod; the class holds no state and cannot be instantiated.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.event;

import cn.lanvovik.dawn_star_equipment_1789668910.network.ModNetwork;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber(modid = "dawn_star_equipment_1789668910")
public final class ModCommonEvents {
    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // sendState takes a ServerPlayer, so this pattern match both filters and casts the
        // logged-in entity.
        if (event.getEntity() instanceof ServerPlayer player) {
            ModNetwork.sendState(player);
        }
    }

    private ModCommonEvents() {
    }
}
