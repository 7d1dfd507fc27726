// Stand-in for Minecraft: a recipe.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface Recipe<I extends RecipeInput> {
    boolean matches(I input, Level level);

    /**
     * Minecraft's assemble also takes registries.
     */
    ItemStack assemble(I input);

    RecipeType<? extends Recipe<I>> getType();
}
