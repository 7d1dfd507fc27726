// Stand-in for Minecraft: a kind of entity, with its size and default loot table.
package net.minecraft.world.entity;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootTable;

public final class EntityType<T extends Entity> {
    private final EntityFactory<T> factory;
    private final float height;
    private final boolean hasLoot;

    public EntityType(EntityFactory<T> factory, float height, boolean hasLoot) {
        this.factory = factory;
        this.height = height;
        this.hasLoot = hasLoot;
    }

    public T create(Level level) {
        return factory.create(this, level);
    }

    public float height() {
        return height;
    }

    public Holder.Reference<EntityType<?>> builtInRegistryHolder() {
        return BuiltInRegistries.ENTITY_TYPE.wrapAsHolder(this);
    }

    /** entities/<path> in the type's namespace, for types that drop loot. */
    public Optional<ResourceKey<LootTable>> getDefaultLootTable() {
        if (!hasLoot) {
            return Optional.empty();
        }
        Identifier id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
        return Optional.of(ResourceKey.create(Registries.LOOT_TABLE, id.withPrefix("entities/")));
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
}
