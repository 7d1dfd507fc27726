// Stand-in for Minecraft: a crafting recipe decided by code rather than a pattern.
package net.minecraft.world.item.crafting;

public abstract class CustomRecipe implements CraftingRecipe {
    public abstract RecipeSerializer<? extends CustomRecipe> getSerializer();
}
