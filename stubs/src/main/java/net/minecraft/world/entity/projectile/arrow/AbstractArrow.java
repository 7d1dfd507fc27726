// Stand-in for Minecraft: an arrow-like projectile that remembers the weapon it came from.
package net.minecraft.world.entity.projectile.arrow;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

/**
 * Arrow that copies its pickup and weapon stacks and hurts the target once.
 */
public abstract class AbstractArrow extends Projectile {
    private double baseDamage = 2.0;
    private boolean critArrow;
    private ItemStack pickupItem = ItemStack.EMPTY;
    private ItemStack firedFromWeapon;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level, LivingEntity owner, ItemStack pickup, ItemStack weapon) {
        super(type, level);
        setOwner(owner);
        this.pickupItem = pickup.copy();
        this.firedFromWeapon = weapon == null ? null : weapon.copy();
        if (owner != null) {
            setPos(owner.getX(), owner.getY() + 1.5, owner.getZ());
        }
    }

    public void setBaseDamage(double baseDamage) {
        this.baseDamage = baseDamage;
    }

    public void setCritArrow(boolean critArrow) {
        this.critArrow = critArrow;
    }

    public ItemStack getWeaponItem() {
        return firedFromWeapon;
    }

    protected ItemStack getPickupItem() {
        return pickupItem.copy();
    }

    /** Deals the base damage (one more when critical); a burning arrow sets the target on fire. */
    @Override
    protected void onHitEntity(EntityHitResult result) {
        Entity target = result.getEntity();
        // Flat damage here; Minecraft scales base damage by the arrow's speed and adds a random
        // bonus on a critical hit.
        float damage = (float) baseDamage + (critArrow ? 1.0F : 0.0F);
        if (isOnFire()) {
            target.igniteForSeconds(5.0F);
        }
        if (level() instanceof ServerLevel serverLevel) {
            Entity owner = getOwner();
            target.hurtServer(serverLevel, damageSources().arrow(this, owner == null ? this : owner), damage);
        }
    }
}
