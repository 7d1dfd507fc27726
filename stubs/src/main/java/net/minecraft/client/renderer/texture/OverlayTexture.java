// Stand-in for Minecraft's client: overlay coordinates (hurt flash, white flash); NO_OVERLAY is neither.
package net.minecraft.client.renderer.texture;

public final class OverlayTexture {
    public static final int NO_OVERLAY = 0;

    private OverlayTexture() {
    }
}
