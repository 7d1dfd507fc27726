package cn.lanvovik.dawn_star_equipment_1789668910.data;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.entity.Entity;

/**
 * Mod-owned persistent toggle state.
 *
 * <p>Everything here is stored in the entity's Forge persistent data
 * <i>under a mod-specific sub-compound</i>.</p>
 *
 * <h3>Storage layout</h3>
 * <p>The compound lives under {@link #ROOT} in the entity's persistent data:</p>
 * <pre>{@code
 * persistent data = {
 *   "DawnStarEquipment": {
 *     "SetEffectsEnabled":     byte (boolean),
 *     "StarGodEnabled":        byte (boolean),
 *     "SolarSmeltingEnabled":  byte (boolean),
 *     "StarGodGranted":        byte (boolean),
 *     "SetEffectsGranted":     int (bitmask),
 *   },
 *   ...
 * }
 * }</pre>
 */
public final class ModAbilityData {

    /** Top-level key inside each entity's persistent NBT. */
    public static final String ROOT = "DawnStarEquipment";

    /**
     * These keys live inside the ROOT compound. If a key is renamed, values already saved under
     * the old name are no longer read, and the getter returns its default.
     */
    private static final String KEY_SET_EFFECTS = "SetEffectsEnabled";
    private static final String KEY_STAR_GOD = "StarGodEnabled";
    private static final String KEY_SOLAR_SMELTING = "SolarSmeltingEnabled";
    private static final String KEY_STAR_GOD_GRANTED = "StarGodGranted";
    private static final String KEY_SET_EFFECTS_GRANTED = "SetEffectsGranted";

    /** Bit flags for {@link #getSetEffectsGranted}. */
    public static final int GRANTED_NIGHT_VISION     = 1;
    /**
     * The flags are distinct powers of two so they can be combined in one int. A new flag should
     * take the next free bit, 8.
     */
    public static final int GRANTED_REGENERATION     = 2;
    public static final int GRANTED_FIRE_RESISTANCE  = 4;

    // ------------------------------------------------------------------
    // Internals
    // ------------------------------------------------------------------

    private static CompoundTag root(Entity entity) {
        // A missing or non-compound entry under ROOT is replaced with a new compound, so setters
        // always get a compound to write into. Only writers call this.
        CompoundTag persistent = entity.getPersistentData();
        Tag existing = persistent.m_128423_(ROOT);
        if (!(existing instanceof CompoundTag)) {
            existing = new CompoundTag();
            persistent.m_128365_(ROOT, existing);
        }
        return (CompoundTag) existing;
    }

    /**
     * This is the read-only lookup. It returns null rather than creating the compound, so getters
     * never add an empty entry to an entity.
     */
    private static CompoundTag peek(Entity entity) {
        Tag existing = entity.getPersistentData().m_128423_(ROOT);
        return existing instanceof CompoundTag compound ? compound : null;
    }

    private static boolean getBoolean(Entity entity, String key, boolean defaultValue) {
        CompoundTag root = peek(entity);
        // A missing key, or a key holding another tag type, yields the default. For example, an
        // int stored under a boolean key reads as the default.
        if (root == null || !root.m_128425_(key, Tag.TAG_BYTE)) {
            return defaultValue;
        }
        return root.m_128471_(key);
    }

    private static void setBoolean(Entity entity, String key, boolean value) {
        root(entity).m_128379_(key, value);
    }

    private static int getInt(Entity entity, String key, int defaultValue) {
        CompoundTag root = peek(entity);
        if (root == null || !root.m_128425_(key, Tag.TAG_INT)) {
            return defaultValue;
        }
        return root.m_128451_(key);
    }

    // ------------------------------------------------------------------
    // Public API
    // ------------------------------------------------------------------

    /** Whether the set effects toggle is on. Defaults ON. */
    public static boolean isSetEffectsEnabled(Entity entity) {
        // An entity with no stored data reads true here, while the other toggles read false.
        return getBoolean(entity, KEY_SET_EFFECTS, true);
    }

    public static void setSetEffectsEnabled(Entity entity, boolean value) {
        setBoolean(entity, KEY_SET_EFFECTS, value);
    }

    /** Whether the Star God toggle is on. Defaults OFF. */
    public static boolean isStarGodEnabled(Entity entity) {
        return getBoolean(entity, KEY_STAR_GOD, false);
    }

    public static void setStarGodEnabled(Entity entity, boolean value) {
        setBoolean(entity, KEY_STAR_GOD, value);
    }

    /** Whether the Solar Smelting toggle is on. Defaults OFF. */
    public static boolean isSolarSmeltingEnabled(Entity entity) {
        return getBoolean(entity, KEY_SOLAR_SMELTING, false);
    }

    public static void setSolarSmeltingEnabled(Entity entity, boolean value) {
        setBoolean(entity, KEY_SOLAR_SMELTING, value);
    }

    /** Tracks if Star God has already been granted. */
    public static boolean isStarGodGranted(Entity entity) {
        return getBoolean(entity, KEY_STAR_GOD_GRANTED, false);
    }

    public static void setStarGodGranted(Entity entity, boolean value) {
        setBoolean(entity, KEY_STAR_GOD_GRANTED, value);
    }

    /** Bitmask of which set effects have been granted (see the {@code GRANTED_*} flags). */
    public static int getSetEffectsGranted(Entity entity) {
        return getInt(entity, KEY_SET_EFFECTS_GRANTED, 0);
    }

    public static void setSetEffectsGranted(Entity entity, int value) {
        // The whole mask is replaced. Callers combine the flags themselves, so night vision plus
        // fire resistance is stored as 1 | 4 = 5.
        root(entity).m_128405_(KEY_SET_EFFECTS_GRANTED, value);
    }

    // ------------------------------------------------------------------
    // Misc
    // ------------------------------------------------------------------

    /** Copy the entire mod sub-compound from {@code source} to {@code target}. */
    public static void copyFrom(Entity target, Entity source) {
        CompoundTag sourceRoot = peek(source);
        // If the source has no compound, the target is left as it was and is not cleared.
        if (sourceRoot == null) {
            return;
        }
        // This replaces the target's whole sub-compound, so keys that only the target had are
        // lost.
        target.getPersistentData().m_128365_(ROOT, sourceRoot.m_6426_());
    }

    private ModAbilityData() {}
}
