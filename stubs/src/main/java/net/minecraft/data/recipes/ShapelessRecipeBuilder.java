// Stand-in for Minecraft: builds a shapeless crafting recipe.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.triggers.Criterion;
import net.minecraft.data.DataProvider;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.ItemLike;

public final class ShapelessRecipeBuilder {
    private final RecipeCategory category;
    private final ItemLike result;
    private final int count;
    private final List<ItemLike> ingredients = new ArrayList<>();
    private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();

    ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result;
        this.count = count;
    }

    public ShapelessRecipeBuilder requires(ItemLike item) {
        if (this.ingredients.size() == 9) {
            throw new IllegalArgumentException("A shapeless recipe takes at most 9 ingredients");
        }
        this.ingredients.add(item);
        return this;
    }

    public ShapelessRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        this.criteria.put(name, criterion);
        return this;
    }

    /**
     * Unlike Minecraft, a name equal to the result's default id is not rejected, and there is no
     * save without a name.
     */
    public void save(BootstrapContext<Recipe<?>> output, String name) {
        if (this.ingredients.isEmpty() || this.criteria.isEmpty()) {
            throw new IllegalStateException("Recipe " + name + " needs an ingredient and an unlock criterion");
        }
        JsonArray ingredients = new JsonArray();
        this.ingredients.forEach(item -> ingredients.add(DataProvider.itemId(item)));
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shapeless");
        json.addProperty("category", this.category.craftingBookCategory());
        json.add("ingredients", ingredients);
        json.add("result", RecipeJson.result(this.result, this.count));
        RecipeJson.save(output, name, this.category, this.criteria, json);
    }
}
