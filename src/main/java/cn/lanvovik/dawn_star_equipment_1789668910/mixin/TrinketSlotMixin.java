/*
 * Widens TrinketSlot.mayPlace so certain custom items fit specific slot indices. It only ever
 * forces true and leaves every other placement to the original check.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.mixin;

import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;
import cn.lanvovik.dawn_star_mod_1788251976.menu.TrinketSlot;

import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 允许自定义图腾放入饰品槽 1，自定义鞘翅放入饰品槽 2。
 */
@Mixin(TrinketSlot.class)
public abstract class TrinketSlotMixin {

    @Inject(method = "mayPlace", at = @At("HEAD"), cancellable = true, remap = false)
    private void autoforge$allowCustomTrinkets(ItemStack stack, CallbackInfoReturnable<Boolean> cir) {
        TrinketSlot self = (TrinketSlot)(Object)this;
        int slot = self.getContainerSlot();
        if (slot == 1 && isCustomTotem(stack)) {
            cir.setReturnValue(true);
        }
        else if (slot == 2 && ModItems.isCustomElytra(stack)) {
            cir.setReturnValue(true);
        }
    }

    private static boolean isCustomTotem(ItemStack stack) {
        // Only these three totem items count; any other totem gets no special acceptance.
        return stack.is(ModItems.STAR_SHIMMER_TOTEM)
                || stack.is(ModItems.MOON_GLOW_TOTEM)
                || stack.is(ModItems.SUN_CORONA_TOTEM);
    }
}
