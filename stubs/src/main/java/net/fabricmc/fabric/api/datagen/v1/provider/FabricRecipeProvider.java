// Stand-in for Fabric API's data generation: writes recipes, data/<modid>/recipe/<name>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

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
    @Override
    public String run() throws IOException {
        Map<Identifier, JsonObject> recipes = new LinkedHashMap<>();
        BootstrapContext<Recipe<?>> recipeContext = (name, json) -> {
            Identifier id = name.contains(":")
                    ? Identifier.parse(name)
                    : Identifier.fromNamespaceAndPath(this.output.getModId(), name);
            if (recipes.putIfAbsent(id, json) != null) {
                throw new IllegalStateException("Duplicate recipe " + id);
            }
        };
        BootstrapContext<Advancement> advancementContext = (name, json) -> {
            throw new UnsupportedOperationException("Recipe advancements are not generated: " + name);
        };
        this.createRecipeProvider(this.registriesFuture.join(), recipeContext, advancementContext).buildRecipes();
        for (Map.Entry<Identifier, JsonObject> recipe : recipes.entrySet()) {
            Identifier id = recipe.getKey();
            JsonFiles.write(this.output.getOutputFolder(),
                    "data/" + id.getNamespace() + "/recipe/" + id.getPath() + ".json", recipe.getValue());
        }
        return recipes.size() + " recipes in data/" + this.output.getModId() + "/recipe";
    }
}
