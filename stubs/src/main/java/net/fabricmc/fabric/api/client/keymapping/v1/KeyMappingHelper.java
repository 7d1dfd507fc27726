// Stand-in for Fabric API: registers a mod's key mapping with the game.
package net.fabricmc.fabric.api.client.keymapping.v1;

import net.minecraft.client.KeyMapping;

public final class KeyMappingHelper {
    private KeyMappingHelper() {
    }

    /**
     * A stand-in KeyMapping joins the key routing when it is built; what is left here (listing it
     * in a controls screen) has nothing to stand in for, so the mapping is handed back as is.
     */
    public static KeyMapping registerKeyMapping(KeyMapping mapping) {
        return mapping;
    }
}
