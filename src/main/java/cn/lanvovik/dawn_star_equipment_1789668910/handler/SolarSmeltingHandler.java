package cn.lanvovik.dawn_star_equipment_1789668910.handler;

import cn.lanvovik.dawn_star_equipment_1789668910.attachment.ModAttachments;
import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;

import java.util.Optional;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.item.crafting.SmeltingRecipe;

/**
 * Sun Corona mining tools can smelt what they mine while the holder's
 * {@link ModAttachments#SOLAR_SMELTING_ENABLED} toggle is on. Runs server-side and uses the
 * vanilla smelting recipe type.
 */
public final class SolarSmeltingHandler {

    /** The Sun Corona pickaxe, axe and shovel. */
    public static boolean isSolarTool(ItemStack tool) {
        return tool.is(ModItems.SUN_CORONA_PICKAXE)
                || tool.is(ModItems.SUN_CORONA_AXE)
                || tool.is(ModItems.SUN_CORONA_SHOVEL);
    }

    /** Solar smelting is on when the tool is one of the kit and the holder enabled it. */
    public static boolean isActive(ServerPlayer player, ItemStack tool) {
        // The toggle's default applies when the player has never changed it.
        return isSolarTool(tool) && player.getAttachedOrCreate(ModAttachments.SOLAR_SMELTING_ENABLED);
    }

    /**
     * Smelts {@code stack} (one stack's worth). Sets the amount to {@code recipeResult * count},
     * capped at the result's max stack size; if there is no smelting recipe, returns {@code stack}
     * unchanged.
     */
    public static ItemStack smelt(ServerLevel level, ItemStack stack) {
        // An empty stack is returned as the same instance without a recipe lookup.
        if (stack.isEmpty()) {
            return stack;
        }
        SingleRecipeInput input = new SingleRecipeInput(stack);
        Optional<RecipeHolder<SmeltingRecipe>> recipe =
                level.recipeAccess().getRecipeFor(RecipeType.SMELTING, input, level);
        if (recipe.isPresent()) {
            ItemStack result = recipe.get().value().assemble(input);
            if (!result.isEmpty()) {
                // 5 raw items with a 1-item result give 5 outputs; 40 inputs with a 2-item result
                // give 80, capped to the max stack size, and the rest is not returned.
                int newCount = stack.getCount() * result.getCount();
                return result.copyWithCount(Math.min(newCount, result.getMaxStackSize()));
            }
        }
        // With no recipe or an empty result the input comes back unchanged, as the same instance.
        return stack;
    }

    private SolarSmeltingHandler() {}
}
