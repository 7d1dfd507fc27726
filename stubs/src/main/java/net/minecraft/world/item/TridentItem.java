// Stand-in for Minecraft: a trident; releasing it throws it.
package net.minecraft.world.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.arrow.ThrownTrident;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.level.Level;

public class TridentItem extends Item {
    public TridentItem(Properties properties) {
        super(properties);
    }

    public static Tool createToolProperties() {
        return new Tool(1.0F, 2);
    }

    /** Throws the held trident: it leaves the hand and flies as a ThrownTrident carrying the stack. */
    @Override
    public boolean releaseUsing(ItemStack stack, Level level, LivingEntity thrower, int timeLeft) {
        if (!(level instanceof ServerLevel serverLevel)) {
            return false;
        }
        stack.hurtAndBreak(1, thrower, EquipmentSlot.MAINHAND);
        ThrownTrident trident = new ThrownTrident(level, thrower, stack.copy());
        serverLevel.addFreshEntity(trident);
        stack.shrink(1);
        return true;
    }
}
