// Stand-in for Minecraft: makes damage sources of the vanilla types.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public final class DamageSources {
    public DamageSource source(ResourceKey<DamageType> type, Entity direct, Entity causing) {
        // Types come from a static built-in registry here, while in Minecraft damage types are
        // data-driven and come from the level's registry access.
        return new DamageSource(BuiltInRegistries.DAMAGE_TYPE.getOrThrow(type), direct, causing);
    }

    public DamageSource generic() {
        return source(DamageTypes.GENERIC, null, null);
    }

    public DamageSource genericKill() {
        return source(DamageTypes.GENERIC_KILL, null, null);
    }

    public DamageSource fall() {
        return source(DamageTypes.FALL, null, null);
    }

    public DamageSource playerAttack(Player player) {
        return source(DamageTypes.PLAYER_ATTACK, player, player);
    }

    public DamageSource mobAttack(LivingEntity mob) {
        return source(DamageTypes.MOB_ATTACK, mob, mob);
    }

    public DamageSource arrow(Entity arrow, Entity owner) {
        return source(DamageTypes.ARROW, arrow, owner);
    }

    public DamageSource trident(Entity trident, Entity owner) {
        return source(DamageTypes.TRIDENT, trident, owner);
    }
}
