/*
 * Checks that the base mod's unbreakable smithing recipe refuses each sun corona armor piece as
 * its base. matches builds a smithing input from the forge upgrade template, the base and an
 * eternal dawn star fragment, and reports whether any smithing recipe fits it.
 */
package cn.lanvovik.dawn_star_equipment_1789668910;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmithingRecipeInput;

import org.junit.jupiter.api.Test;

/** The base mod's unbreakable smithing recipe refuses sun corona armor as base. */
class UnbreakableSmithingTest {
    private static boolean matches(Game game, ItemStack template, ItemStack base) {
        SmithingRecipeInput input = new SmithingRecipeInput(template, base,
                new ItemStack(cn.lanvovik.dawn_star_mod_1788251976.item.ModItems.ETERNAL_DAWN_STAR_FRAGMENT));
        return game.level.recipeAccess().getRecipeFor(RecipeType.SMITHING, input, game.level).isPresent();
    }

    @Test
    void sunCoronaArmorIsRefusedAsBaseWhileOtherBasesMatch() {
        Game game = new Game();
        ItemStack template = new ItemStack(cn.lanvovik.dawn_star_mod_1788251976.item.ModItems.FORGE_UPGRADE_TEMPLATE);

        for (Item armor : new Item[]{ModItems.SUN_CORONA_HELMET, ModItems.SUN_CORONA_CHESTPLATE,
                ModItems.SUN_CORONA_LEGGINGS, ModItems.SUN_CORONA_BOOTS}) {
            assertFalse(matches(game, template, new ItemStack(armor)), armor.toString());
        }
        // Moon glow armor and a sun corona sword still match, so only sun corona armor is refused.
        assertTrue(matches(game, template, new ItemStack(ModItems.MOON_GLOW_HELMET)));
        assertTrue(matches(game, template, new ItemStack(ModItems.SUN_CORONA_SWORD)));
    }
}
