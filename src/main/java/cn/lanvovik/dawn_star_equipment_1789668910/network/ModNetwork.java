/*
 * Lets clients ask the server to flip one of three per-player ability switches. The toggle
 * payload's type and codec are registered first, then a global receiver reads the ability id and
 * stores the inverted value of the matching boolean attachment on the sending player.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.network;

import cn.lanvovik.dawn_star_equipment_1789668910.attachment.ModAttachments;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.level.ServerPlayer;

public final class ModNetwork {

    public static void register() {
        PayloadTypeRegistry.serverboundPlay()
                .register(ToggleAbilityPayload.TYPE, ToggleAbilityPayload.CODEC);

        // Each packet flips rather than sets, so two packets for the same id restore the prior
        // state. An attachment that is not yet present starts from its initial value via
        // getAttachedOrCreate.
        ServerPlayNetworking.registerGlobalReceiver(ToggleAbilityPayload.TYPE, (payload, context) -> {
            ServerPlayer player = context.player();
            switch (payload.ability()) {
                case ToggleAbilityPayload.STAR_GOD ->
                        player.setAttached(ModAttachments.STAR_GOD_ENABLED,
                                !player.getAttachedOrCreate(ModAttachments.STAR_GOD_ENABLED));
                case ToggleAbilityPayload.SET_EFFECTS ->
                        player.setAttached(ModAttachments.SET_EFFECTS_ENABLED,
                                !player.getAttachedOrCreate(ModAttachments.SET_EFFECTS_ENABLED));
                case ToggleAbilityPayload.SOLAR_SMELTING ->
                        player.setAttached(ModAttachments.SOLAR_SMELTING_ENABLED,
                                !player.getAttachedOrCreate(ModAttachments.SOLAR_SMELTING_ENABLED));
                // Any other id is ignored and leaves every attachment unchanged.
                default -> {
                }
            }
        });
    }

    private ModNetwork() {
    }
}
