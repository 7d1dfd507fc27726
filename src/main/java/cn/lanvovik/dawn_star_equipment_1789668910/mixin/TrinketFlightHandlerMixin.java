/*
 * Wraps the base handler's per-player tick. On entry, if the armor set provides flight and mayfly
 * is set (skipping instabuild and spectator players), it clears mayfly and records flying. On
 * return it sets mayfly and flying back and passes the player to ArmorFlightPermission. Two static
 * fields carry this state from the head hook to the matching return hook.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.mixin;

import cn.lanvovik.dawn_star_equipment_1789668910.handler.ArmorFlightPermission;
import cn.lanvovik.dawn_star_equipment_1789668910.handler.ArmorSetHandler;
import cn.lanvovik.dawn_star_mod_1788251976.handler.TrinketFlightHandler;

import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Protect this mod-owned flight source inside the base flight handler. While the base handler
 * ticks, armor-granted {@code mayfly} is hidden, and afterwards it is restored together with
 * the player's previous flying state.
 */
@Mixin(value = TrinketFlightHandler.class, remap = false)
public abstract class TrinketFlightHandlerMixin {

    /**
     * Set only when the head hook cleared mayfly; the return hook does nothing unless it is true.
     */
    private static boolean dawnStarEquipment$fakedRevoke = false;
    private static boolean dawnStarEquipment$savedFlying = false;

    @Inject(method = "tickPlayer", at = @At("HEAD"))
    private static void dawnStarEquipment$suppressRevoke(ServerPlayer player, CallbackInfo ci) {
        // Reset first so an early return never leaves a previous player's saved state for the
        // return hook.
        dawnStarEquipment$fakedRevoke = false;
        dawnStarEquipment$savedFlying = false;

        if (player.getAbilities().instabuild || player.isSpectator()) {
            return;
        }
        if (!ArmorSetHandler.providesFlight(player) || !player.getAbilities().mayfly) {
            return;
        }

        player.getAbilities().mayfly = false;
        dawnStarEquipment$savedFlying = player.getAbilities().flying;
        dawnStarEquipment$fakedRevoke = true;
    }

    @Inject(method = "tickPlayer", at = @At("RETURN"))
    private static void dawnStarEquipment$restoreRevoke(ServerPlayer player, CallbackInfo ci) {
        if (!dawnStarEquipment$fakedRevoke) {
            return;
        }

        // Must be read before flying is forced back on. For example, if flying was saved as true
        // and is now false, this gives true.
        boolean baseClearedFlying = dawnStarEquipment$savedFlying
                && !player.getAbilities().flying;

        player.getAbilities().mayfly = true;
        if (dawnStarEquipment$savedFlying) {
            player.getAbilities().flying = true;
        }
        ArmorFlightPermission.adopt(player);

        // The abilities are re-sent only when the base handler actually stopped the flight.
        if (baseClearedFlying) {
            player.onUpdateAbilities();
        }

        dawnStarEquipment$fakedRevoke = false;
        dawnStarEquipment$savedFlying = false;
    }
}
