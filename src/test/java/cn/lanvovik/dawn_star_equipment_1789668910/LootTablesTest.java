/*
 * Checks the pools the mod adds to loot tables. A player's dragon kill drops a sun corona nugget
 * and a generic kill drops nothing, and bastion treasure gives star shimmer upgrades near 15% of
 * rolls. Looting raises the dragon head rate. When a data pack replaces the dragon's table, only
 * the pack's entries drop. Seeded rolls keep the sampled rates repeatable.
 */
package cn.lanvovik.dawn_star_equipment_1789668910;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.StreamSupport;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The mod's pools on built-in mob and chest loot tables, none on data-pack tables. */
class LootTablesTest {
    /**
     * Resolved once when the class loads; orElseThrow fails it if the dragon has no default table.
     */
    private static final ResourceKey<LootTable> DRAGON = EntityTypes.ENDER_DRAGON.getDefaultLootTable().orElseThrow();

    /** Kills a fresh ender dragon and returns the stacks it dropped into the level. */
    private static List<ItemStack> killDragon(Game game, DamageSource source) {
        // 10000 damage kills outright. Live item entities are collected and then discarded, so the
        // next call sees only its own drops.
        Mob dragon = game.spawn(EntityTypes.ENDER_DRAGON);
        dragon.hurtServer(game.level, source, 10000.0F);
        List<ItemEntity> dropped = StreamSupport.stream(game.level.getAllEntities().spliterator(), false)
                .filter(e -> e instanceof ItemEntity && !e.isRemoved()).map(e -> (ItemEntity) e).toList();
        dropped.forEach(ItemEntity::discard);
        return dropped.stream().map(ItemEntity::getItem).toList();
    }

    private static int count(List<ItemStack> stacks, Item item) {
        return stacks.stream().filter(s -> s.is(item)).mapToInt(ItemStack::getCount).sum();
    }

    /** Dragon heads over 1000 rolls of the dragon's table, one seed per roll, killed by the player. */
    private static int dragonHeads(Game game) {
        // The player is both attacker and last damaging player, so the looting on the sword held
        // at call time applies; seeds 0 to 999 fix every roll.
        Mob dragon = game.spawn(EntityTypes.ENDER_DRAGON);
        LootParams params = new LootParams.Builder(game.level)
                .withParameter(LootContextParams.THIS_ENTITY, dragon)
                .withParameter(LootContextParams.ATTACKING_ENTITY, game.player)
                .withParameter(LootContextParams.LAST_DAMAGE_PLAYER, game.player)
                .create();
        int heads = 0;
        for (int seed = 0; seed < 1000; seed++) {
            heads += count(LootDataManager.get(DRAGON).getRandomItems(params, RandomSource.create(seed)), Items.DRAGON_HEAD);
        }
        return heads;
    }

    @Test
    void builtInMobAndChestTablesGetTheModsPools() {
        Game game = new Game();

        // A player kill must drop at least one nugget; a generic kill drops no items at all.
        assertTrue(count(killDragon(game, game.level.damageSources().playerAttack(game.player)), ModItems.SUN_CORONA_NUGGET) >= 1);
        assertEquals(List.of(), killDragon(game, game.level.damageSources().generic()));

        LootTable bastion = LootDataManager.get(BuiltInLootTables.BASTION_TREASURE);
        int upgrades = 0;
        // 400 seeded rolls with empty parameters: 0.15 plus or minus 0.05 accepts 40 to 80
        // upgrades.
        for (int seed = 0; seed < 400; seed++) {
            upgrades += count(bastion.getRandomItems(new LootParams.Builder(game.level).create(), RandomSource.create(seed)),
                    ModItems.STAR_SHIMMER_UPGRADE);
        }
        assertEquals(0.15, upgrades / 400.0, 0.05);
    }

    @Test
    void lootingRaisesTheDragonHeadChanceAndDataPackTablesStayUntouched(@TempDir Path pack) throws IOException {
        Game game = new Game();
        int plain = dragonHeads(game);
        ItemStack sword = new ItemStack(ModItems.STAR_SHIMMER_SWORD);
        sword.enchant(game.server.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.LOOTING), 3);
        game.player.setItemInHand(InteractionHand.MAIN_HAND, sword);
        int looting = dragonHeads(game);
        // With 1000 rolls, about 100 heads without looting and 130 with Looting III, each within
        // 25; the last check also requires a strict rise.
        assertEquals(0.10, plain / 1000.0, 0.025);
        assertEquals(0.13, looting / 1000.0, 0.025);
        assertTrue(looting > plain, plain + " " + looting);

        // Writes the dragon's table into a pack folder as a single pool with one dragon egg.
        Path table = pack.resolve("data/minecraft/loot_table/" + DRAGON.identifier().getPath() + ".json");
        Files.createDirectories(table.getParent());
        Files.writeString(table, "{\"pools\":[{\"rolls\":1,\"entries\":[{\"type\":\"minecraft:item\",\"name\":\"minecraft:dragon_egg\"}]}]}");
        // Afterwards exactly one egg drops and nothing else, so the mod adds no pools to data-pack
        // tables.
        try {
            LootDataManager.reload(game.server.registryAccess(), pack);
            List<ItemStack> drops = killDragon(game, game.level.damageSources().playerAttack(game.player));
            assertEquals(1, drops.size());
            assertEquals(1, count(drops, Items.DRAGON_EGG));
        } finally {
            // Reloading without the pack in finally restores the built-in tables even when an
            // assertion fails.
            LootDataManager.reload(game.server.registryAccess());
        }
    }
}
