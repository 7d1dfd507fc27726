package cn.lanvovik.dawn_star_equipment_1789668910.client;

import cn.lanvovik.dawn_star_equipment_1789668910.ExampleMod;
import cn.lanvovik.dawn_star_equipment_1789668910.item.KeyHints;
import cn.lanvovik.dawn_star_equipment_1789668910.network.ToggleAbilityPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.renderer.special.SpecialModelRenderers;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityTypes;

/**
 * Client-only setup. Everything here references client-exclusive classes — keep it isolated.
 */
public class ExampleModClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Must run before anything reads the mappings: the key fields stay null until register()
        // fills them, and the tick handler below dereferences them.
        KeyMappings.register();
        TooltipWrapper.register();
        DawnStarMenuExtension.register();

        // Default tooltip key-hint resolver: live translated key name + enabled/disabled state.
        KeyHints.setProvider(new KeyHints.Provider() {
            @Override
            public Component label(String abilityId) {
                return KeyMappings.label(abilityId);
            }

            @Override
            public Component state(String abilityId) {
                return KeyMappings.state(abilityId);
            }
        });

        // Tinted trident and shield item renderers.
        SpecialModelRenderers.ID_MAPPER.put(
                ExampleMod.id("tinted_trident"), TintedTridentSpecialRenderer.Unbaked.MAP_CODEC);
        SpecialModelRenderers.ID_MAPPER.put(
                ExampleMod.id("tinted_shield"), TintedShieldSpecialRenderer.Unbaked.MAP_CODEC);
        // Thrown tridents use the texture matching their weapon item.
        EntityRendererRegistry.register(EntityTypes.TRIDENT, ModThrownTridentRenderer::new);

        // Handle keybinds while in-world.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Drain with while, not if, so every press queued since the last tick sends its own
            // packet; an if would send only one per tick.
            while (KeyMappings.SET_EFFECTS.consumeClick()) {
                ClientPlayNetworking.send(new ToggleAbilityPayload(ToggleAbilityPayload.SET_EFFECTS));
            }
            while (KeyMappings.STAR_GOD.consumeClick()) {
                ClientPlayNetworking.send(new ToggleAbilityPayload(ToggleAbilityPayload.STAR_GOD));
            }
            while (KeyMappings.SOLAR_SMELTING.consumeClick()) {
                ClientPlayNetworking.send(new ToggleAbilityPayload(ToggleAbilityPayload.SOLAR_SMELTING));
            }
        });

        // Also handle keybinds while a container screen is open. Skipped while a text field is
        // focused so typing isn't hijacked.
        ScreenEvents.BEFORE_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            // Only inventory-style screens get the listener; key presses in other screens, such as
            // chat or menus, never toggle abilities.
            if (!(screen instanceof AbstractContainerScreen<?>)) return;
            ScreenKeyboardEvents.afterKeyPress(screen).register((s, event) -> {
                // While a text field has focus the key is typed input, not a hotkey.
                if (s.getFocused() instanceof EditBox) return;
                toggleFromScreen(event);
            });
        });
    }

    /** Maps a bound key to its toggle packet. */
    private static void toggleFromScreen(KeyEvent event) {
        // Checked with else-if, so if two abilities share a key, only the first match in this
        // order is sent.
        if (KeyMappings.SET_EFFECTS.matches(event)) {
            ClientPlayNetworking.send(new ToggleAbilityPayload(ToggleAbilityPayload.SET_EFFECTS));
        } else if (KeyMappings.STAR_GOD.matches(event)) {
            ClientPlayNetworking.send(new ToggleAbilityPayload(ToggleAbilityPayload.STAR_GOD));
        } else if (KeyMappings.SOLAR_SMELTING.matches(event)) {
            ClientPlayNetworking.send(new ToggleAbilityPayload(ToggleAbilityPayload.SOLAR_SMELTING));
        }
    }
}
