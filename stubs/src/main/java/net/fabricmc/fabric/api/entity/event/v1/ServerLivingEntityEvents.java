// Stand-in for Fabric API: events of living entities taking damage and dying on the server.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public final class ServerLivingEntityEvents {
    /** Every listener must allow the death for it to happen. */
    public static final Event<AllowDeath> ALLOW_DEATH = new Event<>(ls -> (entity, source, amount) -> {
        for (AllowDeath listener : ls) {
            if (!listener.allowDeath(entity, source, amount)) {
                return false;
            }
        }
        return true;
    });
    public static final Event<AfterDamage> AFTER_DAMAGE = new Event<>(ls -> (entity, source, base, taken, blocked) ->
            ls.forEach(l -> l.afterDamage(entity, source, base, taken, blocked)));

    private ServerLivingEntityEvents() {
    }

    public interface AllowDeath {
        boolean allowDeath(LivingEntity entity, DamageSource source, float damageAmount);
    }

    public interface AfterDamage {
        void afterDamage(LivingEntity entity, DamageSource source, float baseDamageTaken, float damageTaken, boolean blocked);
    }
}
