/*
 * Builds the mod's creative tab after a Game has loaded the registries, then checks its entries,
 * their order at both ends, its icon and its English title.
 */
package cn.lanvovik.dawn_star_equipment_1789668910;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

/** The creative tab's contents, icon and translated title. */
class CreativeTabTest {
    @Test
    void tabListsEveryOwnItemOnceWithItsIconAndTitle() {
        // Constructed only for its side effect of starting the game, so the registries and the tab
        // exist.
        new Game();
        // Selecting en_us lets getString resolve the title's translation key to English text.
        Language.select("en_us");
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(ExampleMod.id("equipment_tab"));

        // getDisplayItems is filled only by buildContents, so this must run first.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        List<Item> items = tab.getDisplayItems().stream().map(ItemStack::getItem).toList();

        assertEquals(72, items.size());
        assertEquals(ModItems.ASCENDED_DAWN_STAR_SHARD, items.get(0));
        assertEquals(ModItems.SUN_CORONA_SHIELD, items.get(71));
        Set<Item> own = BuiltInRegistries.ITEM.stream()
                .filter(item -> BuiltInRegistries.ITEM.getKey(item).getNamespace().equals(ExampleMod.MOD_ID))
                .collect(Collectors.toSet());
        // With the size check, set equality catches any missing mod item and any item from another
        // namespace.
        assertEquals(own, Set.copyOf(items));
        assertTrue(tab.getIconItem().is(ModItems.SUN_CORONA_INGOT));
        assertEquals("Dawn Star: Equipment", tab.getDisplayName().getString());
    }
}
