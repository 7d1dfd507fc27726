// Stand-in for Minecraft: where a recipe is filed in the recipe book.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    BUILDING_BLOCKS("building"),
    COMBAT("equipment"),
    MISC("misc");

    private final String craftingBookCategory;

    RecipeCategory(String craftingBookCategory) {
        this.craftingBookCategory = craftingBookCategory;
    }

    /** The "category" a crafting recipe's JSON names for this. */
    public String craftingBookCategory() {
        return this.craftingBookCategory;
    }
}
