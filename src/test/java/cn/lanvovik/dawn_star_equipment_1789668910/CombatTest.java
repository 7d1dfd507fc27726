/*
 * Exercises the mod's combat hooks end to end on a fresh Game per test. In most tests the player
 * attacks freshly spawned zombies with mod weapons, holds the sun corona block, or blocks a
 * zombie's hit with a mod shield. The test then reads effect durations in ticks, health and the
 * particles the level sent. duration and hitWith keep each check to one line, and blockWith drives
 * the shield cases. Each new zombie starts at 20 health with no effects, so any change comes from
 * the action just taken.
 */
package cn.lanvovik.dawn_star_equipment_1789668910;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.lanvovik.dawn_star_equipment_1789668910.block.ModBlocks;
import cn.lanvovik.dawn_star_equipment_1789668910.effect.ModEffects;
import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.BlocksAttacks;

import org.junit.jupiter.api.Test;

/** Weapon debuffs, sun corona wrath and custom shields. */
class CombatTest {
    /**
     * Absent effects read as 0, so assertions compare numbers without null checks; an untouched
     * zombie gives 0 for every effect.
     */
    private static int duration(LivingEntity entity, Holder<MobEffect> effect) {
        MobEffectInstance instance = entity.getEffect(effect);
        return instance == null ? 0 : instance.getDuration();
    }

