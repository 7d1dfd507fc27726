/*
 * Shrinks mount damage by re-entering hurtServer with a scaled amount, the same pattern
 * ServerPlayerMixin applies to players.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.mixin;

import cn.lanvovik.dawn_star_equipment_1789668910.handler.ArmorSetHandler;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.animal.nautilus.AbstractNautilus;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 坐骑（马类 / 鹦鹉螺类）受伤时按 {@code ArmorSetHandler.mountDamageMultiplier} 减免承伤；
 * 以减免后的伤害重新调用 {@code hurtServer}，期间用标志位防止重复减免。
 */
@Mixin({AbstractHorse.class, AbstractNautilus.class})
public abstract class MountDamageMixin {

    // Static, so all mounts of a target class share one flag; it is true only while the nested
    // hurtServer call below runs.
    private static boolean dawnStarEquipment$reducingMountDamage = false;

    @Inject(method = "hurtServer", at = @At("HEAD"), cancellable = true)
    private void dawnStarEquipment$reduceMountDamage(ServerLevel level, DamageSource source, float damage,
                                                     CallbackInfoReturnable<Boolean> cir) {
        // Inside the nested call the injector returns at once, so the original body applies the
        // already reduced damage exactly once.
        if (dawnStarEquipment$reducingMountDamage) return;
        LivingEntity mount = (LivingEntity) (Object) this;
        float mult = ArmorSetHandler.mountDamageMultiplier(mount, source);
        // A multiplier of 1 or more is ignored, so damage is never raised here.
        if (mult >= 1.0f) return; // 无减免 → 原逻辑

        dawnStarEquipment$reducingMountDamage = true;
        try {
            // The nested result becomes the return value and cancels the outer call. For example,
            // 10 damage at 0.6 is applied as 6.
            cir.setReturnValue(mount.hurtServer(level, source, damage * mult));
        } finally {
            dawnStarEquipment$reducingMountDamage = false;
        }
    }
}
