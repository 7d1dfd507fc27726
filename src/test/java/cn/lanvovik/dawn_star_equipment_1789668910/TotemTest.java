/*
 * Tests the mod's totems, which save a player from a lethal hit by taking one point of durability
 * instead of being used up, and the trinket slots that accept them. lethalHit deals 30 damage,
 * either normal or bypassing, and assertEffect checks an effect's duration and amplifier. Every
 * check runs right after the hit with no tick, so durations are exactly as granted. An off-hand
 * totem is used before the trinket-slot totem, and each tier grants its own effects.
 */
package cn.lanvovik.dawn_star_equipment_1789668910;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.lanvovik.dawn_star_equipment_1789668910.effect.ModEffects;
import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;
import cn.lanvovik.dawn_star_mod_1788251976.menu.TrinketSlot;
import cn.lanvovik.dawn_star_mod_1788251976.trinket.TrinketData;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

/** Custom totems save from lethal damage; trinket slots take custom totems and elytras. */
class TotemTest {
    private static void lethalHit(Game game, boolean bypassing) {
        game.player.hurtServer(game.level, bypassing ? game.level.damageSources().genericKill()
                : game.level.damageSources().generic(), 30.0F);
    }

    private static void assertEffect(ServerPlayer player, Holder<MobEffect> effect, int duration, int amplifier) {
        MobEffectInstance instance = player.getEffect(effect);
        assertEquals(duration, instance.getDuration(), instance.toString());
        assertEquals(amplifier, instance.getAmplifier(), instance.toString());
    }

    @Test
    void totemInMainHandSavesFromLethalDamage() {
        Game game = new Game();
        ServerPlayer player = game.player;
        ItemStack totem = new ItemStack(ModItems.STAR_SHIMMER_TOTEM);
        player.setItemInHand(InteractionHand.MAIN_HAND, totem);
        player.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 600, 1));
        player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 600));

        lethalHit(game, false);

        assertFalse(player.isDead());
        assertEquals(1.0F, player.getHealth());
        // The save removes slowness but keeps the earlier night vision at its own 600 ticks and
        // amplifier 0.
        assertNull(player.getEffect(MobEffects.SLOWNESS));
        assertEffect(player, MobEffects.NIGHT_VISION, 600, 0);
        assertEffect(player, MobEffects.FIRE_RESISTANCE, 800, 0);
        assertEffect(player, MobEffects.REGENERATION, 900, 1);
        assertEffect(player, MobEffects.ABSORPTION, 100, 1);
        // The totem stack stays in hand with damage 1 rather than being consumed.
        assertEquals(1, totem.getDamageValue());
        // Entity event 35 must be sent for this player exactly once for the save.
        assertEquals(1, game.level.entityEvents().stream()
                .filter(event -> event.entity() == player && event.event() == 35).count());
    }

    @Test
    void offHandThenTrinketTotemsSaveButBypassingDamageOrABrokenTotemDoNot() {
        Game game = new Game();
        ServerPlayer player = game.player;
        ItemStack moon = new ItemStack(ModItems.MOON_GLOW_TOTEM);
        ItemStack sun = new ItemStack(ModItems.SUN_CORONA_TOTEM);
        player.setItemInHand(InteractionHand.OFF_HAND, moon);
        TrinketData.set(player, TrinketData.TOTEM, sun);

        lethalHit(game, false);
        // The off-hand moon totem saves first, and the trinket sun totem is left untouched.
        assertEquals(1, moon.getDamageValue());
        assertEquals(0, sun.getDamageValue());

        player.setItemInHand(InteractionHand.OFF_HAND, ItemStack.EMPTY);
        // Absorption from the moon totem is cleared, so the later null check shows that the sun
        // totem grants none.
        player.removeEffect(MobEffects.ABSORPTION);
        lethalHit(game, false);
        assertEquals(1.0F, player.getHealth());
        assertEquals(1, sun.getDamageValue());
        // The sun totem grants the star god effect for 200 ticks instead of absorption.
        assertEffect(player, ModEffects.HALF_STEP_STAR_GOD, 200, 0);
        assertNull(player.getEffect(MobEffects.ABSORPTION));

        // Bypassing damage skips every totem: the player dies and the sun totem keeps damage 1.
        lethalHit(game, true);
        assertTrue(player.isDead());
        assertEquals(1, sun.getDamageValue());

        // A second game provides a living player, since the first player is now dead.
        Game other = new Game();
        ItemStack broken = new ItemStack(ModItems.STAR_SHIMMER_TOTEM);
        // A totem at its max damage no longer saves.
        broken.setDamageValue(broken.getMaxDamage());
        other.player.setItemInHand(InteractionHand.MAIN_HAND, broken);
        lethalHit(other, false);
        assertTrue(other.player.isDead());
    }

    @Test
    void trinketSlotsTakeCustomTotemsAndElytrasBesideTheirOwnItems() {
        // The game is created so that the items exist before the slots are tested.
        new Game();
        TrinketSlot star = new TrinketSlot(TrinketData.DAWN_STAR);
        TrinketSlot totem = new TrinketSlot(TrinketData.TOTEM);
        TrinketSlot elytra = new TrinketSlot(TrinketData.ELYTRA);

        assertTrue(totem.mayPlace(new ItemStack(ModItems.MOON_GLOW_TOTEM)));
        assertTrue(elytra.mayPlace(new ItemStack(ModItems.SUN_CORONA_ELYTRA)));
        assertFalse(totem.mayPlace(new ItemStack(ModItems.STAR_SHIMMER_ELYTRA)));
        assertFalse(elytra.mayPlace(new ItemStack(ModItems.STAR_SHIMMER_TOTEM)));
        assertFalse(star.mayPlace(new ItemStack(ModItems.SUN_CORONA_TOTEM)));
        assertTrue(totem.mayPlace(new ItemStack(Items.TOTEM_OF_UNDYING)));
        assertTrue(elytra.mayPlace(new ItemStack(Items.ELYTRA)));
        assertTrue(star.mayPlace(new ItemStack(ModItems.PRIMORDIAL_DAWN_STAR)));
    }
}
