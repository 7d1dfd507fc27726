// Stand-in for Minecraft's client: draws one entity type in two steps, extract (entity to state) and submit.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity, S extends EntityRenderState> {
    /** There is no light engine here: every entity is drawn at full block and sky light. */
    private static final int FULL_BRIGHT = 0xF000F0;

    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    public abstract S createRenderState();

    public void extractRenderState(T entity, S state, float partialTicks) {
        state.lightCoords = FULL_BRIGHT;
        state.outlineColor = 0;
    }

    public void submit(S state, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, CameraRenderState camera) {
    }

    /** One frame for one entity, as the level renderer does it: create, extract, then submit. */
    public final void render(T entity, float partialTicks, PoseStack poseStack, SubmitNodeCollector collector,
                             CameraRenderState camera) {
        S state = createRenderState();
        extractRenderState(entity, state, partialTicks);
        submit(state, poseStack, collector, camera);
    }
}
