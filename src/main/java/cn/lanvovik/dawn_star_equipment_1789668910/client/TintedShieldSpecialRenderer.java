package cn.lanvovik.dawn_star_equipment_1789668910.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.serialization.MapCodec;

import net.minecraft.client.model.ShieldModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.special.NoDataSpecialModelRenderer;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Unit;

/**
 * Draws a tier shield item with the vanilla shield model and the tier's own texture. Item model
 * definitions name it with the special model type dawn_star_equipment_1789668910:tinted_shield,
 * registered in ExampleModClient.
 */
public class TintedShieldSpecialRenderer implements NoDataSpecialModelRenderer {

    private final ShieldModel model;
    private final Identifier texture;

    public TintedShieldSpecialRenderer(ShieldModel model, Identifier texture) {
        this.model = model;
        this.texture = texture;
    }

    @Override
    public void submit(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int lightCoords,
                       int overlayCoords, boolean hasFoil, int outlineColor) {
        // Enchanted shields keep the tier texture under the glint.
        if (hasFoil) {
            submitNodeCollector.order(0).submitModel(
                    this.model, Unit.INSTANCE, poseStack, RenderTypes.entitySolidGlint(this.texture),
                    lightCoords, overlayCoords, outlineColor);
        } else {
            submitNodeCollector.order(0).submitModel(
                    this.model, Unit.INSTANCE, poseStack, RenderTypes.entitySolid(this.texture),
                    lightCoords, overlayCoords, outlineColor);
        }
    }

    /**
     * The model as an item model definition gives it: a texture such as
     * dawn_star_equipment_1789668910:entity/shield/moon_glow_shield.
     */
    public record Unbaked(Identifier texture) implements SpecialModelRenderer.Unbaked {

        public static final MapCodec<Unbaked> MAP_CODEC =
                Identifier.CODEC.fieldOf("texture").xmap(Unbaked::new, Unbaked::texture);

        @Override
        public SpecialModelRenderer<?> bake(EntityModelSet modelSet) {
            // entity/shield/moon_glow_shield becomes textures/entity/shield/moon_glow_shield.png.
            Identifier file = this.texture.withPath("textures/" + this.texture.getPath() + ".png");
            return new TintedShieldSpecialRenderer(new ShieldModel(modelSet.bakeLayer(ModelLayers.SHIELD)), file);
        }
    }
}
