package cn.lanvovik.dawn_star_equipment_1789668910.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * "半步星神" — a beneficial effect granted server-side by {@code StarGodHandler} while the holder
 * wears the full Sun Corona set, has a Primordial Star and has the feature enabled. While active
 * it also provides flight (see {@code ArmorSetHandler.providesFlight}).
 */
public class HalfStepStarGodEffect extends MobEffect {
    /** Red-gold tint matching the Sun Corona theme. */
    public static final int COLOR = 0xFF2020;

    /**
     * The colour is reused by StarGodHandler for its rising dust particles, so changing it
     * recolours both the effect and that trail.
     */
    public HalfStepStarGodEffect() {
        super(MobEffectCategory.BENEFICIAL, COLOR);
    }
}
