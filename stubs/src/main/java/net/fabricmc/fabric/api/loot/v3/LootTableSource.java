// Stand-in for Fabric API: where a loaded loot table came from.
package net.fabricmc.fabric.api.loot.v3;

public enum LootTableSource {
    /** Built into the game: made from a registry entry, or replaced by the game's own (minecraft) data. */
    VANILLA(true),
    /** Read from a data pack (a mod's data or an added pack). */
    DATA_PACK(false);

    private final boolean builtin;

    LootTableSource(boolean builtin) {
        this.builtin = builtin;
    }

    public boolean isBuiltin() {
        return builtin;
    }
}
