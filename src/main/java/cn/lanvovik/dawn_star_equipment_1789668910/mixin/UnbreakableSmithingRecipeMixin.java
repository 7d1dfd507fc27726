/*
 * Vetoes UnbreakableSmithingRecipe matches whose base item is one of the four Sun Corona armor
 * pieces, so the recipe cannot take them. Every other input goes on to the original matches check.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.mixin;

import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;
import cn.lanvovik.dawn_star_mod_1788251976.recipe.UnbreakableSmithingRecipe;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.SmithingRecipeInput;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 在 {@link UnbreakableSmithingRecipe#matches} 中排除日冕套装（SUN_CORONA_*）盔甲作为基底。
 */
@Mixin(value = UnbreakableSmithingRecipe.class, remap = false)
public abstract class UnbreakableSmithingRecipeMixin {

    @Inject(method = "matches", at = @At("HEAD"), cancellable = true)
    private void dawnStarEquipment$excludeSunCoronaArmor(SmithingRecipeInput input, Level level,
                                                         CallbackInfoReturnable<Boolean> cir) {
        ItemStack base = input.base();
        // An empty base is left to the original method rather than tested against the armor items.
        if (base.isEmpty()) return;
        if (base.is(ModItems.SUN_CORONA_HELMET)
                || base.is(ModItems.SUN_CORONA_CHESTPLATE)
                || base.is(ModItems.SUN_CORONA_LEGGINGS)
                || base.is(ModItems.SUN_CORONA_BOOTS)) {
            // Setting false cancels matches before its own checks run, whatever the other smithing
            // slots hold.
            cir.setReturnValue(false);
        }
    }
}
