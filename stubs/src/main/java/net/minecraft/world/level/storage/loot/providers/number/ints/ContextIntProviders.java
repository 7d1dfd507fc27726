// Stand-in for Minecraft: factories of context int providers.
package net.minecraft.world.level.storage.loot.providers.number.ints;

public final class ContextIntProviders {
    public static ContextIntProvider exactly(int value) {
        return context -> value;
    }

    private ContextIntProviders() {
    }
}
