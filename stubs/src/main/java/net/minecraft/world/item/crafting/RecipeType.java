// Stand-in for Minecraft: the kinds of recipe.
package net.minecraft.world.item.crafting;

/**
 * A record with a name, unlike Minecraft's RecipeType interface; these constants are not
 * registered.
 */
public record RecipeType<T extends Recipe<?>>(String name) {
    public static final RecipeType<CraftingRecipe> CRAFTING = new RecipeType<>("crafting");
    public static final RecipeType<SmeltingRecipe> SMELTING = new RecipeType<>("smelting");
    public static final RecipeType<Recipe<SmithingRecipeInput>> SMITHING = new RecipeType<>("smithing");
}
