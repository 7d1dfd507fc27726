// Stand-in for Minecraft's client: the special item model types, by the id item model definitions name.
package net.minecraft.client.renderer.special;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.serialization.MapCodec;

import net.minecraft.resources.Identifier;

public final class SpecialModelRenderers {
    /** Type id (the "type" of a special model) to the codec that decodes the rest of that JSON object. */
    public static final Map<Identifier, MapCodec<? extends SpecialModelRenderer.Unbaked>> ID_MAPPER = new LinkedHashMap<>();

    private SpecialModelRenderers() {
    }
}
