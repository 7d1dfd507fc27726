/*
 * Every server tick, this draws a coloured dust trail behind each player who is gliding with one
 * of the custom elytras. register hooks tickServer onto the end of each server tick. tickServer
 * picks the elytra, and the first spawnTrail overload chooses the tier colours, which the varargs
 * overload emits. No state is kept between ticks.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.handler;

import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;
import cn.lanvovik.dawn_star_mod_1788251976.trinket.TrinketData;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

/**
 * Spawns a tier-coloured dust trail behind players gliding with one of the custom elytras,
 * checking the trinket elytra slot first and the chest slot second.
 */
public final class ElytraGlideHandler {

    // Tier trail: starlight → moonlight → solar blaze.
    private static final int STAR_LIGHT = 0x8FC7FF;
    private static final int STAR_DARK = 0x1B3B8B;
    private static final int MOON_WHITE = 0xFFFFFF;
    private static final int MOON_PINK = 0xFFB6D9;
    private static final int SUN_ORANGE = 0xFF8C1A;
    private static final int SUN_PURPLE = 0x8A2BE2;
    private static final int SUN_YELLOW = 0xFFE066;

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(ElytraGlideHandler::tickServer);
    }

    private static void tickServer(MinecraftServer server) {
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            if (!player.isFallFlying()) {
                continue;
            }

            // The trinket elytra slot wins: the chest slot is read only when the trinket item is
            // not a custom elytra, so a player with custom elytras in both slots shows the
            // trinket's trail.
            ItemStack elytra = TrinketData.getElytra(player);
            if (!ModItems.isCustomElytra(elytra)) {
                elytra = player.getItemBySlot(EquipmentSlot.CHEST);
            }
            if (!ModItems.isCustomElytra(elytra)) {
                continue;
            }

            // Players whose level is not a ServerLevel get no trail, since sendParticles needs
            // one.
            if (player.level() instanceof ServerLevel level) {
                spawnTrail(level, player, elytra);
            }
        }
    }

    /** Starlight / moonlight / solar trail matching the wings' colouring. */
    private static void spawnTrail(ServerLevel level, ServerPlayer player, ItemStack elytra) {
        double x = player.getX();
        // Lifts the trail 0.05 blocks above the player's feet position.
        double y = player.getY() + 0.05;
        double z = player.getZ();

        if (elytra.is(ModItems.STAR_SHIMMER_ELYTRA)) {
            spawnTrail(level, x, y, z, STAR_LIGHT, STAR_DARK);
        } else if (elytra.is(ModItems.MOON_GLOW_ELYTRA)) {
            spawnTrail(level, x, y, z, MOON_WHITE, MOON_PINK);
        } else {
            // Any custom elytra that is neither the star nor the moon one takes the three-colour
            // solar trail.
            spawnTrail(level, x, y, z, SUN_ORANGE, SUN_PURPLE, SUN_YELLOW);
        }
    }

    private static void spawnTrail(ServerLevel level, double x, double y, double z, int... colors) {
        for (int color : colors) {
            // Sends 3 particles per colour with spread 0.3/0.15/0.3 and speed 0.01, so each tick
            // the solar trail sends 9 particles and the other two send 6.
            level.sendParticles(new DustParticleOptions(color, 1.0f),
                    x, y, z, 3, 0.3, 0.15, 0.3, 0.01);
        }
    }

    private ElytraGlideHandler() {}
}
