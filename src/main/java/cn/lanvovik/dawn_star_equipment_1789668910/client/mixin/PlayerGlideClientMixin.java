/*
 * Client-side mixin into Player that can force canGlide to return true for the local player, based
 * on the stack held in ExampleModClient.trinketElytra. The stack must pass ModItems.isCustomElytra
 * and must survive one more point of damage; otherwise the original method runs unchanged.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.client.mixin;

import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;
import cn.lanvovik.dawn_star_mod_1788251976.client.ExampleModClient;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Player.class)
public abstract class PlayerGlideClientMixin {

    @Inject(
            method = "canGlide",
            at = @At("HEAD"),
            cancellable = true
    )
    private void autoforge$canGlideWithTrinketElytra(CallbackInfoReturnable<Boolean> cir) {
        // Casting through Object lets the instanceof check compile inside the mixin class; while
        // abilities flying is on, the vanilla result is kept.
        if ((Object) this instanceof LocalPlayer localPlayer
                && !localPlayer.getAbilities().flying) {
            ItemStack elytra = ExampleModClient.trinketElytra;
            if (ModItems.isCustomElytra(elytra)
                    && !elytra.nextDamageWillBreak()) {
                cir.setReturnValue(true);
            }
        }
    }
}
