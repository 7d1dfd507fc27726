// Stand-in for Minecraft: keys of the built-in chest loot tables.
package net.minecraft.world.level.storage.loot;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class BuiltInLootTables {
    private static final Set<ResourceKey<LootTable>> LOCATIONS = new LinkedHashSet<>();
    public static final ResourceKey<LootTable> NETHER_BRIDGE = register("chests/nether_bridge");
    public static final ResourceKey<LootTable> END_CITY_TREASURE = register("chests/end_city_treasure");
    public static final ResourceKey<LootTable> BASTION_TREASURE = register("chests/bastion_treasure");
    public static final ResourceKey<LootTable> BASTION_OTHER = register("chests/bastion_other");
    public static final ResourceKey<LootTable> BASTION_BRIDGE = register("chests/bastion_bridge");
    public static final ResourceKey<LootTable> BASTION_HOGLIN_STABLE = register("chests/bastion_hoglin_stable");

    private static ResourceKey<LootTable> register(String path) {
        ResourceKey<LootTable> key = ResourceKey.create(Registries.LOOT_TABLE, Identifier.withDefaultNamespace(path));
        // A repeated path is just skipped here, whereas Minecraft throws IllegalArgumentException
        // for a duplicate built-in table.
        LOCATIONS.add(key);
        return key;
    }

    public static Set<ResourceKey<LootTable>> all() {
        return Set.copyOf(LOCATIONS);
    }

    private BuiltInLootTables() {
    }
}
