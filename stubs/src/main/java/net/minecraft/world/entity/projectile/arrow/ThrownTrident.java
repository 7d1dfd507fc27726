// Stand-in for Minecraft: a thrown trident; its weapon is the trident stack itself.
package net.minecraft.world.entity.projectile.arrow;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

/**
 * Trident whose pickup and weapon both come from one copied stack, each read returning a fresh
 * copy.
 */
public class ThrownTrident extends AbstractArrow {
    public ThrownTrident(EntityType<? extends ThrownTrident> type, Level level) {
        super(type, level);
    }

    public ThrownTrident(Level level, LivingEntity owner, ItemStack trident) {
        super(EntityTypes.TRIDENT, level, owner, trident, trident);
    }

    public boolean isFoil() {
        return getPickupItem().hasFoil();
    }

    @Override
    protected ItemStack getPickupItem() {
        return super.getPickupItem();
    }

    @Override
    public ItemStack getWeaponItem() {
        return getPickupItem();
    }

    /** A trident hit deals 8 damage. */
    @Override
    protected void onHitEntity(EntityHitResult result) {
        Entity target = result.getEntity();
        // Fixed here, with no enchantment bonus.
        float damage = 8.0F;
        Entity owner = getOwner();
        DamageSource source = damageSources().trident(this, owner == null ? this : owner);
        if (level() instanceof ServerLevel serverLevel) {
            target.hurtServer(serverLevel, source, damage);
        }
    }
}
