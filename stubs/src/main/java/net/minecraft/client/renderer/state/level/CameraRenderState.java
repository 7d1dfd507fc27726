// Stand-in for Minecraft's client: the camera a frame is drawn from (nothing read from it here).
package net.minecraft.client.renderer.state.level;

public class CameraRenderState {
}
