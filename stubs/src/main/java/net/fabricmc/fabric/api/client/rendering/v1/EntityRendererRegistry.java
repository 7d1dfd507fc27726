// Stand-in for Fabric API: entity renderer factories by entity type; the client creates renderers from them.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public final class EntityRendererRegistry {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> FACTORIES = new HashMap<>();

    private EntityRendererRegistry() {
    }

    public static <E extends Entity> void register(EntityType<? extends E> type, EntityRendererProvider<E> factory) {
        // The last registration for a type wins, so a mod can replace a vanilla renderer.
        FACTORIES.put(type, factory);
    }

    /** Builds the renderer registered for the type, or returns null when none is registered. */
    @SuppressWarnings("unchecked")
    public static <E extends Entity> EntityRenderer<E, ?> create(EntityType<E> type, EntityRendererProvider.Context context) {
        EntityRendererProvider<E> factory = (EntityRendererProvider<E>) FACTORIES.get(type);
        return factory == null ? null : factory.create(context);
    }
}
