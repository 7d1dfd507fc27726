// Stand-in for Minecraft: the vanilla enchantments the runs use, registered at bootstrap.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class Enchantments {
    public static final ResourceKey<Enchantment> LOOTING = register("looting");
    public static final ResourceKey<Enchantment> UNBREAKING = register("unbreaking");

    private Enchantments() {
    }

    /**
     * Minecraft only makes this key, with enchantments loaded from data; here an empty Enchantment
     * is also put in the built-in registry.
     */
    private static ResourceKey<Enchantment> register(String name) {
        ResourceKey<Enchantment> key = ResourceKey.create(Registries.ENCHANTMENT, Identifier.withDefaultNamespace(name));
        Registry.register(BuiltInRegistries.ENCHANTMENT, key, new Enchantment());
        return key;
    }
}
