/*
 * Defines a special crafting recipe that turns one undamaged dawn star into four ascended shards.
 * The recipe holds no data, so both codecs resolve to one shared instance, and the serializer
 * built from them is what ModRecipes registers.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.recipe;

import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;

import com.mojang.serialization.MapCodec;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

public class FullDurabilityStarShardRecipe extends CustomRecipe {

    public static final FullDurabilityStarShardRecipe INSTANCE = new FullDurabilityStarShardRecipe();

    public static final MapCodec<FullDurabilityStarShardRecipe> MAP_CODEC = MapCodec.unit(INSTANCE);

    public static final StreamCodec<RegistryFriendlyByteBuf, FullDurabilityStarShardRecipe> STREAM_CODEC =
            StreamCodec.unit(INSTANCE);

    public static final RecipeSerializer<FullDurabilityStarShardRecipe> SERIALIZER =
            new RecipeSerializer<>(MAP_CODEC, STREAM_CODEC);

    @Override
    public boolean matches(CraftingInput input, Level level) {
        // Rejects a grid with zero or several filled slots, so the loop below finds exactly one
        // non-empty stack.
        if (input.ingredientCount() != 1) {
            return false;
        }
        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            if (!stack.isEmpty()) {
                // The lone stack must be a single dawn star at zero damage. For example, a dawn
                // star with damage 3 fails, so the recipe does not match.
                return stack.is(ModItems.DAWN_STAR)
                        && stack.getCount() == 1
                        && stack.getDamageValue() == 0;
            }
        }
        return false;
    }

    @Override
    public ItemStack assemble(CraftingInput input) {
        // The input is ignored because matches already checked it, and the output is always four
        // shards.
        return new ItemStack(ModItems.ASCENDED_DAWN_STAR_SHARD, 4);
    }

    @Override
    public RecipeSerializer<? extends CustomRecipe> getSerializer() {
        return SERIALIZER;
    }
}
