/*
 * Starts the game through Launch.startClient for each instance, joins a player on the integrated
 * server and exposes its overworld. tick advances only the server; spawn creates and adds an
 * entity to that level.
 */
package cn.lanvovik.dawn_star_equipment_1789668910;

import net.fabricmc.loader.impl.Launch;
import net.minecraft.client.Minecraft;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

/** Test fixture: the host as the start command runs it, with a fresh integrated server and joined client. */
final class Game {
    /**
     * Field initializers run before the constructor body, so server and level exist before the
     * player joins.
     */
    final IntegratedServer server = Launch.startClient();
    final ServerLevel level = server.overworld();
    final ServerPlayer player;

    Game() {
        Minecraft.getInstance().setScreen(null);
        player = server.joinClient();
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
    }

    <T extends Entity> T spawn(EntityType<T> type) {
        // The entity is added at its default position; callers move it if placement matters.
        T entity = type.create(level);
        level.addFreshEntity(entity);
        return entity;
    }
}
