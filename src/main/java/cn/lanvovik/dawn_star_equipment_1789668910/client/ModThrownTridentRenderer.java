/*
 * Draws thrown tridents on the client with a texture chosen from the projectile's weapon item.
 * createRenderState supplies the mod's state subclass. extractRenderState fills the inherited
 * fields and then stores the texture in that subclass. submit casts the state back and draws its
 * own trident model with that texture, using the glint render type when the state is foil.
 * Tridents whose weapon is none of the three mod items keep the vanilla texture, so ordinary
 * tridents look unchanged.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.client;

import cn.lanvovik.dawn_star_equipment_1789668910.ExampleMod;
import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.object.projectile.TridentModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownTridentRenderer;
import net.minecraft.client.renderer.entity.state.ThrownTridentRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Unit;
import net.minecraft.world.entity.projectile.arrow.ThrownTrident;
import net.minecraft.world.item.ItemStack;

/**
 * Draws a thrown trident with the texture of its tier, chosen from the projectile's weapon item;
 * other tridents keep the vanilla texture.
 */
public class ModThrownTridentRenderer extends ThrownTridentRenderer {

    /**
     * A separate model baked from the vanilla trident layer, so submit can draw it with any
     * texture.
     */
    private final TridentModel model;

    public ModThrownTridentRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new TridentModel(context.bakeLayer(ModelLayers.TRIDENT));
    }

    /**
     * Must return the subclass, because extractRenderState and submit both cast the state to it
     * and a plain state would fail the cast.
     */
    @Override
    public ThrownTridentRenderState createRenderState() {
        return new ModThrownTridentRenderState();
    }

    @Override
    public void extractRenderState(ThrownTrident entity, ThrownTridentRenderState state, float partialTicks) {
        // The superclass extraction runs first so the inherited fields that submit reads, such as
        // the rotations and light, are set before the texture is added.
        super.extractRenderState(entity, state, partialTicks);
        ((ModThrownTridentRenderState) state).texture = textureFor(entity);
    }

    @Override
    public void submit(ThrownTridentRenderState state, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, CameraRenderState camera) {
        ModThrownTridentRenderState trident = (ModThrownTridentRenderState) state;
        // Push and pop bracket the rotations so they don't carry over to whatever is drawn next
        // from the same stack.
        poseStack.pushPose();
        // Yaw is applied before pitch, each with a quarter-turn offset; for example, yRot 90 and
        // xRot 0 give 0 degrees about Y and 90 degrees about Z.
        poseStack.rotateDegrees(Axis.YP, trident.yRot - 90.0f);
        poseStack.rotateDegrees(Axis.ZP, trident.xRot + 90.0f);

        Identifier texture = trident.texture;
        // Both branches submit the same model, light, overlay and outline; only the render type
        // differs, adding glint when the foil flag is set.
        if (trident.isFoil) {
            submitNodeCollector.order(0).submitModel(
                    this.model, Unit.INSTANCE, poseStack, RenderTypes.entitySolidGlint(texture),
                    trident.lightCoords, OverlayTexture.NO_OVERLAY, trident.outlineColor);
        } else {
            submitNodeCollector.order(0).submitModel(
                    this.model, Unit.INSTANCE, poseStack, RenderTypes.entitySolid(texture),
                    trident.lightCoords, OverlayTexture.NO_OVERLAY, trident.outlineColor);
        }
        poseStack.popPose();
    }

    /**
     * Checks the three tier items in order and returns on the first match; any other stack falls
     * through to the vanilla texture.
     */
    private static Identifier textureFor(ThrownTrident entity) {
        ItemStack weapon = entity.getWeaponItem();
        if (weapon.is(ModItems.STAR_SHIMMER_TRIDENT)) return tridentTexture("star_shimmer");
        if (weapon.is(ModItems.MOON_GLOW_TRIDENT)) return tridentTexture("moon_glow");
        if (weapon.is(ModItems.SUN_CORONA_TRIDENT)) return tridentTexture("sun_corona");
        return ThrownTridentRenderer.TRIDENT_LOCATION;
    }

    /**
     * For example, "moon_glow" gives textures/entity/trident/moon_glow_trident.png in the mod's
     * namespace.
     */
    private static Identifier tridentTexture(String tier) {
        return ExampleMod.id("textures/entity/trident/" + tier + "_trident.png");
    }
}
