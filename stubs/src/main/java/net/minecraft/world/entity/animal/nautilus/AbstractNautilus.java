// Stand-in for Minecraft: a nautilus mount, which wears body armor.
package net.minecraft.world.entity.animal.nautilus;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * A nautilus whose hurtServer only passes the hit to LivingEntity.
 */
public class AbstractNautilus extends LivingEntity {
    public AbstractNautilus(EntityType<? extends AbstractNautilus> type, Level level) {
        super(type, level);
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        return super.hurtServer(level, source, amount);
    }
}
