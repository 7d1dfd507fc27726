// Stand-in for Minecraft's client: what an entity renderer reads in a frame, copied from the entity.
package net.minecraft.client.renderer.entity.state;

public class EntityRenderState {
    /** Packed block and sky light at the entity. */
    public int lightCoords;
    /** Outline (glowing) colour; 0 for none. */
    public int outlineColor;
}