    /**
     * A new zombie per call means every hit starts from full health and no effects; the weapon
     * replaces whatever the player held in the main hand.
     */
    private static Mob hitWith(Game game, Item weapon) {
        Mob zombie = game.spawn(EntityTypes.ZOMBIE);
        game.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(weapon));
        game.player.attack(zombie);
        return zombie;
    }

    @Test
    void sunCoronaSwordHitSlowsWeakensAndEnrages() {
        Game game = new Game();
        Mob zombie = hitWith(game, ModItems.SUN_CORONA_SWORD);

        // Below the zombie's full 20 health shows the hit landed before the effects are checked.
        assertTrue(zombie.getHealth() < 20.0F);
        assertEquals(100, duration(zombie, MobEffects.SLOWNESS));
        assertEquals(100, duration(zombie, MobEffects.WEAKNESS));
        assertEquals(100, duration(zombie, ModEffects.SUN_CORONA_WRATH));
    }

    @Test
    void moonTierSkipsWrathWhileBlockedHitsAndPlainWeaponsApplyNothing() {
        Game game = new Game();
        // The moon tier applies weakness for the same 100 ticks as the sun sword but never wrath.
        Mob moon = hitWith(game, ModItems.MOON_GLOW_AXE);
        assertEquals(100, duration(moon, MobEffects.WEAKNESS));
        assertFalse(moon.hasEffect(ModEffects.SUN_CORONA_WRATH));

        // A vanilla trident is the control case: the mod's hooks add nothing to it.
        assertTrue(hitWith(game, Items.TRIDENT).getActiveEffects().isEmpty());

        // A shield that blocks half of each hit: the hit still hurts, but a blocked hit applies nothing.
        ItemStack halfShield = new ItemStack(Items.SHIELD);
        // The zero block delay lets the shield block on the same tick it is raised, and the 90
        // degree reduction covers a hit from the front.
        halfShield.set(DataComponents.BLOCKS_ATTACKS, new BlocksAttacks(0.0F, 1.0F,
                List.of(new BlocksAttacks.DamageReduction(90.0F, Optional.empty(), 0.0F, 0.5F)),
                new BlocksAttacks.ItemDamageFunction(3.0F, 1.0F, 1.0F), Optional.empty(), Optional.empty(), Optional.empty()));
        Mob blocker = game.spawn(EntityTypes.ZOMBIE);
        blocker.setItemInHand(InteractionHand.OFF_HAND, halfShield);
        // The zombie raises the shield itself so the player's attack counts as blocked.
        blocker.startUsingItem(InteractionHand.OFF_HAND);
        game.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.SUN_CORONA_SWORD));
        game.player.attack(blocker);
        assertTrue(blocker.getHealth() < 20.0F);
        // The damage got through, yet neither the sword's debuffs nor wrath were applied.
        assertTrue(blocker.getActiveEffects().isEmpty());
    }

    @Test
    void holdingTheSunCoronaBlockKeepsWrathWithHaloAndPulses() {
        Game game = new Game();
        // Holding the block in the off hand is enough; nothing is placed in the world.
        game.player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(ModBlocks.SUN_CORONA_BLOCK));

        // After 21 ticks wrath reads 40 and two health points are gone; one more tick renews it to
        // 60 and costs a third point.
        game.tick(21);
        assertEquals(40, duration(game.player, ModEffects.SUN_CORONA_WRATH));
        assertEquals(18.0F, game.player.getHealth());
        game.tick(1);
        assertEquals(60, duration(game.player, ModEffects.SUN_CORONA_WRATH));
        assertEquals(17.0F, game.player.getHealth());
        // Counts only dust in the halo colour 0xFFD700, so other particles the level sends don't
        // change the count of 5.
        assertEquals(5, game.level.sentParticles().stream()
                .filter(p -> p.options() instanceof DustParticleOptions dust && dust.color() == 0xFFD700).count());
    }

    @Test
    void wrathPulsesAmplifierPlusOneOnlyAtMultiplesOfTenAndRunsOut() {
        Game game = new Game();
        Mob zombie = game.spawn(EntityTypes.ZOMBIE);
        // Amplifier 2 gives pulses of 3 damage: 20 to 17 on the first tick, unchanged for the next
        // 9, and 17 to 14 by tick 20, when the 20-tick effect has run out.
        zombie.addEffect(new MobEffectInstance(ModEffects.SUN_CORONA_WRATH, 20, 2));

        game.tick(1);
        assertEquals(17.0F, zombie.getHealth());
        game.tick(9);
        assertEquals(17.0F, zombie.getHealth());
        game.tick(10);
        assertEquals(14.0F, zombie.getHealth());
        assertFalse(zombie.hasEffect(ModEffects.SUN_CORONA_WRATH));
    }

    /** The player blocks a zombie's hit of the given damage with the shield; returns the attacker. */
    private static Mob blockWith(Game game, ItemStack shield, float damage) {
        // The player keeps the shield raised across calls until stopUsingItem, and hurtServer
        // applies the zombie's hit directly without its AI; the returned attacker is where the
        // shield's effects land.
        game.player.setItemInHand(InteractionHand.OFF_HAND, shield);
        game.player.startUsingItem(InteractionHand.OFF_HAND);
        Mob zombie = game.spawn(EntityTypes.ZOMBIE);
        game.player.hurtServer(game.level, zombie.damageSources().mobAttack(zombie), damage);
        return zombie;
    }

    @Test
    void blockingShieldsAfflictTheAttackerByTierAndWearOnlyOnStrongHits() {
        Game game = new Game();
        ItemStack sun = new ItemStack(ModItems.SUN_CORONA_SHIELD);
        Mob zombie = blockWith(game, sun, 5.5F);
        // Health still at 20 shows the 5.5 damage was fully blocked, and that hit wore the sun
        // shield by 6 points.
        assertEquals(20.0F, game.player.getHealth());
        assertEquals(6, sun.getDamageValue());
        assertEquals(100, duration(zombie, MobEffects.SLOWNESS));
        assertEquals(100, duration(zombie, MobEffects.WEAKNESS));
        // The shield's wrath lasts 40 ticks, shorter than the 100 ticks a sun sword hit gives.
        assertEquals(40, duration(zombie, ModEffects.SUN_CORONA_WRATH));

        // A weak block spares the star shield, which only slows.
        ItemStack star = new ItemStack(ModItems.STAR_SHIMMER_SHIELD);
        // At 2.5 damage the star shield takes no wear, and it only applies slowness.
        zombie = blockWith(game, star, 2.5F);
        assertEquals(0, star.getDamageValue());
        assertEquals(100, duration(zombie, MobEffects.SLOWNESS));
        assertFalse(zombie.hasEffect(MobEffects.WEAKNESS));
        assertFalse(zombie.hasEffect(ModEffects.SUN_CORONA_WRATH));

        // With the shield lowered, the 5 damage lands in full (20 to 15) and the attacker gets no
        // effects.
        game.player.stopUsingItem();
        Mob other = game.spawn(EntityTypes.ZOMBIE);
        game.player.hurtServer(game.level, other.damageSources().mobAttack(other), 5.0F);
        assertEquals(15.0F, game.player.getHealth());
        assertTrue(other.getActiveEffects().isEmpty());
    }
}
