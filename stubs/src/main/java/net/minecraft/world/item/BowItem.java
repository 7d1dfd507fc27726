// Stand-in for Minecraft: a bow; releasing it shoots an arrow from the holder's inventory.
package net.minecraft.world.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.level.Level;

/**
 * Bow that fires on release using inventory arrows, with no draw power or velocity.
 */
public class BowItem extends Item {
    public static final int MAX_DRAW_DURATION = 20;

    public BowItem(Properties properties) {
        super(properties);
    }

    /** A full draw (20 ticks or more) shoots a critical arrow; the arrow used comes out of the inventory. */
    @Override
    public boolean releaseUsing(ItemStack stack, Level level, LivingEntity shooter, int timeLeft) {
        if (!(shooter instanceof Player player) || !(level instanceof ServerLevel serverLevel)) {
            return false;
        }
        Inventory inventory = player.getInventory();
        // Only inventory slots are searched, in order; Minecraft checks the hands first.
        for (int i = 0; i < inventory.getContainerSize(); i++) {
            ItemStack ammo = inventory.getItem(i);
            if (ammo.getItem() instanceof ArrowItem) {
                int drawn = 72000 - timeLeft;
                Projectile arrow = createProjectile(level, shooter, stack, ammo.copyWithCount(1), drawn >= MAX_DRAW_DURATION);
                serverLevel.addFreshEntity(arrow);
                ammo.shrink(1);
                stack.hurtAndBreak(1, shooter, EquipmentSlot.MAINHAND);
                return true;
            }
        }
        return false;
    }

    protected Projectile createProjectile(Level level, LivingEntity shooter, ItemStack weapon, ItemStack projectile, boolean isCrit) {
        AbstractArrow arrow = ((ArrowItem) projectile.getItem()).createArrow(level, projectile, shooter, weapon);
        arrow.setCritArrow(isCrit);
        return arrow;
    }
}
