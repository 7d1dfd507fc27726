// Stand-in for Minecraft's client: collects what renderers submit for drawing; it records each submit.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.rendertype.RenderType;

public class SubmitNodeCollector {
    private final List<ModelSubmit> submits = new ArrayList<>();

    /** The draw order is not modelled: every order records into the same list. */
    public SubmitNodeCollector order(int order) {
        return this;
    }

    /** Draws the model with a render type (which names its texture). */
    public <S> void submitModel(Model<? super S> model, S state, PoseStack poseStack, RenderType renderType,
                                int lightCoords, int overlayCoords, int outlineColor) {
        this.submits.add(new ModelSubmit(model, renderType));
    }

    /** Everything submitted so far, in submit order. */
    public List<ModelSubmit> submits() {
        return Collections.unmodifiableList(this.submits);
    }

    /** One submitted model. */
    public record ModelSubmit(Model<?> model, RenderType renderType) {
    }
}
