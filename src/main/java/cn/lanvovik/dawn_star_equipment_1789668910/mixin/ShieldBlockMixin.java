/*
 * After a server player blocks a hit with a custom shield, passes the defender, the living entity
 * behind the damage and the shield stack to ShieldBlockHandler.onBlocked.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.mixin;

import cn.lanvovik.dawn_star_equipment_1789668910.handler.ShieldBlockHandler;
import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class ShieldBlockMixin {

    /**
     * Injected at RETURN, so the handler runs only after the block has been resolved.
     */
    @Inject(method = "applyItemBlocking", at = @At("RETURN"))
    private void autoforge$onShieldBlock(ServerLevel serverLevel, DamageSource source, float originalDamage, CallbackInfoReturnable<Float> cir) {
        // Written as a negated comparison, so zero, negative and NaN results all skip; only a
        // positive returned amount continues.
        if (!(cir.getReturnValueF() > 0.0F)) return;

        if (!((Object)this instanceof ServerPlayer defender)) return;
        ItemStack blockingWith = defender.getItemBlockingWith();
        // getItemBlockingWith can yield null, so that case is checked before the shield test.
        if (blockingWith == null || !ModItems.isCustomShield(blockingWith)) return;
        // 仅在伤害来源为活体时触发
        if (!(source.getEntity() instanceof LivingEntity attacker)) return;

        ShieldBlockHandler.onBlocked(defender, attacker, blockingWith);
    }
}
