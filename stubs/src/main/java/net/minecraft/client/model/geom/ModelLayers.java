// Stand-in for Minecraft's client: the model layers the renderers bake.
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

public final class ModelLayers {
    public static final ModelLayerLocation TRIDENT = new ModelLayerLocation(Identifier.withDefaultNamespace("trident"), "main");
    public static final ModelLayerLocation SHIELD = new ModelLayerLocation(Identifier.withDefaultNamespace("shield"), "main");

    private ModelLayers() {
    }
}
