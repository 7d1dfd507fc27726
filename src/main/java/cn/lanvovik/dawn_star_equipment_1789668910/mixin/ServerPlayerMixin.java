/*
 * Reduces damage to server players by a multiplier from ArmorSetHandler. The reduction goes
 * through a nested hurtServer call, and a static flag keeps it to once per hit.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.mixin;

import cn.lanvovik.dawn_star_equipment_1789668910.handler.ArmorSetHandler;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ServerPlayer.class)
public abstract class ServerPlayerMixin {

    private static boolean dawnStarEquipment$reducingDamage = false;

    @Inject(method = "hurtServer", at = @At("HEAD"), cancellable = true)
    private void dawnStarEquipment$reduceDamage(ServerLevel level, DamageSource source, float damage,
                                                CallbackInfoReturnable<Boolean> cir) {
        // The flag is true only during the nested call below, so returning here lets the original
        // body apply the reduced amount.
        if (dawnStarEquipment$reducingDamage) return;
        ServerPlayer player = (ServerPlayer) (Object) this;
        float mult = ArmorSetHandler.damageMultiplier(player, source);
        if (mult >= 1.0f) return; // 无减免 → 走原逻辑

        dawnStarEquipment$reducingDamage = true;
        try {
            // For example, 8 damage with multiplier 0.5 reaches the original logic as 4, and that
            // call's result replaces the outer one.
            cir.setReturnValue(player.hurtServer(level, source, damage * mult));
        } finally {
            // Reset in finally so an exception cannot leave the reduction disabled.
            dawnStarEquipment$reducingDamage = false;
        }
    }
}
