/*
 * Tests that mined block drops are smelted when the player's SOLAR_SMELTING_ENABLED attachment is
 * on and a sun corona pickaxe does the mining, and that drops stay raw otherwise. mine breaks a
 * block through the level with a given breaker and tool and returns the single dropped item.
 * chestLoot rolls a chest loot table with the player as this-entity, to show that loot outside
 * block breaking is untouched. SolarSmeltingHandler.smelt is also called directly to check stack
 * counts.
 */
package cn.lanvovik.dawn_star_equipment_1789668910;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cn.lanvovik.dawn_star_equipment_1789668910.attachment.ModAttachments;
import cn.lanvovik.dawn_star_equipment_1789668910.handler.SolarSmeltingHandler;
import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;

import java.util.List;

import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

import org.junit.jupiter.api.Test;

/** Solar smelting of mined drops. */
class SolarSmeltingTest {
    private static Item mine(Game game, Block block, Entity breaker, Item tool) {
        List<ItemEntity> drops = game.level.destroyBlock(block, breaker, new ItemStack(tool));
        // Each case must yield exactly one drop entity holding one item, so the returned item
        // alone decides the case.
        assertEquals(1, drops.size());
        assertEquals(1, drops.get(0).getItem().getCount());
        return drops.get(0).getItem().getItem();
    }

    private static List<Item> chestLoot(Game game) {
        LootParams params = new LootParams.Builder(game.level).withParameter(LootContextParams.THIS_ENTITY, game.player).create();
        // The fixed seed 1 makes two rolls comparable, so any difference could only come from the
        // switch, not from chance.
        return LootDataManager.get(BuiltInLootTables.BASTION_TREASURE).getRandomItems(params, RandomSource.create(1))
                .stream().map(ItemStack::getItem).toList();
    }

    @Test
    void sunCoronaPickaxeSmeltsMinedIronOreWhenSwitchedOn() {
        Game game = new Game();
        game.player.setAttached(ModAttachments.SOLAR_SMELTING_ENABLED, true);

        assertEquals(Items.IRON_INGOT, mine(game, Blocks.IRON_ORE, game.player, ModItems.SUN_CORONA_PICKAXE));
    }

    @Test
    void dropsStayWithTheSwitchOffAnotherToolNoRecipeOrNoPlayer() {
        Game game = new Game();
        // The switch attachment is not set yet, so the sun pickaxe leaves raw iron.
        assertEquals(Items.RAW_IRON, mine(game, Blocks.IRON_ORE, game.player, ModItems.SUN_CORONA_PICKAXE));

        game.player.setAttached(ModAttachments.SOLAR_SMELTING_ENABLED, true);
        assertEquals(Items.RAW_IRON, mine(game, Blocks.IRON_ORE, game.player, ModItems.MOON_GLOW_PICKAXE));
        // Stone is the no-recipe case: its drop is expected unchanged.
        assertEquals(Items.STONE, mine(game, Blocks.STONE, game.player, ModItems.SUN_CORONA_PICKAXE));
        // The breaker is a zombie, not the player whose switch is on, so the drop stays raw iron.
        assertEquals(Items.RAW_IRON, mine(game, Blocks.IRON_ORE, game.spawn(EntityTypes.ZOMBIE), ModItems.SUN_CORONA_PICKAXE));

        // Chest loot filled for the player, who holds the tool, is not block loot: it stays as rolled.
        game.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.SUN_CORONA_PICKAXE));
        // This roll is made with the switch on and compared with a roll made after it is turned
        // off.
        List<Item> rolled = chestLoot(game);
        game.player.setAttached(ModAttachments.SOLAR_SMELTING_ENABLED, false);
        assertEquals(chestLoot(game), rolled);
    }

    @Test
    void aSmeltedStackKeepsItsCountUpToTheResultsMaxStack() {
        Game game = new Game();
        assertEquals(40, SolarSmeltingHandler.smelt(game.level, new ItemStack(Items.RAW_IRON, 40)).getCount());
        // The count carries over, capped at the result's max stack: 40 raw iron gives 40 ingots,
        // 70 gives 64.
        assertEquals(64, SolarSmeltingHandler.smelt(game.level, new ItemStack(Items.RAW_IRON, 70)).getCount());
    }
}
