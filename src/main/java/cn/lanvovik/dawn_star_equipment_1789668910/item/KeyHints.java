package cn.lanvovik.dawn_star_equipment_1789668910.item;

import net.minecraft.network.chat.Component;

/**
 * Static holder used by item tooltips to display the live key binding.
 *
 * <p>The client may register a provider; when none is set or it returns {@code null},
 * the project default key and state are used.
 */
public final class KeyHints {
    public static final String SET_EFFECTS = "set_effects";
    public static final String STAR_GOD = "star_god";
    public static final String SOLAR_SMELTING = "solar_smelting";

    /** Client-provided lookup for the active keybind/state component. */
    public interface Provider {
        Component label(String id);
        Component state(String id);
    }

    /**
     * Null until setProvider is called; while null, the defaults are used.
     */
    private static Provider provider;

    private KeyHints() {}

    public static void setProvider(Provider value) {
        provider = value;
    }

    public static Component label(String abilityId) {
        // A provider may return null for an id, and that id then falls back to its default.
        if (provider != null) {
            Component label = provider.label(abilityId);
            if (label != null) {
                return label;
            }
        }
        return Component.literal(defaultKey(abilityId));
    }

    public static Component state(String abilityId) {
        if (provider != null) {
            Component state = provider.state(abilityId);
            if (state != null) {
                return state;
            }
        }
        return defaultState(abilityId);
    }

    /** Translatable default ON/OFF state; only the Set-effects ability defaults to ON. */
    public static Component defaultState(String abilityId) {
        boolean enabled = SET_EFFECTS.equals(abilityId);
        return Component.translatable(stateKey(enabled));
    }

    public static String stateKey(boolean enabled) {
        // For example, true gives "tooltip.dawn_star_equipment_1789668910.state.on".
        return "tooltip.dawn_star_equipment_1789668910" + (enabled ? ".state.on" : ".state.off");
    }

    private static String defaultKey(String abilityId) {
        // Unknown ids, including SET_EFFECTS, default to "Z".
        return switch (abilityId) {
            case STAR_GOD -> "G";
            case SOLAR_SMELTING -> "H";
            default -> "Z";
        };
    }
}
