// Stand-in for the base mod: sends a player's trinket elytra to that player's client.
package cn.lanvovik.dawn_star_mod_1788251976.networking;

import cn.lanvovik.dawn_star_mod_1788251976.client.ExampleModClient;
import cn.lanvovik.dawn_star_mod_1788251976.trinket.TrinketData;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

public final class ModMessages {
    private ModMessages() {
    }

    public static void syncElytra(ServerPlayer player) {
        if (Minecraft.getInstance().player != null) {
            ExampleModClient.trinketElytra = TrinketData.getElytra(player).copy();
        }
    }

    /** Sends all of the player's trinket slots to that player's client. */
    public static void syncTrinkets(ServerPlayer player) {
        if (Minecraft.getInstance().player != null) {
            ExampleModClient.trinketDawnStar = TrinketData.getDawnStar(player).copy();
            ExampleModClient.trinketElytra = TrinketData.getElytra(player).copy();
        }
    }
}
