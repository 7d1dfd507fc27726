/*
 * Injects at the head of the dependency mod's isUsableElytra. For a non-empty stack that ModItems
 * counts as custom elytra and that ElytraItem's static usability check accepts, it forces a true
 * result and cancels the original method. Any other stack runs the original logic unchanged.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.mixin;

import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;
import cn.lanvovik.dawn_star_mod_1788251976.handler.ElytraFlightSupport;

import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Makes the dependency mod's {@code ElytraFlightSupport.isUsableElytra} accept
 * this mod's custom elytra items while they are still usable.
 */
@Mixin(value = ElytraFlightSupport.class, remap = false)
public abstract class ElytraFlightSupportMixin {

    @Inject(method = "isUsableElytra", at = @At("HEAD"), cancellable = true)
    private static void dawnStarEquipment$acceptCustomElytra(
            ItemStack stack, CallbackInfoReturnable<Boolean> cir) {
        // Null or empty stacks are left to the original method instead of being given a forced
        // result.
        if (stack == null || stack.m_41619_()) return;
        if (ModItems.isCustomElytra(stack) && ElytraItem.m_41140_(stack)) {
            // Setting a return value on a cancellable callback skips the rest of the original
            // method.
            cir.setReturnValue(true);
        }
    }
}
