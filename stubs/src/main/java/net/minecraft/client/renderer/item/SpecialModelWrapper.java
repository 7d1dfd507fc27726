// Stand-in for Minecraft's client: an item model that hands drawing to a baked special renderer.
package net.minecraft.client.renderer.item;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.world.item.ItemStack;

public final class SpecialModelWrapper<T> {
    private final SpecialModelRenderer<T> renderer;

    public SpecialModelWrapper(SpecialModelRenderer<T> renderer) {
        this.renderer = renderer;
    }

    /** Draws the stack: the renderer's argument is read from it, and its glint from hasFoil(). */
    public void submit(ItemStack stack, PoseStack poseStack, SubmitNodeCollector collector, int lightCoords, int overlayCoords) {
        this.renderer.submit(this.renderer.extractArgument(stack), poseStack, collector, lightCoords, overlayCoords,
                stack.hasFoil(), 0);
    }
}
