/*
 * Keeps the sun corona wrath effect on any living entity holding the sun corona block, and draws a
 * halo around entities that have the effect. register() must run once to hook tickLevel to the end
 * of each server level tick. Each tick, tickLevel scans every entity in the level and skips
 * non-living or removed ones. Entities that hold the block in either hand get the effect
 * refreshed. Any living entity with the effect emits particles, however it got the effect; for
 * example, a sun corona weapon hit from WeaponEffectHandler also causes the halo.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.handler;

import cn.lanvovik.dawn_star_equipment_1789668910.block.ModBlocks;
import cn.lanvovik.dawn_star_equipment_1789668910.effect.ModEffects;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/** 主手或副手持有日冕方块的生物持续获得日冕怒火（剩余不足 40 ticks 时续为 60 ticks）；带此效果的生物每 4 ticks 生成光环粒子。 */
public final class SunCoronaWrathHandler {
    private static final int HOLD_DURATION = 60;
    private static final int PURPLE = 0x8A2BE2;
    private static final int YELLOW = 0xFFD700;

    private SunCoronaWrathHandler() {}

    public static void register() {
        ServerTickEvents.END_LEVEL_TICK.register(SunCoronaWrathHandler::tickLevel);
    }

    private static void tickLevel(ServerLevel level) {
        for (Entity entity : level.getAllEntities()) {
            if (!(entity instanceof LivingEntity living) || living.isRemoved()) continue;
            if (holdsSunCoronaBlock(living)) {
                MobEffectInstance current = living.getEffect(ModEffects.SUN_CORONA_WRATH);
                // Refreshes only when fewer than 40 ticks (60 - 20) remain, so the effect is not
                // re-added every tick. At 39 ticks left it resets to 60; at 45 it is left alone.
                // While the block is held, the duration stays between 40 and 60.
                if (current == null || current.getDuration() < HOLD_DURATION - 20) {
                    living.addEffect(new MobEffectInstance(ModEffects.SUN_CORONA_WRATH, HOLD_DURATION, 0, false, true, true));
                }
            }
            // The modulo uses each entity's own tickCount, so entities emit on different ticks
            // rather than all together.
            if (living.hasEffect(ModEffects.SUN_CORONA_WRATH) && living.tickCount % 4 == 0) {
                spawnHalo(level, living);
            }
        }
    }

    private static boolean holdsSunCoronaBlock(LivingEntity living) {
        return isSunCoronaBlock(living.getMainHandItem()) || isSunCoronaBlock(living.getOffhandItem());
    }

    private static boolean isSunCoronaBlock(ItemStack stack) {
        return !stack.isEmpty() && stack.is(ModBlocks.SUN_CORONA_BLOCK.asItem());
    }

    private static void spawnHalo(ServerLevel level, LivingEntity living) {
        double x = living.getX();
        // The burst centre sits at 60% of the bounding-box height. Each colour sends 2 particles
        // spread 0.45 horizontally and 0.7 vertically.
        double y = living.getY() + living.getBbHeight() * 0.6;
        double z = living.getZ();
        level.sendParticles(new DustParticleOptions(PURPLE, 1.0f), x, y, z, 2, 0.45, 0.7, 0.45, 0.01);
        level.sendParticles(new DustParticleOptions(YELLOW, 1.0f), x, y, z, 2, 0.45, 0.7, 0.45, 0.01);
    }
}
