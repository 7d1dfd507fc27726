// Stand-in for Minecraft: a data provider, run once to write its files.
package net.minecraft.data;

import java.io.IOException;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.ItemLike;

public interface DataProvider {
    String getName();

    /** Writes this provider's files and says what it wrote, e.g. "82 recipes in data/<modid>/recipe". */
    String run() throws IOException;

    /** The id a data file uses for an item; an item missing from the registry cannot be named. */
    static String itemId(ItemLike item) {
        Identifier id = BuiltInRegistries.ITEM.getKey(item.asItem());
        if (id == null) {
            throw new IllegalStateException("Item is not registered: " + item);
        }
        return id.toString();
    }
}
