// Stand-in for Minecraft: a furnace recipe.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Keeps only ingredient and result, with no cooking time, experience, group or category as in
 * Minecraft.
 */
public record SmeltingRecipe(Ingredient input, ItemStack result) implements Recipe<SingleRecipeInput> {
    /** {"ingredient": id, "result": {"id": id, "count": n}}. */
    public static final MapCodec<SmeltingRecipe> MAP_CODEC = new MapCodec<>() {
        @Override
        public SmeltingRecipe decode(JsonObject json) {
            JsonObject result = json.getAsJsonObject("result");
            int count = result.has("count") ? result.get("count").getAsInt() : 1;
            return new SmeltingRecipe(Ingredient.CODEC.decode(json.get("ingredient")),
                    new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(result.get("id").getAsString())), count));
        }
    };
    /**
     * Both directions throw, where Minecraft's stream codec sends the recipe.
     */
    public static final RecipeSerializer<SmeltingRecipe> SERIALIZER = new RecipeSerializer<>(MAP_CODEC,
            StreamCodec.of((RegistryFriendlyByteBuf buf, SmeltingRecipe recipe) -> {
                throw new UnsupportedOperationException();
            }, buf -> {
                throw new UnsupportedOperationException();
            }));

    @Override
    public boolean matches(SingleRecipeInput in, Level level) {
        return input.test(in.item());
    }

    @Override
    public ItemStack assemble(SingleRecipeInput in) {
        return result.copy();
    }

    @Override
    public RecipeType<SmeltingRecipe> getType() {
        return RecipeType.SMELTING;
    }
}
