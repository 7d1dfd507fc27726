/*
 * Mixin into ThrownTrident that, in onHitEntity, replaces the first stored float local with
 * throwDamage() from the trident's weapon item when that item implements ThrowDamageProvider.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.mixin;

import cn.lanvovik.dawn_star_equipment_1789668910.item.ThrowDamageProvider;

import net.minecraft.world.entity.projectile.arrow.ThrownTrident;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * 让武器物品实现 ThrowDamageProvider 的三叉戟在命中实体时使用自定义伤害。
 */
@Mixin(ThrownTrident.class)
public abstract class ThrownTridentMixin {

    // 替换 onHitEntity 中第一个被存储的 float 局部变量（伤害值）
    @ModifyVariable(
            method = "onHitEntity",
            ordinal = 0,
            at = @At(value = "STORE", ordinal = 0)
    )
    private float autoforge$modifyThrowDamage(float original) {
        // The cast through Object lets this mixin class, which does not extend ThrownTrident,
        // reach the instance it is merged into.
        ThrownTrident self = (ThrownTrident) (Object) this;
        ItemStack stack = self.getWeaponItem();
        // A null stack or a non-provider item keeps the original value.
        return (stack != null && stack.getItem() instanceof ThrowDamageProvider provider)
                ? provider.throwDamage()
                : original;
    }
}
