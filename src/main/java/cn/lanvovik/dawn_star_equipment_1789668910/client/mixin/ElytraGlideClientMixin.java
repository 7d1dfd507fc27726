/*
 * Hooks the head of LivingEntity.updateFallFlying and cancels the vanilla update for the local
 * player while they glide with a custom elytra. The elytra may be in the chest slot or in the
 * trinket stack held by DawnStarClient.trinketElytra. Other entities, and players not gliding, on
 * the ground, riding or levitating, fall through to the vanilla update unchanged.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.client.mixin;

import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;
import cn.lanvovik.dawn_star_mod_1788251976.client.DawnStarClient;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public abstract class ElytraGlideClientMixin {

    /** 本地玩家用自定义鞘翅（胸甲槽或饰品槽）滑翔时，跳过原版的滑翔状态更新。 */
    @Inject(method = "updateFallFlying", at = @At("HEAD"), cancellable = true)
    private void autoforge$clientCustomElytra(CallbackInfo ci) {
        // The pattern both limits the hook to the client's own player and binds the cast reference
        // used below.
        if (!((Object) this instanceof LocalPlayer player)) return;
        if (!player.isFallFlying() || player.onGround() || player.isPassenger()
                || player.hasEffect(MobEffects.LEVITATION)) return;
        ItemStack chest = player.getItemBySlot(EquipmentSlot.CHEST);
        boolean chestCustom = ModItems.isCustomElytra(chest) && ElytraItem.isFlyEnabled(chest);
        ItemStack trinket = DawnStarClient.trinketElytra;
        // The trinket is checked only when the chest piece did not already qualify. A chest item
        // that is not a custom elytra, or not fly-enabled, still lets a trinket elytra count.
        boolean trinketCustom = !chestCustom && ModItems.isCustomElytra(trinket)
                && ElytraItem.isFlyEnabled(trinket);
        if (chestCustom || trinketCustom) ci.cancel();
    }
}
