/*
 * Renders thrown tridents and tier shield and trident items into a SubmitNodeCollector and checks
 * the one model submitted: its render type name, texture and model class. drawThrown uses the
 * renderer registered for the vanilla trident entity type, and drawItem bakes the item model
 * definition by id. texture first asserts that the expected png is on the classpath, then returns
 * it as the expected value. All three tiers are covered, plain and enchanted.
 */
package cn.lanvovik.dawn_star_equipment_1789668910;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.model.ShieldModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.object.projectile.TridentModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.SubmitNodeCollector.ModelSubmit;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownTridentRenderer;
import net.minecraft.client.renderer.item.ClientItemModels;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.projectile.arrow.ThrownTrident;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;

import org.junit.jupiter.api.Test;

/** The thrown trident's tier texture and the tinted trident and shield item renderers. */
class ClientRenderTest {
    private static final List<String> TIERS = List.of("star_shimmer", "moon_glow", "sun_corona");

    private static ItemStack stack(String id) {
        return new ItemStack(BuiltInRegistries.ITEM.getValue(ExampleMod.id(id)));
    }

    private static ItemStack enchanted(ItemStack stack) {
        stack.enchant(BuiltInRegistries.ENCHANTMENT.getOrThrow(Enchantments.UNBREAKING), 1);
        return stack;
    }

    /** Draws one frame of a thrown trident with the renderer the client registered for the entity type. */
    private static ModelSubmit drawThrown(Game game, ItemStack trident) {
        SubmitNodeCollector collector = new SubmitNodeCollector();
        EntityRendererRegistry.create(EntityTypes.TRIDENT, new EntityRendererProvider.Context(new EntityModelSet()))
                .render(new ThrownTrident(game.level, game.player, trident), 0, new PoseStack(), collector, new CameraRenderState());
        // Exactly one submit is expected, so the trident must be drawn as a single model with no
        // extra layer.
        assertEquals(1, collector.submits().size());
        return collector.submits().get(0);
    }

    /** Draws an item through its shipped item model definition. */
    private static ModelSubmit drawItem(String id, ItemStack stack) {
        SubmitNodeCollector collector = new SubmitNodeCollector();
        ClientItemModels.bakeSpecial(ExampleMod.id(id), new EntityModelSet()).submit(stack, new PoseStack(), collector, 0xF000F0, 0);
        assertEquals(1, collector.submits().size());
        return collector.submits().get(0);
    }

    private static Identifier texture(String kind, String tier) {
        Identifier texture = ExampleMod.id("textures/entity/" + kind + "/" + tier + "_" + kind + ".png");
        // The Identifier is mapped to its resource path under assets/<namespace>/, so the test
        // fails if the texture file is not shipped.
        assertNotNull(ClientRenderTest.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()));
        return texture;
    }

    @Test
    void thrownTridentsAreDrawnWithTheirTiersTexture() {
        Game game = new Game();
        for (String tier : TIERS) {
            // Each tier's thrown trident uses textures/entity/trident/<tier>_trident.png in the
            // plain entity_solid render type.
            assertEquals(new RenderType("entity_solid", texture("trident", tier)),
                    drawThrown(game, stack(tier + "_trident")).renderType());
        }
    }

    @Test
    void enchantedThrownTridentsGlintAndVanillaOnesKeepTheVanillaTexture() {
        Game game = new Game();
        assertEquals(new RenderType("entity_solid_glint", texture("trident", "moon_glow")),
                drawThrown(game, enchanted(new ItemStack(ModItems.MOON_GLOW_TRIDENT))).renderType());
        // A vanilla trident keeps ThrownTridentRenderer.TRIDENT_LOCATION, so tier textures apply
        // only to this mod's tridents.
        assertEquals(ThrownTridentRenderer.TRIDENT_LOCATION, drawThrown(game, new ItemStack(Items.TRIDENT)).renderType().texture());
    }

    @Test
    void itemModelDefinitionsResolveToTheTintedRenderers() {
        new Game();
        for (String tier : TIERS) {
            for (String kind : List.of("trident", "shield")) {
                // Item ids double as definition ids. For moon_glow_shield, the definition's
                // texture entity/shield/moon_glow_shield is baked into
                // textures/entity/shield/moon_glow_shield.png.
                ModelSubmit drawn = drawItem(tier + "_" + kind, stack(tier + "_" + kind));
                assertEquals(new RenderType("entity_solid", texture(kind, tier)), drawn.renderType());
                // Tridents must use the vanilla TridentModel and shields the vanilla ShieldModel.
                assertEquals(kind.equals("trident") ? TridentModel.class : ShieldModel.class, drawn.model().getClass());
            }
        }
        // An enchanted shield keeps its tier texture but switches to entity_solid_glint.
        assertEquals(new RenderType("entity_solid_glint", texture("shield", "sun_corona")),
                drawItem("sun_corona_shield", enchanted(stack("sun_corona_shield"))).renderType());
    }
}
