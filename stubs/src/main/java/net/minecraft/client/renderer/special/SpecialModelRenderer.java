// Stand-in for Minecraft's client: an item model drawn by code; T is what it reads from the stack.
package net.minecraft.client.renderer.special;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.world.item.ItemStack;

public interface SpecialModelRenderer<T> {
    void submit(T argument, PoseStack poseStack, SubmitNodeCollector collector, int lightCoords, int overlayCoords,
                boolean hasFoil, int outlineColor);

    T extractArgument(ItemStack stack);

    /** The decoded form from an item model definition; its MapCodec is registered in SpecialModelRenderers.ID_MAPPER. */
    interface Unbaked {
        SpecialModelRenderer<?> bake(EntityModelSet modelSet);
    }
}
