// Stand-in for Minecraft: an int worked out from a loot context (pool rolls, stack counts).
package net.minecraft.world.level.storage.loot.providers.number.ints;

import net.minecraft.world.level.storage.loot.LootContext;

@FunctionalInterface
public interface ContextIntProvider {
    int getInt(LootContext context);
}
