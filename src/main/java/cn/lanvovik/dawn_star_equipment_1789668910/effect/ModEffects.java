package cn.lanvovik.dawn_star_equipment_1789668910.effect;

import cn.lanvovik.dawn_star_equipment_1789668910.ExampleMod;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffect;

/**
 * Custom mob effects for this mod.
 *
 * <ul>
 *   <li>{@link #HALF_STEP_STAR_GOD} — granted server-side while a player wears the full Sun Corona
 *       set, has the Primordial Star, and has the feature enabled; grants flight while active.</li>
 *   <li>{@link #SUN_CORONA_WRATH} — applied to attackers whose hit is blocked by the Sun Corona
 *       shield; deals periodic damage that grows with the amplifier.</li>
 * </ul>
 */
public final class ModEffects {

    /**
     * Both effects are registered during static initialisation of this class, so they exist as
     * soon as the class is first touched.
     */
    public static final Holder<MobEffect> HALF_STEP_STAR_GOD =
            Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT,
                    ExampleMod.id("half_step_star_god"), new HalfStepStarGodEffect());

    public static final Holder<MobEffect> SUN_CORONA_WRATH =
            Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT,
                    ExampleMod.id("sun_corona_wrath"), new SunCoronaWrathEffect());

    /**
     * Calling this forces the class to load, which runs the registrations above; it must run
     * during mod initialisation, while the effect registry still accepts entries.
     */
    public static void register() {
        ExampleMod.LOGGER.info("Registering mob effects for dawn_star_equipment_1789668910");
    }

    private ModEffects() {}
}
