// Stand-in for Minecraft's client: the frame state of a thrown trident.
package net.minecraft.client.renderer.entity.state;

public class ThrownTridentRenderState extends EntityRenderState {
    public float yRot;
    public float xRot;
    /** Whether the trident shows the enchantment glint. */
    public boolean isFoil;
}
