// Stand-in for Minecraft: a projectile with an owner.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

/**
 * hitEntity runs onHitEntity, then discards the projectile; nothing flies.
 */
public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<?> type, Level level) {
        super(type, level);
    }

    public Entity getOwner() {
        return owner;
    }

    public void setOwner(Entity owner) {
        this.owner = owner;
    }

    /** The projectile reaches the target. */
    public void hitEntity(Entity target) {
        onHitEntity(new EntityHitResult(target));
        discard();
    }

    protected void onHitEntity(EntityHitResult result) {
    }
}
