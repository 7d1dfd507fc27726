/*
 * Checks that the mod's horse and nautilus body armor gives tiered effects and damage reduction,
 * and that both end when the armor comes off. The mount helper spawns a mount through Game and
 * puts the armor in its BODY slot. Each test ticks once so the effects can apply before asserting.
 * Damage is read as health lost from a 20-health start, and the check follows the hit with no tick
 * in between, so regeneration cannot heal first.
 */
package cn.lanvovik.dawn_star_equipment_1789668910;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

/** Horse and nautilus body armor gives its tier's effects and damage reduction. */
class MountSetTest {
    private static LivingEntity mount(Game game, EntityType<? extends LivingEntity> type, Item armor) {
        LivingEntity mount = game.spawn(type);
        mount.setItemSlot(EquipmentSlot.BODY, new ItemStack(armor));
        return mount;
    }

    @Test
    void bodyArmorGivesItsTiersEffectsAndReduction() {
        Game game = new Game();
        Item[][] armor = {
                {ModItems.STAR_SHIMMER_HORSE_ARMOR, ModItems.MOON_GLOW_HORSE_ARMOR, ModItems.SUN_CORONA_HORSE_ARMOR},
                {ModItems.STAR_SHIMMER_NAUTILUS_ARMOR, ModItems.MOON_GLOW_NAUTILUS_ARMOR, ModItems.SUN_CORONA_NAUTILUS_ARMOR}};
        // Health lost to a 10 hit per tier is 8.5, 7 and 5, which is 15%, 30% and 50% reduction;
        // for example, tier 1 expects 20 - 7 = 13 health left.
        float[] lost = {8.5F, 7.0F, 5.0F};
        for (int kind = 0; kind < 2; kind++) {
            for (int tier = 0; tier < 3; tier++) {
                // Each of the six mounts is fresh, so hits and effects do not carry over; kind 0
                // is horses and kind 1 nautiluses.
                LivingEntity mount = mount(game, kind == 0 ? EntityTypes.HORSE : EntityTypes.NAUTILUS, armor[kind][tier]);
                game.tick(1);
                MobEffectInstance nightVision = mount.getEffect(MobEffects.NIGHT_VISION);
                assertTrue(nightVision.isInfiniteDuration() && nightVision.getAmplifier() == 0, nightVision.toString());
                // Night vision is expected at every tier, regeneration from tier 1 (moon) up, and
                // fire resistance only at tier 2 (sun).
                assertEquals(tier >= 1, mount.hasEffect(MobEffects.REGENERATION));
                assertEquals(tier == 2, mount.hasEffect(MobEffects.FIRE_RESISTANCE));

                mount.hurtServer(game.level, game.level.damageSources().generic(), 10.0F);
                assertEquals(20.0F - lost[tier], mount.getHealth(), 1e-3, mount.getType() + " " + tier);
            }
        }
    }

    @Test
    void bypassingDamageIsNotReducedAndRemovedArmorTakesItsEffects() {
        Game game = new Game();
        LivingEntity horse = mount(game, EntityTypes.HORSE, ModItems.SUN_CORONA_HORSE_ARMOR);
        game.tick(1);

        // genericKill damage is expected to skip the sun armor's reduction: the full 10 is lost,
        // leaving 10.
        horse.hurtServer(game.level, game.level.damageSources().genericKill(), 10.0F);
        assertEquals(10.0F, horse.getHealth(), 1e-3);

        horse.setItemSlot(EquipmentSlot.BODY, ItemStack.EMPTY);
        game.tick(1);
        assertNull(horse.getEffect(MobEffects.NIGHT_VISION));
        assertNull(horse.getEffect(MobEffects.REGENERATION));
        assertNull(horse.getEffect(MobEffects.FIRE_RESISTANCE));
        // With the armor gone, the 5 hit is not reduced: 10 - 5 = 5.
        horse.hurtServer(game.level, game.level.damageSources().generic(), 5.0F);
        assertEquals(5.0F, horse.getHealth(), 1e-3);
    }
}
