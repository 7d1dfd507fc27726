// Stand-in for Fabric API: where a loaded loot table came from.
package net.fabricmc.fabric.api.loot.v3;

public enum LootTableSource {
    /** Built into the game or shipped on the class path (the game's or a mod's data). */
    VANILLA(true),
    /** Read from an added data pack. */
    DATA_PACK(false);

    private final boolean builtin;

    LootTableSource(boolean builtin) {
        this.builtin = builtin;
    }

    public boolean isBuiltin() {
        return builtin;
    }
}
