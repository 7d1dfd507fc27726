// Stand-in for the base mod: flight while a flight star is held and flight is enabled, revoked otherwise.
package cn.lanvovik.dawn_star_mod_1788251976.handler;

import cn.lanvovik.dawn_star_mod_1788251976.attachment.ModAttachments;
import cn.lanvovik.dawn_star_mod_1788251976.item.ModItems;
import cn.lanvovik.dawn_star_mod_1788251976.trinket.TrinketData;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.item.Item;

public final class TrinketFlightHandler {
    private TrinketFlightHandler() {
    }

    public static void tickPlayer(ServerPlayer player) {
        Abilities abilities = player.getAbilities();
        if (abilities.instabuild || player.isSpectator()) {
            return;
        }
        boolean want = player.getAttachedOrCreate(ModAttachments.FLIGHT_ENABLED)
                && (ModItems.isFlightStar(TrinketData.getDawnStar(player)) || holds(player, ModItems.DAWN_STAR)
                || holds(player, ModItems.PRIMORDIAL_DAWN_STAR));
        if (want != abilities.mayfly) {
            abilities.mayfly = want;
            abilities.flying &= want;
            player.onUpdateAbilities();
        }
    }

    public static boolean hasPrimordialStar(ServerPlayer player) {
        return TrinketData.getDawnStar(player).is(ModItems.PRIMORDIAL_DAWN_STAR) || holds(player, ModItems.PRIMORDIAL_DAWN_STAR);
    }

    private static boolean holds(ServerPlayer player, Item item) {
        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            if (player.getInventory().getItem(i).is(item)) {
                return true;
            }
        }
        return false;
    }
}
