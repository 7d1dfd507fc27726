/*
 * Confirms that creating a Game loads the mod: its registries hold the expected number of the
 * mod's entries, and its trident mixin is applied.
 */
package cn.lanvovik.dawn_star_equipment_1789668910;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.lanvovik.dawn_star_equipment_1789668910.mixin.ThrownTridentAccessor;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.projectile.arrow.ThrownTrident;
import net.minecraft.world.item.BlockItem;

import org.junit.jupiter.api.Test;

/** The host loads the mod, applies its mixins and calls its entrypoints. */
class StartTest {
    private static long own(Registry<?> registry) {
        // Counts registry ids in the mod's namespace; for items this is 72, of which 3 are block
        // items.
        return registry.keySet().stream().filter(id -> id.getNamespace().equals(ExampleMod.MOD_ID)).count();
    }

    @Test
    void hostRegistersTheModsContentAndAppliesItsMixins() {
        // Constructing a Game runs the entrypoints; the instance itself is not needed.
        new Game();

        assertEquals(72, own(BuiltInRegistries.ITEM));
        assertEquals(3, BuiltInRegistries.ITEM.stream().filter(item -> item instanceof BlockItem
                && BuiltInRegistries.ITEM.getKey(item).getNamespace().equals(ExampleMod.MOD_ID)).count());
        assertEquals(3, own(BuiltInRegistries.BLOCK));
        assertEquals(2, own(BuiltInRegistries.MOB_EFFECT));
        assertEquals(1, own(BuiltInRegistries.CREATIVE_MODE_TAB));
        assertEquals(1, own(BuiltInRegistries.RECIPE_SERIALIZER));
        // The accessor interface being a supertype of ThrownTrident shows the mixin was applied to
        // that class.
        assertTrue(ThrownTridentAccessor.class.isAssignableFrom(ThrownTrident.class));
    }
}
