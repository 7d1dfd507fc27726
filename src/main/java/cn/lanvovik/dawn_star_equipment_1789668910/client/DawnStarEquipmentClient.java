/*
 * Wires up the client side on the mod event bus. Client setup registers model predicates so the
 * shields, bows, crossbows and tridents switch models the way their vanilla counterparts do, and
 * gives KeyHints a provider that forwards labels and states to KeyMappings. It also attaches a
 * per-tick listener on the game bus that turns key presses into ToggleAbilityPayload packets sent
 * to the server. Separate handlers bind tinted item renderers to the shields and tridents, swap
 * the thrown trident entity renderer, and add an elytra layer to player renderers.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.client;

import cn.lanvovik.dawn_star_equipment_1789668910.ExampleMod;
import cn.lanvovik.dawn_star_equipment_1789668910.item.KeyHints;
import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;

import java.util.List;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.registries.DeferredItem;

/** 客户端：按键映射/发包、物品使用状态谓词、客户端物品扩展与渲染器/渲染层注册。 */
@EventBusSubscriber(modid = "dawn_star_equipment_1789668910", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class DawnStarEquipmentClient {

    /**
     * Items are grouped by the vanilla behaviour whose model properties they copy, and
     * registerItemModelPredicates loops over these lists. An item added to a list gets that
     * group's predicates with no other change.
     */
    private static final List<DeferredItem<Item>> SHIELDS = List.of(
            ModItems.STAR_SHIMMER_SHIELD, ModItems.MOON_GLOW_SHIELD, ModItems.SUN_CORONA_SHIELD);
    private static final List<DeferredItem<Item>> BOWS = List.of(
            ModItems.STAR_SHIMMER_BOW, ModItems.MOON_GLOW_BOW, ModItems.SUN_CORONA_BOW);
    private static final List<DeferredItem<Item>> CROSSBOWS = List.of(
            ModItems.STAR_SHIMMER_CROSSBOW, ModItems.MOON_GLOW_CROSSBOW, ModItems.SUN_CORONA_CROSSBOW);
    private static final List<DeferredItem<Item>> TRIDENTS = List.of(
            ModItems.STAR_SHIMMER_TRIDENT, ModItems.MOON_GLOW_TRIDENT, ModItems.SUN_CORONA_TRIDENT);

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Predicate registration and the provider swap are queued to run on the main thread
        // instead of inside the parallel setup callback.
        event.enqueueWork(() -> {
            registerItemModelPredicates();
            KeyHints.setProvider(new KeyHints.Provider() {
                @Override public net.minecraft.network.chat.Component label(String abilityId) { return KeyMappings.label(abilityId); }
                @Override public net.minecraft.network.chat.Component state(String abilityId) { return KeyMappings.state(abilityId); }
            });
        });
        // Client tick events fire on the game bus, not the mod bus this class is subscribed to, so
        // the listener is added by hand here. Because of that, onClientTick needs no annotation.
        net.neoforged.neoforge.common.NeoForge.EVENT_BUS.addListener(
                (net.neoforged.neoforge.client.event.ClientTickEvent.Post e) -> onClientTick(e));
    }

    /**
     * Each loop drains every click queued since the last tick, so two presses within one tick send
     * two packets. The integer passed to the payload is all that separates the three abilities: 1
     * for SET_EFFECTS, 0 for STAR_GOD and 2 for SOLAR_SMELTING.
     */
    public static void onClientTick(net.neoforged.neoforge.client.event.ClientTickEvent.Post event) {
        while (KeyMappings.SET_EFFECTS.consumeClick()) {
            net.neoforged.neoforge.network.PacketDistributor.sendToServer(
                    new cn.lanvovik.dawn_star_equipment_1789668910.network.ToggleAbilityPayload(1));
        }
        while (KeyMappings.STAR_GOD.consumeClick()) {
            net.neoforged.neoforge.network.PacketDistributor.sendToServer(
                    new cn.lanvovik.dawn_star_equipment_1789668910.network.ToggleAbilityPayload(0));
        }
        while (KeyMappings.SOLAR_SMELTING.consumeClick()) {
            net.neoforged.neoforge.network.PacketDistributor.sendToServer(
                    new cn.lanvovik.dawn_star_equipment_1789668910.network.ToggleAbilityPayload(2));
        }
    }

    private static void registerItemModelPredicates() {
        // The comparison is by reference, so the value is 1 only while the entity is using this
        // exact stack. An idle shield in the other hand stays at 0.
        ClampedItemPropertyFunction blocking = (stack, level, entity, seed) ->
                entity != null && entity.isUsingItem() && entity.getUseItem() == stack ? 1.0F : 0.0F;
        for (var shield : SHIELDS) {
            ItemProperties.register(shield.get(), ResourceLocation.withDefaultNamespace("blocking"), blocking);
        }
        // Elapsed use ticks come from the full use duration minus the ticks remaining, then are
        // divided by 20. For example, 10 ticks drawn gives 0.5. The clamped function caps the
        // result at 1 from 20 ticks on.
        ClampedItemPropertyFunction bowPull = (stack, level, entity, seed) -> {
            if (entity == null || entity.getUseItem() != stack) return 0.0F;
            return (stack.getUseDuration(entity) - entity.getUseItemRemainingTicks()) / 20.0F;
        };
        ClampedItemPropertyFunction bowPulling = (stack, level, entity, seed) ->
                entity != null && entity.isUsingItem() && entity.getUseItem() == stack ? 1.0F : 0.0F;
        for (var bow : BOWS) {
            ItemProperties.register(bow.get(), ResourceLocation.withDefaultNamespace("pull"), bowPull);
            ItemProperties.register(bow.get(), ResourceLocation.withDefaultNamespace("pulling"), bowPulling);
        }
        // Once the crossbow is charged the value drops back to 0. Otherwise elapsed ticks are
        // divided by the charge duration, so 12 ticks against a duration of 25 gives 0.48, clamped
        // to 1 when complete.
        ClampedItemPropertyFunction crossbowPull = (stack, level, entity, seed) -> {
            if (entity == null || CrossbowItem.isCharged(stack)) return 0.0F;
            return (float) (stack.getUseDuration(entity) - entity.getUseItemRemainingTicks())
                    / CrossbowItem.getChargeDuration(stack, entity);
        };
        ClampedItemPropertyFunction crossbowPulling = (stack, level, entity, seed) ->
                entity != null && entity.isUsingItem() && entity.getUseItem() == stack
                        && !CrossbowItem.isCharged(stack) ? 1.0F : 0.0F;
        ClampedItemPropertyFunction crossbowCharged = (stack, level, entity, seed) ->
                CrossbowItem.isCharged(stack) ? 1.0F : 0.0F;
        ClampedItemPropertyFunction crossbowFirework = (stack, level, entity, seed) -> {
            // A stack with no charged-projectiles component returns null and reads as 0, the same
            // as one loaded with an arrow.
            var charged = stack.get(net.minecraft.core.component.DataComponents.CHARGED_PROJECTILES);
            return charged != null && charged.contains(Items.FIREWORK_ROCKET) ? 1.0F : 0.0F;
        };
        for (var crossbow : CROSSBOWS) {
            ItemProperties.register(crossbow.get(), ResourceLocation.withDefaultNamespace("pull"), crossbowPull);
            ItemProperties.register(crossbow.get(), ResourceLocation.withDefaultNamespace("pulling"), crossbowPulling);
            ItemProperties.register(crossbow.get(), ResourceLocation.withDefaultNamespace("charged"), crossbowCharged);
            ItemProperties.register(crossbow.get(), ResourceLocation.withDefaultNamespace("firework"), crossbowFirework);
        }
        // The stack is ignored and the static flag in TridentIcon is read instead. The value is
        // therefore 1 only during a TridentIcon.resolveFlat call. The property is in the mod's own
        // namespace, not the default one.
        ClampedItemPropertyFunction flatIcon = (stack, level, entity, seed) ->
                TridentIcon.isFlat() ? 1.0F : 0.0F;
        for (var trident : TRIDENTS) {
            ItemProperties.register(trident.get(),
                    cn.lanvovik.dawn_star_equipment_1789668910.ExampleMod.id("flat_icon"), flatIcon);
        }
    }

    /**
     * Each item gets its own extension carrying its own texture. The shield and trident renderers
     * differ only in the texture path they are given.
     */
    @SubscribeEvent
    public static void onRegisterClientExtensions(RegisterClientExtensionsEvent event) {
        event.registerItem(shieldRenderer(ExampleMod.id("textures/entity/shield/star_shimmer_shield.png")),
                ModItems.STAR_SHIMMER_SHIELD.get());
        event.registerItem(shieldRenderer(ExampleMod.id("textures/entity/shield/moon_glow_shield.png")),
                ModItems.MOON_GLOW_SHIELD.get());
        event.registerItem(shieldRenderer(ExampleMod.id("textures/entity/shield/sun_corona_shield.png")),
                ModItems.SUN_CORONA_SHIELD.get());
        event.registerItem(tridentRenderer(ExampleMod.id("textures/entity/trident/star_shimmer_trident.png")),
                ModItems.STAR_SHIMMER_TRIDENT.get());
        event.registerItem(tridentRenderer(ExampleMod.id("textures/entity/trident/moon_glow_trident.png")),
                ModItems.MOON_GLOW_TRIDENT.get());
        event.registerItem(tridentRenderer(ExampleMod.id("textures/entity/trident/sun_corona_trident.png")),
                ModItems.SUN_CORONA_TRIDENT.get());
    }

    private static IClientItemExtensions shieldRenderer(ResourceLocation texture) {
        // The renderer is built on the first getCustomRenderer call and then cached in this
        // anonymous instance, so each item reuses a single renderer.
        return new IClientItemExtensions() {
            private TintedShieldRenderer renderer;
            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                if (renderer == null) renderer = new TintedShieldRenderer(texture);
                return renderer;
            }
        };
    }

    private static IClientItemExtensions tridentRenderer(ResourceLocation texture) {
        // Same lazy build-and-cache as shieldRenderer, but producing a TintedTridentRenderer.
        return new IClientItemExtensions() {
            private TintedTridentRenderer renderer;
            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                if (renderer == null) renderer = new TintedTridentRenderer(texture);
                return renderer;
            }
        };
    }

    @SubscribeEvent
    public static void onRegisterRenderers(
            net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterRenderers event) {
        // The vanilla trident entity type is rebound, so every thrown trident, vanilla ones
        // included, is drawn by ModThrownTridentRenderer.
        event.registerEntityRenderer(
                net.minecraft.world.entity.EntityType.TRIDENT, ModThrownTridentRenderer::new);
    }

    @SubscribeEvent
    public static void onAddLayers(net.neoforged.neoforge.client.event.EntityRenderersEvent.AddLayers event) {
        // Every registered player skin model is visited. Only renderers that are PlayerRenderer
        // receive the CustomElytraLayer; any others are skipped.
        for (net.minecraft.client.resources.PlayerSkin.Model skin : event.getSkins()) {
            var renderer = event.getSkin(skin);
            if (renderer instanceof net.minecraft.client.renderer.entity.player.PlayerRenderer playerRenderer) {
                playerRenderer.addLayer(new CustomElytraLayer(playerRenderer, event.getEntityModels()));
            }
        }
    }

    private DawnStarEquipmentClient() {}
}
