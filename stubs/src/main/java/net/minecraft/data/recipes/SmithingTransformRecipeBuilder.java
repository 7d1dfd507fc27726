// Stand-in for Minecraft: builds a smithing transform recipe (template + base + addition -> result).
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.advancements.triggers.Criterion;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;

public final class SmithingTransformRecipeBuilder {
    private final Ingredient template;
    private final Ingredient base;
    private final Ingredient addition;
    private final Item result;
    private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();

    private final RecipeCategory category;

    private SmithingTransformRecipeBuilder(Ingredient template, Ingredient base, Ingredient addition,
                                           RecipeCategory category, Item result) {
        this.template = template;
        this.category = category;
        this.base = base;
        this.addition = addition;
        this.result = result;
    }

    /** The category only files the recipe's unlock advancement. */
    public static SmithingTransformRecipeBuilder smithing(Ingredient template, Ingredient base, Ingredient addition,
                                                          RecipeCategory category, Item result) {
        return new SmithingTransformRecipeBuilder(template, base, addition, category, result);
    }

    public SmithingTransformRecipeBuilder unlocks(String name, Criterion<?> criterion) {
        this.criteria.put(name, criterion);
        return this;
    }

    public void save(BootstrapContext<Recipe<?>> output, String name) {
        if (this.criteria.isEmpty()) {
            throw new IllegalStateException("Recipe " + name + " needs an unlock criterion");
        }
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:smithing_transform");
        json.add("template", RecipeJson.ingredient(this.template));
        json.add("base", RecipeJson.ingredient(this.base));
        json.add("addition", RecipeJson.ingredient(this.addition));
        json.add("result", RecipeJson.result(this.result, 1));
        RecipeJson.save(output, name, this.category, this.criteria, json);
    }
}
