/*
 * Registers three keyboard key mappings under one mod category and answers tooltip questions about
 * them. label turns an ability id into the bound key's translated name, and state reads the client
 * player's attachment flag to choose an enabled or disabled translation key. The three mapping
 * fields stay null until register runs, so label returns null before then. Any id other than the
 * two named constants falls back to the set-effects mapping and flag.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.client;

import cn.lanvovik.dawn_star_equipment_1789668910.ExampleMod;
import cn.lanvovik.dawn_star_equipment_1789668910.attachment.ModAttachments;
import cn.lanvovik.dawn_star_equipment_1789668910.item.KeyHints;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

/**
 * Registers the hotkeys and exposes them to the item tooltips, so tooltips show the key the
 * player has actually bound (rebinds allowed) rather than a hardcoded letter.
 */
public final class KeyMappings {

    private KeyMappings() {
    }

    public static final KeyMapping.Category CATEGORY =
            KeyMapping.Category.register(ExampleMod.id("abilities"));

    /**
     * Null until register assigns the mapping returned by the helper; the tick and screen handlers
     * call consumeClick and matches on these fields.
     */
    public static KeyMapping SET_EFFECTS;
    public static KeyMapping STAR_GOD;
    public static KeyMapping SOLAR_SMELTING;

    public static void register() {
        SET_EFFECTS = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.dawn_star_equipment_1789668910.set_effects",
                InputConstants.Type.KEYBOARD, 90, CATEGORY));
        STAR_GOD = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.dawn_star_equipment_1789668910.star_god",
                InputConstants.Type.KEYBOARD, 71, CATEGORY));
        SOLAR_SMELTING = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.dawn_star_equipment_1789668910.solar_smelting",
                InputConstants.Type.KEYBOARD, 72, CATEGORY));
    }

    /** Translated key label ("X"), or null if the mapping wasn't registered. */
    public static Component label(String abilityId) {
        // Only the two named ability constants pick their own mapping; every other id, including
        // unknown ones, resolves to SET_EFFECTS.
        KeyMapping mapping = switch (abilityId) {
            case KeyHints.STAR_GOD -> STAR_GOD;
            case KeyHints.SOLAR_SMELTING -> SOLAR_SMELTING;
            default -> SET_EFFECTS;
        };
        // Guards the window before register runs, returning null instead of throwing.
        return mapping == null ? null : mapping.getTranslatedKeyMessage();
    }

    /** Localized enabled/disabled suffix for the given ability. */
    public static Component state(String abilityId) {
        Player player = Minecraft.getInstance().player;
        // The fallbacks differ per ability: with no attachment, set effects counts as on and the
        // other two as off, so a player with no stored flags sees set effects enabled and star god
        // disabled.
        boolean on = switch (abilityId) {
            case KeyHints.STAR_GOD -> read(player, ModAttachments.STAR_GOD_ENABLED, false);
            case KeyHints.SOLAR_SMELTING -> read(player, ModAttachments.SOLAR_SMELTING_ENABLED, false);
            default -> read(player, ModAttachments.SET_EFFECTS_ENABLED, true);
        };
        return Component.translatable(KeyHints.stateKey(on));
    }

    private static boolean read(Player player, AttachmentType<Boolean> type, boolean fallback) {
        // No client player exists outside a world, so the fallback answers instead.
        if (player == null) return fallback;
        Boolean attached = player.getAttached(type);
        return attached == null ? fallback : attached;
    }
}
