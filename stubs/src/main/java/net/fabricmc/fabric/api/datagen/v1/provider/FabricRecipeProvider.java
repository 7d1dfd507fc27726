// Stand-in for Fabric API's data generation: writes recipes, data/<modid>/recipe/<name>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.impl.datagen.JsonFiles;
import net.minecraft.advancements.Advancement;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.crafting.Recipe;

public abstract class FabricRecipeProvider implements DataProvider {
    protected final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registriesFuture;

    protected FabricRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registries,
                                                           BootstrapContext<Recipe<?>> recipes,
                                                           BootstrapContext<Advancement> advancements);

    @Override
    public String getName() {
        return "Recipes";
    }

    /** A recipe name without a namespace goes in the mod's; a name saved twice is an error. */
    private Identifier id(String name) {
        // Fabric API puts every recipe id in the mod's namespace, replacing any namespace it was
        // given; this stub keeps an explicit one.
        return name.contains(":") ? Identifier.parse(name) : Identifier.fromNamespaceAndPath(this.output.getModId(), name);
    }

    @Override
    public String run() throws IOException {
        Map<Identifier, JsonObject> recipes = new LinkedHashMap<>();
        Map<String, JsonObject> unlocks = new LinkedHashMap<>();
        BootstrapContext<Recipe<?>> recipeContext = new BootstrapContext<>() {
            @Override
            public void register(String name, JsonObject json) {
                if (recipes.putIfAbsent(id(name), json) != null) {
                    throw new IllegalStateException("Duplicate recipe " + id(name));
                }
            }

            /** Met by any of the recipe's criteria or by already having it; rewards the recipe. */
            @Override
            public void registerUnlock(String name, String category, JsonObject criteria) {
                Identifier id = id(name);
                JsonObject hasRecipe = new JsonObject();
                hasRecipe.addProperty("trigger", "minecraft:recipe_unlocked");
                JsonObject conditions = new JsonObject();
                conditions.addProperty("recipe", id.toString());
                hasRecipe.add("conditions", conditions);
                criteria.add("has_the_recipe", hasRecipe);
                JsonArray anyOf = new JsonArray();
                criteria.keySet().forEach(anyOf::add);
                JsonArray requirements = new JsonArray();
                requirements.add(anyOf);
                JsonArray recipeReward = new JsonArray();
                recipeReward.add(id.toString());
                JsonObject rewards = new JsonObject();
                rewards.add("recipes", recipeReward);
                JsonObject advancement = new JsonObject();
                advancement.addProperty("parent", "minecraft:recipes/root");
                advancement.add("criteria", criteria);
                advancement.add("requirements", requirements);
                advancement.add("rewards", rewards);
                unlocks.put("data/" + id.getNamespace() + "/advancement/recipes/" + category + "/" + id.getPath() + ".json", advancement);
            }
        };
        // The game's recipe output writes the advancement passed along with a recipe; here any
        // advancement handed to this context throws instead.
        BootstrapContext<Advancement> advancementContext = (name, json) -> {
            throw new UnsupportedOperationException("Recipe advancements are not generated: " + name);
        };
        this.createRecipeProvider(this.registriesFuture.join(), recipeContext, advancementContext).buildRecipes();
        for (Map.Entry<Identifier, JsonObject> recipe : recipes.entrySet()) {
            Identifier id = recipe.getKey();
            JsonFiles.write(this.output.getOutputFolder(),
                    "data/" + id.getNamespace() + "/recipe/" + id.getPath() + ".json", recipe.getValue());
        }
        for (Map.Entry<String, JsonObject> unlock : unlocks.entrySet()) {
            JsonFiles.write(this.output.getOutputFolder(), unlock.getKey(), unlock.getValue());
        }
        return recipes.size() + " recipes (and their unlock advancements) in data/" + this.output.getModId() + "/recipe";
    }
}
