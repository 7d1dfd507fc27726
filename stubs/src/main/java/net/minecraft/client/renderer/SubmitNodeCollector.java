// Stand-in for Minecraft's client: collects what renderers submit for drawing; it records each submit.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.resources.Identifier;

public class SubmitNodeCollector {
    private final List<ModelSubmit> submits;
    private final int order;

    public SubmitNodeCollector() {
        this(new ArrayList<>(), 0);
    }

    private SubmitNodeCollector(List<ModelSubmit> submits, int order) {
        this.submits = submits;
        this.order = order;
    }

    /** A view that records into the same list with the given draw order. */
    public SubmitNodeCollector order(int order) {
        return new SubmitNodeCollector(this.submits, order);
    }

    /** Draws the model with a render type (which names its texture). */
    public <S> void submitModel(Model<? super S> model, S state, PoseStack poseStack, RenderType renderType,
                                int lightCoords, int overlayCoords, int outlineColor) {
        this.submits.add(new ModelSubmit(this.order, model, state, poseStack.last(), renderType, renderType.texture(),
                lightCoords, overlayCoords, outlineColor));
    }

    /** Draws the model with a plain texture; the recorded render type is null. */
    public <S> void submitModel(Model<? super S> model, S state, PoseStack poseStack, Identifier texture,
                                int lightCoords, int overlayCoords, int outlineColor) {
        this.submits.add(new ModelSubmit(this.order, model, state, poseStack.last(), null, texture,
                lightCoords, overlayCoords, outlineColor));
    }

    /** Everything submitted so far, in submit order. */
    public List<ModelSubmit> submits() {
        return Collections.unmodifiableList(this.submits);
    }

    /** One submitted model: the pose is the rotations in effect when it was submitted. */
    public record ModelSubmit(int order, Model<?> model, Object state, List<PoseStack.Rotation> pose,
                              RenderType renderType, Identifier texture, int lightCoords, int overlayCoords,
                              int outlineColor) {
    }
}
