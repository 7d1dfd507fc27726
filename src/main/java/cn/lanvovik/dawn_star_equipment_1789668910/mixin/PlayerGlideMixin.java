package cn.lanvovik.dawn_star_equipment_1789668910.mixin;

import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;
import cn.lanvovik.dawn_star_mod_1788251976.trinket.TrinketData;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Player.class)
public abstract class PlayerGlideMixin {

    /**
     * Makes canGlide true for a server player whose trinket slot holds a custom elytra. If any
     * check below fails, the vanilla result is used.
     */
    @Inject(method = "canGlide", at = @At("HEAD"), cancellable = true)
    private void autoforge$canGlideWithTrinketElytra(CallbackInfoReturnable<Boolean> cir) {
        if (!((Object)this instanceof ServerPlayer player)) return;

        ItemStack elytra = TrinketData.getElytra(player);
        if (!ModItems.isCustomElytra(elytra)) return;
        // A player already in ability flight is left to vanilla.
        if (player.getAbilities().flying) return;
        // These conditions match ElytraGlideMixin, so gliding never starts when it could not
        // continue.
        if (elytra.nextDamageWillBreak()) return;
        if (player.onGround()) return;
        if (player.isPassenger()) return;
        if (player.hasEffect(MobEffects.LEVITATION)) return;

        cir.setReturnValue(true);
    }
}
