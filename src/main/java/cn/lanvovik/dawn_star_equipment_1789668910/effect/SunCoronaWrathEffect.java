package cn.lanvovik.dawn_star_equipment_1789668910.effect;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * "Sun Corona Wrath" — applied by the Sun Corona shield ability. Every few ticks the affected
 * entity takes generic-kill damage equal to the effect's amplifier plus one.
 */
public class SunCoronaWrathEffect extends MobEffect {
    /** Ticks between damage pulses. */
    public static final int DAMAGE_INTERVAL = 10;
    public static final int COLOR = 0xFFB300;

    public SunCoronaWrathEffect() {
        super(MobEffectCategory.HARMFUL, COLOR);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        // Pulses when the remaining duration is a multiple of 10, whatever the amplifier.
        return duration % DAMAGE_INTERVAL == 0;
    }

    @Override
    public boolean applyEffectTick(ServerLevel level, LivingEntity living, int amplifier) {
        // Amplifier 0 deals 1 damage per pulse and amplifier 2 deals 3; 255 is the ceiling.
        float damage = Math.min(amplifier + 1, 255);
        living.hurtServer(level, living.damageSources().genericKill(), damage);
        // Returning true keeps the effect running until its duration ends.
        return true;
    }
}
