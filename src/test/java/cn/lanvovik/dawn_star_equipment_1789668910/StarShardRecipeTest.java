/*
 * Checks the crafting recipe that turns one undamaged dawn star from the base mod into four
 * ascended dawn star shards. The recipe is looked up through the level's recipe access. grid
 * builds a 3x3 input, and craft returns the first matching crafting recipe, if there is one. The
 * second test lists inputs that must match nothing: a damaged star, a stacked count, an extra
 * item, the shard itself and an empty grid.
 */
package cn.lanvovik.dawn_star_equipment_1789668910;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;

import org.junit.jupiter.api.Test;

/** The full-durability star shard recipe, loaded from data and matched through the level. */
class StarShardRecipeTest {
    private static final Item DAWN_STAR = cn.lanvovik.dawn_star_mod_1788251976.item.ModItems.DAWN_STAR;

    /** A 3x3 grid with the stacks in its first slots. */
    private static CraftingInput grid(ItemStack... stacks) {
        List<ItemStack> items = new ArrayList<>(Collections.nCopies(9, ItemStack.EMPTY));
        for (int i = 0; i < stacks.length; i++) {
            // Stack i goes to slot i * 4, the diagonal 0, 4, 8 of the row-major grid, so at most
            // three stacks fit in the nine slots; the rest stay empty.
            items.set(i * 4, stacks[i]);
        }
        return CraftingInput.of(3, 3, items);
    }

    private static Optional<RecipeHolder<CraftingRecipe>> craft(Game game, CraftingInput input) {
        return game.level.recipeAccess().getRecipeFor(RecipeType.CRAFTING, input, game.level);
    }

    @Test
    void oneUndamagedDawnStarCraftsFourAscendedShards() {
        Game game = new Game();
        CraftingInput input = grid(new ItemStack(DAWN_STAR));

        // orElseThrow fails the test when no recipe matches; assemble then gives the result for
        // this input.
        ItemStack result = craft(game, input).orElseThrow().value().assemble(input);

        assertTrue(result.is(ModItems.ASCENDED_DAWN_STAR_SHARD));
        assertEquals(4, result.getCount());
    }

    @Test
    void anythingElseDoesNotMatch() {
        Game game = new Game();
        ItemStack damaged = new ItemStack(DAWN_STAR);
        // A damage value of 1 is enough to be refused: only full durability matches.
        damaged.setDamageValue(1);

        assertTrue(craft(game, grid(damaged)).isEmpty());
        // One slot holding two stars is refused, as are two stars in separate slots.
        assertTrue(craft(game, grid(new ItemStack(DAWN_STAR, 2))).isEmpty());
        assertTrue(craft(game, grid(new ItemStack(DAWN_STAR), new ItemStack(DAWN_STAR))).isEmpty());
        assertTrue(craft(game, grid(new ItemStack(DAWN_STAR), new ItemStack(ModItems.SUN_CORONA_INGOT))).isEmpty());
        assertTrue(craft(game, grid(new ItemStack(ModItems.ASCENDED_DAWN_STAR_SHARD))).isEmpty());
        assertTrue(craft(game, grid()).isEmpty());
    }
}
