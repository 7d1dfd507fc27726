// Stand-in for Minecraft: where a data provider's entries go, each already in its JSON form.
package net.minecraft.data.worldgen;

import com.google.gson.JsonObject;

public interface BootstrapContext<T> {
    /**
     * Registers an entry under name, a path in the pack's own namespace (or a full "namespace:path").
     * A name registered twice is an error.
     */
    void register(String name, JsonObject json);

    /** Registers the advancement that unlocks the recipe registered under name, in the recipe book category's folder. */
    default void registerUnlock(String name, String category, JsonObject criteria) {
        throw new UnsupportedOperationException("No recipe unlocks here: " + name);
    }
}
