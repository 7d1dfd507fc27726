/*
 * Replaces the player's shield-damage handling for stacks that ModItems.isCustomShield accepts,
 * injecting at the head of hurtCurrentlyUsedShield. For those shields it records the stat, applies
 * durability loss and handles breaking, then cancels so the original body never runs. Any other
 * stack returns early and the original method proceeds unchanged.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.mixin;

import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1792;
import net.minecraft.class_3468;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 处理自定义盾牌格挡时的耐久消耗逻辑。
 *
 * <ul>
 *   <li>检测当前使用中的物品是否为本 Mod 注册的盾牌</li>
 *   <li>命中：执行耐久扣减逻辑（含统计和 status 事件），然后 cancel，不调用原方法</li>
 *   <li>未命中：直接 return，不干涉其他 Mod 的盾牌</li>
 * </ul>
 */
@Mixin(class_1657.class)
public abstract class ShieldDurabilityMixin {

    @Inject(method = "hurtCurrentlyUsedShield", at = @At("HEAD"), cancellable = true)
    private void dawnStarEquipment$hurtCustomShield(float damage, CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        class_1799 shield = player.method_6030();

        // 非自定义盾牌：放行，不干涉其他 Mod
        if (!ModItems.isCustomShield(shield)) return;

        // 执行耐久扣减逻辑
        if (!player.method_37908().field_9236) {
            // The use statistic is counted only when the world's field_9236 flag is false.
            player.method_7259(class_3468.field_15372.method_14956(shield.method_7909()));
        }

        if (damage >= 3.0F) {
            // The cost is one plus the floored damage, so 5.7 damage costs 1 + 5 = 6 points, and
            // hits below 3 cost nothing.
            int amount = 1 + class_3532.method_15375(damage);
            class_1268 hand = player.method_6058();
            // Taken before the damage, since a broken stack no longer names its item.
            class_1792 shieldItem = shield.method_7909();
            shield.method_7970(amount, player, class_1309.method_56079(hand));

            // An empty stack after the damage call means the shield broke.
            if (shield.method_7960()) {
                // 盾牌耗尽后对盾牌物品施加 100 tick 冷却
                player.method_7357().method_7906(shieldItem, 100);
                player.method_6021();
                // 发送 status=30 盾牌破碎事件
                player.method_37908().method_8421(player, (byte) 30);
            }
        }

        // Reached for every custom shield, including hits below 3, so the original method never
        // damages these shields.
        ci.cancel();
    }
}
