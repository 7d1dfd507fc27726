// Stand-in for Minecraft: builds a shaped crafting recipe.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.triggers.Criterion;
import net.minecraft.data.DataProvider;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.ItemLike;

/**
 * Writes JSON for a BootstrapContext, where Minecraft's builder makes a recipe object and unlock
 * advancement for a RecipeOutput.
 */
public final class ShapedRecipeBuilder {
    private final RecipeCategory category;
    private final ItemLike result;
    private final int count;
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, ItemLike> key = new LinkedHashMap<>();
    private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();

    ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result;
        this.count = count;
    }

    public ShapedRecipeBuilder pattern(String row) {
        if (!this.rows.isEmpty() && row.length() != this.rows.get(0).length()) {
            throw new IllegalArgumentException("Pattern rows must be the same width: " + row);
        }
        if (this.rows.size() == 3 || row.isEmpty() || row.length() > 3) {
            throw new IllegalArgumentException("A pattern is 1 to 3 rows of 1 to 3 symbols: " + row);
        }
        this.rows.add(row);
        return this;
    }

    public ShapedRecipeBuilder define(char symbol, ItemLike item) {
        if (symbol == ' ' || this.key.putIfAbsent(symbol, item) != null) {
            throw new IllegalArgumentException("Symbol '" + symbol + "' is blank or already defined");
        }
        return this;
    }

    public ShapedRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        this.criteria.put(name, criterion);
        return this;
    }

    /** The recipe's id is the result item's path. */
    public void save(BootstrapContext<Recipe<?>> output) {
        // Only the item id's path is kept, so the recipe lands in the pack's namespace;
        // Minecraft's default id keeps the item's own namespace.
        this.save(output, RecipeJson.defaultName(this.result));
    }

    /**
     * Unlike Minecraft, a name equal to the default id is not rejected.
     */
    public void save(BootstrapContext<Recipe<?>> output, String name) {
        RecipeJson.save(output, name, this.category, this.criteria, this.toJson(name));
    }

    /** Every symbol in the pattern must be defined and every defined symbol used. */
    private JsonObject toJson(String name) {
        if (this.rows.isEmpty() || this.criteria.isEmpty()) {
            throw new IllegalStateException("Recipe " + name + " needs a pattern and an unlock criterion");
        }
        Set<Character> used = new LinkedHashSet<>();
        JsonArray pattern = new JsonArray();
        for (String row : this.rows) {
            pattern.add(row);
            for (char symbol : row.toCharArray()) {
                if (symbol != ' ') {
                    used.add(symbol);
                }
            }
        }
        if (!used.equals(this.key.keySet())) {
            throw new IllegalStateException("Recipe " + name + ": pattern uses " + used + ", key defines " + this.key.keySet());
        }
        JsonObject key = new JsonObject();
        this.key.forEach((symbol, item) -> key.addProperty(String.valueOf(symbol), DataProvider.itemId(item)));
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shaped");
        json.addProperty("category", this.category.craftingBookCategory());
        json.add("key", key);
        json.add("pattern", pattern);
        json.add("result", RecipeJson.result(this.result, this.count));
        return json;
    }
}
