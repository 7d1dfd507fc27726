// Stand-in for Minecraft's client (Blaze3D): a stack of poses; only its depth is kept.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Axis;

public class PoseStack {
    private int depth;

    /** Saves the current pose; later rotations are undone by popPose. */
    public void pushPose() {
        this.depth++;
    }

    public void popPose() {
        if (this.depth == 0) {
            throw new IllegalStateException("popPose without a matching pushPose");
        }
        this.depth--;
    }

    public void rotateDegrees(Axis axis, float degrees) {
    }
}
