package cn.lanvovik.dawn_star_equipment_1789668910.handler;

import cn.lanvovik.dawn_star_equipment_1789668910.effect.ModEffects;
import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Handles the active ability of each star shield: when the wielder blocks an attack, the
 * attacker is slowed, weakened by the Moon Glow and Sun Corona shields, and afflicted with
 * Sun Corona Wrath by the Sun Corona shield.
 */
public final class ShieldBlockHandler {

    private static final int SLOWNESS_WEAKNESS_TICKS = 100;
    private static final int WRATH_TICKS = 40;

    public static void onBlocked(ServerPlayer defender, LivingEntity attacker, ItemStack shield) {
        // No attacker, or a block of one's own attack, applies nothing.
        if (attacker == null || attacker == defender) {
            return;
        }

        attacker.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, SLOWNESS_WEAKNESS_TICKS, 0));

        // Moon Glow and Sun Corona also weaken; only Sun Corona applies its wrath.
        if (shield.is(ModItems.MOON_GLOW_SHIELD) || shield.is(ModItems.SUN_CORONA_SHIELD)) {
            attacker.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, SLOWNESS_WEAKNESS_TICKS, 0));
        }

        if (shield.is(ModItems.SUN_CORONA_SHIELD)) {
            // 40 ticks with a 10-tick pulse interval gives about four pulses of 1 damage at
            // amplifier 0.
            attacker.addEffect(new MobEffectInstance(ModEffects.SUN_CORONA_WRATH, WRATH_TICKS, 0));
        }
    }

    private ShieldBlockHandler() {}
}
