// Stand-in for Minecraft's client: the render types the renderers use.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

public final class RenderTypes {
    private RenderTypes() {
    }

    /** Solid entity texture. */
    public static RenderType entitySolid(Identifier texture) {
        return new RenderType("entity_solid", texture);
    }

    /** Solid entity texture with the enchantment glint over it. */
    public static RenderType entitySolidGlint(Identifier texture) {
        return new RenderType("entity_solid_glint", texture);
    }
}
