// Stand-in for Minecraft: the JSON pieces recipe builders share.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

import net.minecraft.advancements.triggers.Criterion;
import net.minecraft.data.DataProvider;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.ItemLike;

final class RecipeJson {
    private RecipeJson() {
    }

    /** {"id": item, "count": count}. */
    static JsonObject result(ItemLike item, int count) {
        JsonObject json = new JsonObject();
        json.addProperty("id", DataProvider.itemId(item));
        json.addProperty("count", count);
        return json;
    }

    /** One item's id, or a list of ids for several. */
    static JsonElement ingredient(Ingredient ingredient) {
        var items = ingredient.items();
        if (items.size() == 1) {
            return new JsonPrimitive(DataProvider.itemId(items.get(0).value()));
        }
        JsonArray ids = new JsonArray();
        items.forEach(holder -> ids.add(DataProvider.itemId(holder.value())));
        return ids;
    }

    /** Registers the recipe and the advancement unlocking it, met by any of its criteria. */
    static void save(BootstrapContext<Recipe<?>> output, String name, RecipeCategory category,
                     Map<String, Criterion<?>> criteria, JsonObject recipe) {
        output.register(name, recipe);
        JsonObject unlock = new JsonObject();
        criteria.forEach((criterion, value) -> unlock.add(criterion, value.toJson()));
        output.registerUnlock(name, category.name().toLowerCase(java.util.Locale.ROOT), unlock);
    }

    /** An unnamed recipe is named after its result item's path. */
    static String defaultName(ItemLike result) {
        return Identifier.parse(DataProvider.itemId(result)).getPath();
    }
}
