// Stand-in for Minecraft: a mace, whose smash attack needs a fall.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.component.Tool;

public class MaceItem extends Item {
    public MaceItem(Properties properties) {
        super(properties);
    }

    public static Tool createToolProperties() {
        return new Tool(1.0F, 2);
    }

    /** A smash needs a fall of more than 1.5 blocks, not while gliding. */
    public static boolean canSmashAttack(LivingEntity attacker) {
        return attacker.fallDistance > 1.5 && !attacker.isFallFlying();
    }
}
