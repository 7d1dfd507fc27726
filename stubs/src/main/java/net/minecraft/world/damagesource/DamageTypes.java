// Stand-in for Minecraft: the vanilla damage types the runs deal, registered at bootstrap.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class DamageTypes {
    public static final ResourceKey<DamageType> GENERIC = register("generic");
    public static final ResourceKey<DamageType> GENERIC_KILL = register("generic_kill");
    public static final ResourceKey<DamageType> PLAYER_ATTACK = register("player_attack");
    public static final ResourceKey<DamageType> MOB_ATTACK = register("mob_attack");
    public static final ResourceKey<DamageType> ARROW = register("arrow");
    public static final ResourceKey<DamageType> TRIDENT = register("trident");
    public static final ResourceKey<DamageType> FALL = register("fall");

    private DamageTypes() {
    }

    private static ResourceKey<DamageType> register(String name) {
        ResourceKey<DamageType> key = ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace(name));
        // Loading this class registers each type with its name as msgId, while Minecraft's
        // DamageTypes only declares keys.
        Registry.register(BuiltInRegistries.DAMAGE_TYPE, key, new DamageType(name));
        return key;
    }
}
