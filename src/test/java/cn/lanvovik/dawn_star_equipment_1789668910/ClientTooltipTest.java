/*
 * Reads item tooltips as the client player sees them and checks their text, colours, wrapping and
 * translations. The first test follows the helmet's lines as the server flips the synced toggles
 * and the star god key is rebound. The second walks every item in this mod's namespace in English
 * and Chinese. The third checks that short lines keep their translatable form and that another
 * namespace's item is not rewrapped even when it uses this mod's tooltip key. Shared state, the
 * key binding and the selected language, is restored in finally blocks.
 */
package cn.lanvovik.dawn_star_equipment_1789668910;

import static net.minecraft.ChatFormatting.GREEN;
import static net.minecraft.ChatFormatting.LIGHT_PURPLE;
import static net.minecraft.ChatFormatting.YELLOW;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.lanvovik.dawn_star_equipment_1789668910.attachment.ModAttachments;
import cn.lanvovik.dawn_star_equipment_1789668910.client.KeyMappings;
import cn.lanvovik.dawn_star_equipment_1789668910.item.DescribedItem;
import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;
import cn.lanvovik.dawn_star_equipment_1789668910.item.TooltipLine;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import org.junit.jupiter.api.Test;

/** Item tooltips (lines, colours, bound keys, synced states, translations) and their wrapping. */
class ClientTooltipTest {
    private static List<Component> tooltip(Item item) {
        // TooltipFlag.NORMAL leaves out the advanced lines, so the lists hold only the name and
        // the item's own lines.
        return new ItemStack(item).getTooltipLines(Item.TooltipContext.EMPTY, Minecraft.getInstance().player, TooltipFlag.NORMAL);
    }

    private static List<String> text(List<Component> lines) {
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void tooltipShowsTheItemsLinesWithBoundKeysAndSyncedStates() {
        Game game = new Game();
        List<Component> lines = tooltip(ModItems.SUN_CORONA_HELMET);
        // Long sentences arrive split over several lines. The bound key letter and ON or OFF are
        // filled into the last line of each ability description.
        assertEquals(List.of("Sun Corona Helmet",
                "The blazing corona's heart walks", "with you.",
                "With your best partner, no enemy", "can harm you.",
                "Full Sun Corona set:", "Night Vision, Regeneration, Fire", "Resistance, flight, 50% damage",
                "reduction (Z key): ON",
                "With the Primordial Dawn Star:", "invincibility, draining", "durability fast (G key): OFF"), text(lines));
        // The name and two flavour lines are light purple and the partner lines are yellow. All
        // seven lines of the two ability descriptions are green, wrapped continuations included.
        assertEquals(List.of(LIGHT_PURPLE, LIGHT_PURPLE, LIGHT_PURPLE, YELLOW, YELLOW,
                GREEN, GREEN, GREEN, GREEN, GREEN, GREEN, GREEN), lines.stream().map(c -> c.getStyle().getColor()).toList());

        // The server flips the toggles (synced to the client) and the player rebinds the star god key.
        game.player.setAttached(ModAttachments.SET_EFFECTS_ENABLED, false);
        game.player.setAttached(ModAttachments.STAR_GOD_ENABLED, true);
        KeyMappings.STAR_GOD.setKey(InputConstants.Type.KEYBOARD.getOrCreate('K'));
        // The key is set back in finally so a failed assertion does not leave K bound for later
        // tests.
        try {
            List<String> now = text(tooltip(ModItems.SUN_CORONA_HELMET));
            // Indexes 8 and 11 are the last lines of the set and star god descriptions, where the
            // key and state are shown.
            assertEquals("reduction (Z key): OFF", now.get(8));
            assertEquals("durability fast (K key): ON", now.get(11));
        } finally {
            KeyMappings.STAR_GOD.setKey(InputConstants.Type.KEYBOARD.getOrCreate('G'));
        }
    }

    @Test
    void everyOwnTooltipIsTranslatedInBothLanguagesAndFitsItsWidth() {
        new Game();
        try {
            for (String language : List.of("en_us", "zh_cn")) {
                Language.select(language);
                for (Item item : BuiltInRegistries.ITEM) {
                    // Items from other namespaces are skipped, so only this mod's tooltips are
                    // held to the rules below.
                    if (!BuiltInRegistries.ITEM.getKey(item).getNamespace().equals(ExampleMod.MOD_ID)) continue;
                    for (String line : text(tooltip(item))) {
                        // No raw key, no unfilled or unescaped %, no newline, at most 200 px wide.
                        assertFalse(line.contains(ExampleMod.MOD_ID) || line.matches("(?s).*%[s%\\d].*")
                                || line.contains("\n") || Minecraft.getInstance().font.width(line) > 200, language + ": " + line);
                    }
                }
            }
            List<String> zh = text(tooltip(ModItems.SUN_CORONA_HELMET));
            // Both the name and the last star god line, with the G key and the off state filled
            // in, must come from the Chinese translations.
            assertEquals("日冕合金头盔", zh.get(0));
            assertEquals("以快速消耗耐久为代价获得无敌（G键控制）：关闭", zh.get(zh.size() - 1));
        } finally {
            // English is selected again so later tests read English tooltips.
            Language.select("en_us");
        }
    }

    @Test
    void wrappingLeavesShortLinesNamesAndOtherModsItemsAlone() {
        new Game();
        List<Component> sword = tooltip(ModItems.STAR_SHIMMER_SWORD);
        // "Star power forged into the blade." is 198 px: kept as the item's own translatable line.
        assertEquals(List.of("Star Shimmer Sword", "Star power forged into the blade.", "Inflicts Slowness on hit"), text(sword));
        // Lines that already fit are not rebuilt as literal text: every line, the name included,
        // stays TranslatableContents.
        assertTrue(sword.stream().allMatch(line -> line.getContents() instanceof TranslatableContents));

        // Another mod's item carrying a long line under this mod's tooltip key is not rewrapped.
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("other_mod", "long_tip"));
        // The item is registered only when absent, so running the test again in the same registry
        // does not register a duplicate.
        Item other = BuiltInRegistries.ITEM.containsKey(key.identifier()) ? BuiltInRegistries.ITEM.getValue(key.identifier())
                : Registry.register(BuiltInRegistries.ITEM, key, new DescribedItem(new Item.Properties().setId(key),
                        List.of(new TooltipLine(ModItems.TOOLTIP + "sun_corona_armor_set.function", GREEN))));
        List<Component> lines = tooltip(other);
        // Two lines: the name and the whole set description as a single component with its newline
        // kept, because wrapping applies only to this mod's items.
        assertEquals(2, lines.size());
        assertTrue(lines.get(1).getString().startsWith("Full Sun Corona set:\nNight Vision"));
    }
}
