package cn.lanvovik.dawn_star_equipment_1789668910.handler;

import cn.lanvovik.dawn_star_equipment_1789668910.attachment.ModAttachments;
import cn.lanvovik.dawn_star_equipment_1789668910.effect.HalfStepStarGodEffect;
import cn.lanvovik.dawn_star_equipment_1789668910.effect.ModEffects;
import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;
import cn.lanvovik.dawn_star_mod_1788251976.handler.TrinketFlightHandler;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;

/**
 * Server-authoritative logic for "半步星神".
 *
 * <p>Grants {@link ModEffects#HALF_STEP_STAR_GOD} only while every condition holds: the holder
 * has the full Sun Corona set on, has a Primordial Star, and has the feature enabled. The
 * conditions are re-checked every server tick; while they hold, the armor loses durability and
 * particles are shown, and once any breaks the granted effect is removed.
 */
public final class StarGodHandler {

    /** Durability drained per interval from each Sun Corona armor piece while the effect runs. */
    private static final int DURABILITY_COST = 4;
    /** Ticks between durability drains. */
    private static final int DURABILITY_INTERVAL_TICKS = 20;

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register((MinecraftServer server) -> {
            for (ServerPlayer player : server.getPlayerList().getPlayers()) {
                tickPlayer(player);
            }
        });
    }

    private static void tickPlayer(ServerPlayer player) {
        // The cheap equipment check runs first and short-circuits the Primordial Star and toggle
        // lookups.
        boolean qualifies = hasFullSunCoronaSet(player)
                && hasPrimordialStar(player)
                && isEnabled(player);
        boolean active = player.hasEffect(ModEffects.HALF_STEP_STAR_GOD);
        // STAR_GOD_GRANTED marks that this handler added the effect, so a copy from another source
        // is not removed when the player stops qualifying.
        boolean granted = player.getAttachedOrCreate(ModAttachments.STAR_GOD_GRANTED);

        if (qualifies) {
            // The infinite duration makes the effect last until removed below.
            if (!active) {
                // Infinite, non-ambient, with particles and icon.
                player.addEffect(new MobEffectInstance(ModEffects.HALF_STEP_STAR_GOD, MobEffectInstance.INFINITE_DURATION, 0, false, true, true));
            }
            if (!granted) {
                player.setAttached(ModAttachments.STAR_GOD_GRANTED, true);
            }
            // Called every qualifying tick; consumeDurability itself limits drain to once per 20
            // ticks.
            consumeDurability(player);
            spawnParticles(player);
        } else if (granted) {
            // Lost the star, armor, or toggle: withdraw the effect immediately.
            if (active) {
                // Removes the effect whatever its source, but only when this handler had granted
                // it.
                player.removeEffect(ModEffects.HALF_STEP_STAR_GOD);
            }
            player.setAttached(ModAttachments.STAR_GOD_GRANTED, false);
        }
    }

    private static boolean isEnabled(ServerPlayer player) {
        return player.getAttachedOrCreate(ModAttachments.STAR_GOD_ENABLED);
    }

    private static void consumeDurability(ServerPlayer player) {
        // Phase follows the player's own tick count, so each player drains on a different tick.
        if (player.tickCount % DURABILITY_INTERVAL_TICKS != 0) {
            return;
        }
        for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST,
                EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
            // 4 durability per piece every 20 ticks; once a piece breaks the set is incomplete and
            // the effect is withdrawn on the next tick.
            player.getItemBySlot(slot).hurtAndBreak(DURABILITY_COST, player, slot);
        }
    }

    /** Full Sun Corona piece check, mirroring {@code ArmorSetHandler}. */
    private static boolean hasFullSunCoronaSet(ServerPlayer player) {
        return player.getItemBySlot(EquipmentSlot.HEAD).is(ModItems.SUN_CORONA_HELMET)
                && player.getItemBySlot(EquipmentSlot.CHEST).is(ModItems.SUN_CORONA_CHESTPLATE)
                && player.getItemBySlot(EquipmentSlot.LEGS).is(ModItems.SUN_CORONA_LEGGINGS)
                && player.getItemBySlot(EquipmentSlot.FEET).is(ModItems.SUN_CORONA_BOOTS);
    }

    /** Delegates to the base mod's Primordial Star check. */
    private static boolean hasPrimordialStar(ServerPlayer player) {
        return TrinketFlightHandler.hasPrimordialStar(player);
    }

    /** Rising red-gold dust every 3 ticks plus end-rod sparks every 10 ticks. */
    private static void spawnParticles(ServerPlayer player) {
        // Skipped while the base mod's potion-particles attachment is set.
        if (Boolean.TRUE.equals(player.getAttachedOrCreate(
                cn.lanvovik.dawn_star_mod_1788251976.attachment.ModAttachments.POTION_PARTICLES))) {
            return;
        }
        ServerLevel level = player.level();
        // 8 dust particles every 3 ticks and 3 end-rod sparks every 10, centred around chest
        // height.
        if (player.tickCount % 3 == 0) {
            level.sendParticles(new DustParticleOptions(HalfStepStarGodEffect.COLOR, 1.2F),
                    player.getX(), player.getY() + 1.0, player.getZ(), 8, 0.5, 0.8, 0.5, 0.02);
        }
        if (player.tickCount % 10 == 0) {
            level.sendParticles(ParticleTypes.END_ROD,
                    player.getX(), player.getY() + 1.2, player.getZ(), 3, 0.4, 0.5, 0.4, 0.01);
        }
    }

    private StarGodHandler() {}
}
