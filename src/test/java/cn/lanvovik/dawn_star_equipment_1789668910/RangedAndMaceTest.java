/*
 * Exercises thrown tridents, mace smash attacks and bow arrows against fresh zombies, reading
 * damage from their health or absorption. release fires the item as a release of use would, then
 * hands its projectile straight to a newly spawned zombie. smash swings the player's held mace at
 * a zombie after setting a fall distance. The expected health values assume a zombie spawns with
 * 20 health.
 */
package cn.lanvovik.dawn_star_equipment_1789668910;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.lanvovik.dawn_star_equipment_1789668910.effect.ModEffects;
import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;

import java.util.stream.StreamSupport;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

/** Tridents, maces, and bows with their arrow debuffs. */
class RangedAndMaceTest {
    /** Uses the held item as the game does on release, then lets its projectile reach a fresh zombie. */
    private static Mob release(Game game, Item item, int drawnTicks) {
        ItemStack stack = new ItemStack(item);
        game.player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        // The arrow gives bows ammunition; tridents are thrown without it.
        game.player.getInventory().add(new ItemStack(Items.ARROW));
        // The last argument is the use time left, so 72000 minus drawnTicks gives a draw of
        // drawnTicks when the use duration is 72000, as for vanilla bows and tridents.
        assertTrue(stack.getItem().releaseUsing(stack, game.level, game.player, 72000 - drawnTicks));
        // Takes the first projectile still in the level that is not removed; hitEntity is then
        // called directly, so no flight is simulated.
        AbstractArrow projectile = StreamSupport.stream(game.level.getAllEntities().spliterator(), false)
                .filter(e -> e instanceof AbstractArrow && !e.isRemoved()).map(e -> (AbstractArrow) e)
                .findFirst().orElseThrow();
        Mob zombie = game.spawn(EntityTypes.ZOMBIE);
        projectile.hitEntity(zombie);
        return zombie;
    }

    private static float smash(Game game, double fallDistance) {
        Mob zombie = game.spawn(EntityTypes.ZOMBIE);
        // 100 absorption soaks the whole hit, so damage above the zombie's 20 health is still
        // measured and the zombie lives; the return value is the absorption lost.
        zombie.setAbsorptionAmount(100.0F);
        game.player.fallDistance = fallDistance;
        game.player.attack(zombie);
        return 100.0F - zombie.getAbsorptionAmount();
    }

    @Test
    void thrownSunCoronaTridentHitsForElevenAndVanillaForEight() {
        Game game = new Game();
        assertEquals(9.0F, release(game, ModItems.SUN_CORONA_TRIDENT, 10).getHealth());
        assertEquals(12.0F, release(game, Items.TRIDENT, 10).getHealth());
    }

    @Test
    void starMaceSmashGrowsInThreeSegmentsOnlyWhenFallingAndNotGliding() {
        Game game = new Game();
        game.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.STAR_SHIMMER_MACE));

        // Damage is base 7 plus a fall bonus: falls of 3, 6 and 12 add 12, 20 and 29, while 1.5
        // adds nothing, and gliding cancels the bonus even at 6.
        assertEquals(7.0F + 12.0F, smash(game, 3.0));
        assertEquals(7.0F + 20.0F, smash(game, 6.0));
        assertEquals(7.0F + 29.0F, smash(game, 12.0));
        assertEquals(7.0F, smash(game, 1.5));
        game.player.startFallFlying();
        assertEquals(7.0F, smash(game, 6.0));
    }

    @Test
    void sunCoronaArrowsHitForFiveBurnAndEnrageWhileStarArrowsHitForThreeAndOnlySlow() {
        Game game = new Game();
        Mob sunTarget = release(game, ModItems.SUN_CORONA_BOW, 5);
        // From a 5-tick draw, sun arrows take 5 of 20 health and star arrows take 3.
        assertEquals(15.0F, sunTarget.getHealth());
        assertTrue(sunTarget.isOnFire());
        assertTrue(sunTarget.hasEffect(MobEffects.WEAKNESS));
        assertTrue(sunTarget.hasEffect(ModEffects.SUN_CORONA_WRATH));

        Mob starTarget = release(game, ModItems.STAR_SHIMMER_BOW, 5);
        assertEquals(17.0F, starTarget.getHealth());
        assertFalse(starTarget.isOnFire());
        // The slowness duration is read right after the hit, before any tick can shorten it.
        assertEquals(100, starTarget.getEffect(MobEffects.SLOWNESS).getDuration());
        assertFalse(starTarget.hasEffect(MobEffects.WEAKNESS));
    }
}
