/*
 * Client-side copy of the three ability flags. update overwrites all three at once, and the
 * getters read them from anywhere on the client.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.network;

public final class ClientAbilityState {
    /**
     * Until the first update arrives, set effects are on and the other two are off. volatile makes
     * each write visible to reads on other threads, but the three fields are written one after
     * another and not as a single unit.
     */
    private static volatile boolean setEffectsEnabled = true;
    private static volatile boolean starGodEnabled = false;
    private static volatile boolean solarSmeltingEnabled = false;

    public static void update(boolean setEffects, boolean starGod, boolean solarSmelting) {
        setEffectsEnabled = setEffects;
        starGodEnabled = starGod;
        solarSmeltingEnabled = solarSmelting;
    }

    public static boolean setEffectsEnabled() {
        return setEffectsEnabled;
    }

    public static boolean starGodEnabled() {
        return starGodEnabled;
    }

    public static boolean solarSmeltingEnabled() {
        return solarSmeltingEnabled;
    }

    private ClientAbilityState() {
    }
}
