/*
 * Drives the server-side trinket elytra: glideWith puts the elytra in the player's trinket slot
 * and starts gliding mid-air. dustAfterOneTick then measures the trail. The tests check wear per
 * 20 ticks, the client copy of the trinket, and that gliding stops before the last durability
 * point is used.
 */
package cn.lanvovik.dawn_star_equipment_1789668910;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;
import cn.lanvovik.dawn_star_mod_1788251976.client.ExampleModClient;
import cn.lanvovik.dawn_star_mod_1788251976.trinket.TrinketData;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

/** Server side: trinket elytra gliding, durability, sync and trail. */
class ElytraTest {
    /**
     * Clears earlier particles first, then sums each dust packet's count rather than the number of
     * packets.
     */
    private static int dustAfterOneTick(Game game) {
        game.level.sentParticles().clear();
        game.tick(1);
        return game.level.sentParticles().stream()
                .filter(p -> p.options() instanceof DustParticleOptions).mapToInt(p -> p.count()).sum();
    }

    private static ItemStack glideWith(Game game, ItemStack elytra) {
        TrinketData.set(game.player, TrinketData.ELYTRA, elytra);
        // The fresh player is on the ground, where gliding must refuse to start; it only starts
        // once setOnGround(false).
        assertFalse(game.player.tryToStartFallFlying());
        game.player.setOnGround(false);
        assertTrue(game.player.tryToStartFallFlying());
        return elytra;
    }

    @Test
    void trinketSunElytraGlidesWearsOnePointPerTwentyTicksSyncsAndTrailsNine() {
        Game game = new Game();
        ItemStack elytra = glideWith(game, new ItemStack(ModItems.SUN_CORONA_ELYTRA));

        assertEquals(9, dustAfterOneTick(game));
        // 20 ticks in all cost one durability point, and the client's trinket copy shows the same
        // damage.
        game.tick(19);

        assertTrue(game.player.isFallFlying());
        assertEquals(1, elytra.getDamageValue());
        assertEquals(1, ExampleModClient.trinketElytra.getDamageValue());
    }

    @Test
    void starElytraTrailsSixAndGlidingStopsBeforeItsLastPoint() {
        Game game = new Game();
        ItemStack elytra = new ItemStack(ModItems.STAR_SHIMMER_ELYTRA);
        // Leaves two points, so the first wear at tick 20 brings it to its last point.
        elytra.setDamageValue(elytra.getMaxDamage() - 2);
        glideWith(game, elytra);

        assertEquals(6, dustAfterOneTick(game));
        game.tick(20);

        // Gliding has stopped and the stack is not broken, so the last point is never used.
        assertFalse(game.player.isFallFlying());
        assertEquals(elytra.getMaxDamage() - 1, elytra.getDamageValue());
        assertFalse(elytra.isEmpty());
    }
}
