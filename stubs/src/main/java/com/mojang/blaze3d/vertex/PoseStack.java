// Stand-in for Minecraft's client (Blaze3D): a stack of poses; each pose is the rotations applied so far.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import com.mojang.math.Axis;

public class PoseStack {
    private final Deque<List<Rotation>> poses = new ArrayDeque<>();

    public PoseStack() {
        this.poses.push(new ArrayList<>());
    }

    /** Saves the current pose; later rotations are undone by popPose. */
    public void pushPose() {
        this.poses.push(new ArrayList<>(this.poses.peek()));
    }

    public void popPose() {
        if (this.poses.size() == 1) {
            throw new IllegalStateException("popPose without a matching pushPose");
        }
        this.poses.pop();
    }

    public void rotateDegrees(Axis axis, float degrees) {
        this.poses.peek().add(new Rotation(axis, degrees));
    }

    /** The current pose, as the rotations applied in order. */
    public List<Rotation> last() {
        return List.copyOf(this.poses.peek());
    }

    /** Number of poses pushed and not yet popped. */
    public int depth() {
        return this.poses.size() - 1;
    }

    public record Rotation(Axis axis, float degrees) {
    }
}
