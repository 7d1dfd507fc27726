// Stand-in for Minecraft: a level, on the server or on the client.
package net.minecraft.world.level;

import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;

public abstract class Level {
    private final boolean clientSide;
    private final RandomSource random = RandomSource.create(0L);
    private final DamageSources damageSources = new DamageSources();

    protected Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean isClientSide() {
        return clientSide;
    }

    public RandomSource getRandom() {
        return random;
    }

    public DamageSources damageSources() {
        return damageSources;
    }

    /** Tells watching clients of an entity event, such as a used totem (35). */
    public void broadcastEntityEvent(Entity entity, byte event) {
    }
}
