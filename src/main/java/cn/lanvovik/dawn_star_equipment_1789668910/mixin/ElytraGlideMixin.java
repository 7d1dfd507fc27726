/*
 * Keeps a server player's glide going when a custom elytra sits in the trinket slot rather than an
 * equipment slot, and works with PlayerGlideMixin, which lets such a player start gliding. While
 * the checks hold, it charges one durability point every 20 ticks, syncs the trinket when
 * durability changed, and cancels the rest of updateFallFlying. When any check fails, the original
 * method runs unchanged.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.mixin;

import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;
import cn.lanvovik.dawn_star_mod_1788251976.networking.ModMessages;
import cn.lanvovik.dawn_star_mod_1788251976.trinket.TrinketData;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public abstract class ElytraGlideMixin {


    @Inject(method = "updateFallFlying", at = @At("HEAD"), cancellable = true)
    private void autoforge$trinketElytraFallFlying(CallbackInfo ci) {
        if (!((Object)this instanceof ServerPlayer player)) return;
        if (!player.isFallFlying()) return;
        // A glider worn in an equipment slot takes priority, so the original handling runs
        // instead.
        if (hasEquipmentGlider(player)) return;

        ItemStack elytra = TrinketData.getElytra(player);
        if (!ModItems.isCustomElytra(elytra)) return;
        // Stops one point short of breaking, leaving the original logic to end the glide.
        if (elytra.nextDamageWillBreak()) return;
        if (player.onGround()) return;
        if (player.isPassenger()) return;
        if (player.hasEffect(MobEffects.LEVITATION)) return;

        // Charges once per 20 ticks: tickCount 40 costs a point, while 41 to 59 do not.
        if (player.tickCount % 20 == 0) {
            int damageBefore = elytra.getDamageValue();
            elytra.hurtAndBreak(1, player, EquipmentSlot.CHEST);
            // Syncs only when the damage value actually moved, so a charge that left durability
            // unchanged sends nothing.
            if (elytra.getDamageValue() != damageBefore) {
                ModMessages.syncElytra(player);
            }
        }

        ci.cancel();
    }

    private static boolean hasEquipmentGlider(ServerPlayer player) {
        for (EquipmentSlot slot : EquipmentSlot.VALUES) {
            if (LivingEntity.canGlideUsing(player.getItemBySlot(slot), slot)) return true;
        }
        return false;
    }
}
