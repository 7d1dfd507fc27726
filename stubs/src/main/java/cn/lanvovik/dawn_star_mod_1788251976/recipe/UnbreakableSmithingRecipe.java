// Stand-in for the base mod: the smithing recipe that makes a damageable item unbreakable.
package cn.lanvovik.dawn_star_mod_1788251976.recipe;

import cn.lanvovik.dawn_star_mod_1788251976.item.ModItems;

import com.mojang.serialization.MapCodec;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmithingRecipeInput;
import net.minecraft.world.level.Level;

public class UnbreakableSmithingRecipe implements Recipe<SmithingRecipeInput> {
    public static final UnbreakableSmithingRecipe INSTANCE = new UnbreakableSmithingRecipe();
    public static final RecipeSerializer<UnbreakableSmithingRecipe> SERIALIZER = new RecipeSerializer<>(
            MapCodec.unit(INSTANCE), StreamCodec.<RegistryFriendlyByteBuf, UnbreakableSmithingRecipe>unit(INSTANCE));

    /** A forge upgrade template, any damageable base and an eternal dawn star fragment. */
    @Override
    public boolean matches(SmithingRecipeInput input, Level level) {
        return input.template().is(ModItems.FORGE_UPGRADE_TEMPLATE)
                && input.base().isDamageableItem()
                && input.addition().is(ModItems.ETERNAL_DAWN_STAR_FRAGMENT);
    }

    @Override
    public ItemStack assemble(SmithingRecipeInput input) {
        ItemStack result = input.base().copy();
        result.setDamageValue(0);
        return result;
    }

    @Override
    public RecipeType<? extends Recipe<SmithingRecipeInput>> getType() {
        return RecipeType.SMITHING;
    }
}
