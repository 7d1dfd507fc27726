/*
 * Drives the client through key presses, container screens and DawnStarMenuScreen, and checks the
 * three ability toggles both on the server player and on the synced client player. Keys pressed in
 * the world take effect on the next tick. Keys in a container screen and clicks on menu buttons
 * take effect at once, and the tests tell these apart by asserting before and after game.tick. The
 * menu tests depend on the widget order from Screens.getWidgets: index 6 is the keybinds button
 * and indexes 7 to 9 are the toggles. Layout, gating, scrolling and the drawn scrollbar are
 * checked in exact pixels.
 */
package cn.lanvovik.dawn_star_equipment_1789668910;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.lanvovik.dawn_star_equipment_1789668910.attachment.ModAttachments;
import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;
import cn.lanvovik.dawn_star_mod_1788251976.client.screen.DawnStarMenuScreen;

import java.util.List;

import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

/** Ability toggles by key and menu button, and the Dawn Star menu extension. */
class ClientControlsTest {
    private static final Minecraft MC = Minecraft.getInstance();
    /**
     * Letter key codes equal their uppercase character values, so the chars can be passed as key
     * codes.
     */
    private static final int Z = 'Z', G = 'G', H = 'H';

    private static void press(int... keys) {
        for (int key : keys) {
            MC.keyPress(new KeyEvent(key, 0, 0));
        }
    }

    /** The toggles as the server holds them and as the client sees them synced: set effects, star god, solar smelting. */
    private static void assertToggles(Game game, boolean setEffects, boolean starGod, boolean solarSmelting) {
        List<AttachmentType<Boolean>> types = List.of(ModAttachments.SET_EFFECTS_ENABLED,
                ModAttachments.STAR_GOD_ENABLED, ModAttachments.SOLAR_SMELTING_ENABLED);
        List<Boolean> expected = List.of(setEffects, starGod, solarSmelting);
        // The server side uses getAttachedOrCreate, so an unset toggle reads as its default: set
        // effects is true before anything is sent. The client side uses getAttached, so its values
        // must arrive by sync.
        assertEquals(expected, types.stream().map(game.player::getAttachedOrCreate).toList());
        assertEquals(expected, types.stream().map(MC.player::getAttached).toList());
    }

    private static void click(Screen screen, AbstractWidget widget) {
        // The click lands one pixel inside the widget's top-left corner, so it hits the widget
        // wherever scrolling has moved it.
        screen.mouseClicked(new MouseButtonEvent(widget.getX() + 1, widget.getY() + 1, 0));
    }

    private static void wear(LocalPlayer player, String tier) {
        for (EquipmentSlot slot : List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET)) {
            // Item ids are built from tier and piece, for example sun_corona_helmet for HEAD.
            String piece = switch (slot) {
                case HEAD -> "helmet";
                case CHEST -> "chestplate";
                case LEGS -> "leggings";
                default -> "boots";
            };
            player.setItemSlot(slot, new ItemStack(BuiltInRegistries.ITEM.getValue(ExampleMod.id(tier + "_" + piece))));
        }
    }

    private static List<String> labels(List<AbstractWidget> widgets) {
        // The sublist 7 to 10 (10 excluded) holds the three toggle labels in the order set
        // effects, star god, solar smelting.
        return widgets.subList(7, 10).stream().map(w -> w.getMessage().getString()).toList();
    }

    @Test
    void keysPressedInTheWorldToggleTheirAbilitiesOnTheNextTick() {
        Game game = new Game();
        press(Z);
        // Nothing has changed yet because a key pressed in the world is acted on only at the next
        // tick, and set effects starts out on.
        assertToggles(game, true, false, false);
        game.tick(1);
        // After the tick the Z press has flipped set effects from on to off, on the server and on
        // the client.
        assertToggles(game, false, false, false);
        press(G);
        game.tick(1);
        assertToggles(game, false, true, false);
        press(H);
        game.tick(1);
        assertToggles(game, false, true, true);
        // Two presses within one tick are both sent: star god goes off and on again.
        press(G, G);
        game.tick(1);
        assertToggles(game, false, true, true);
    }

    @Test
    void keysInAContainerScreenToggleUnlessATextFieldHasFocus() {
        Game game = new Game();
        // Any AbstractContainerScreen subclass is enough, so an empty anonymous one is used.
        Screen chest = new AbstractContainerScreen<Void>(Component.literal("Chest")) { };
        MC.setScreen(chest);
        press(Z);
        // Inside a container screen the press acts without a tick: set effects flips from on to
        // off at once.
        assertToggles(game, false, false, false);
        press(G);
        assertToggles(game, false, true, false);
        press(H);
        assertToggles(game, false, true, true);

        // With an EditBox focused, G goes to the text field. H pressed on the Dawn Star menu does
        // not toggle either, and the tick shows that nothing was queued.
        chest.setFocused(new EditBox(MC.font, 0, 0, 100, 20, Component.empty()));
        press(G);
        MC.setScreen(new DawnStarMenuScreen());
        press(H);
        game.tick(1);
        assertToggles(game, false, true, true);
    }

    @Test
    void menuButtonsSendTheirOwnAbilityAndTheirLabelsFollow() {
        Game game = new Game();
        wear(MC.player, "sun_corona");
        MC.player.getInventory().setItem(9, new ItemStack(ModItems.PRIMORDIAL_DAWN_STAR));
        MC.player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.SUN_CORONA_PICKAXE));
        DawnStarMenuScreen menu = new DawnStarMenuScreen();
        MC.setScreen(menu);
        List<AbstractWidget> widgets = Screens.getWidgets(menu);
        // One wheel notch down, at the centre of the menu, scrolls the list one step so the third
        // toggle is no longer hidden.
        menu.mouseScrolled(menu.width / 2, menu.height / 2, 0, -1);

        click(menu, widgets.get(7));
        // The full Sun Corona set, the Primordial Dawn Star in inventory slot 9 and a Sun Corona
        // pickaxe in hand make all three toggles active. Each click flips only its own ability,
        // with no tick needed.
        assertToggles(game, false, false, false);
        click(menu, widgets.get(8));
        assertToggles(game, false, true, false);
        click(menu, widgets.get(9));
        assertToggles(game, false, true, true);
        // The labels still show the states from before the clicks; they are refreshed on the next
        // tick.
        assertEquals(List.of("Full Alloy Set Effect [ON]", "Half-Step Star God [OFF]", "Solar Smelting [OFF]"), labels(widgets));
        game.tick(1);
        assertEquals(List.of("Full Alloy Set Effect [OFF]", "Half-Step Star God [ON]", "Solar Smelting [ON]"), labels(widgets));
    }

    @Test
    void menuAddsGatedTogglesAndPushesTheBaseButtonsDown() {
        Game game = new Game();
        DawnStarMenuScreen menu = new DawnStarMenuScreen();
        MC.setScreen(menu);
        // The panel is 220 px tall and centred vertically, so top is its upper edge.
        int top = (menu.height - 220) / 2;
        List<AbstractWidget> widgets = Screens.getWidgets(menu);

        assertEquals(10, widgets.size());
        // The toggles sit 178, 200 and 222 px below the top, 22 px apart. The trinket and keybinds
        // buttons move below them to 244 and 266.
        assertEquals(List.of(top + 244, top + 266, top + 178, top + 200, top + 222),
                widgets.subList(5, 10).stream().map(AbstractWidget::getY).toList());
        // The viewport ends 218 below the top: the trinket, keybinds and last toggle start out hidden.
        assertEquals(List.of(true, true, true, true, true, false, false, true, true, false),
                widgets.stream().map(w -> w.visible).toList());
        // With nothing worn or held, every toggle starts inactive and shows the gate tooltip.
        for (AbstractWidget toggle : widgets.subList(7, 10)) {
            assertFalse(toggle.active);
            assertEquals("Requirements not met yet", toggle.getTooltip().message().getString());
        }
        // An inactive button ignores the click, so all three toggles keep their starting values.
        click(menu, widgets.get(7));
        assertToggles(game, true, false, false);

        // Putting on a full set opens the set effects toggle on the next tick; the others stay gated.
        wear(MC.player, "star_shimmer");
        // Gating is re-checked on a tick, so the new armour only counts after game.tick.
        game.tick(1);
        assertTrue(widgets.get(7).active);
        assertNull(widgets.get(7).getTooltip());
        assertFalse(widgets.get(8).active || widgets.get(9).active);
    }

    @Test
    void menuScrollsByWheelDragAndScrollbarAndDrawsTheScrollbar() {
        new Game();
        DawnStarMenuScreen menu = new DawnStarMenuScreen();
        MC.setScreen(menu);
        // The panel is 240 by 220 and centred; left and top are its upper-left corner.
        int left = (menu.width - 240) / 2;
        int top = (menu.height - 220) / 2;
        List<AbstractWidget> widgets = Screens.getWidgets(menu);
        AbstractWidget first = widgets.get(0);
        AbstractWidget keybinds = widgets.get(6);

        // One wheel notch over the viewport scrolls one 22 px step; outside the viewport nothing.
        menu.mouseScrolled(left + 10, top + 100, 0, -1);
        menu.mouseScrolled(left - 10, top + 100, 0, -1);
        // The first widget starts at top + 68, where the viewport begins. One 22 px step moves it
        // to top + 46, outside the viewport, so it is hidden.
        assertEquals(top + 46, first.getY());
        assertFalse(first.visible);

        // Dragging the empty background scrolls, clamped at the end (66 px), until released.
        MouseButtonEvent grab = new MouseButtonEvent(left + 10, top + 100, 0);
        menu.mouseClicked(grab);
        menu.mouseDragged(grab, 0, -100);
        // A 100 px drag would pass the end, so the scroll stops at 66. Keybinds, at 266 when
        // unscrolled, ends at 200, inside a viewport that ends at 218.
        assertEquals(top + 200, keybinds.getY());
        assertTrue(keybinds.visible);
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        menu.render(graphics, 0, 0, 0);
        // Track 150 px tall; handle 150 * 150 / 216 = 104 px, at the bottom of the track.
        assertTrue(graphics.fills().contains(new GuiGraphicsExtractor.Fill(left + 228, top + 68, left + 233, top + 218, 0xFF1B1733)));
        // The content is 216 px tall and the view is 150, so the maximum scroll is 66. At that
        // scroll the 104 px handle runs from top + 114 (218 - 104) to the track's end.
        assertTrue(graphics.fills().contains(new GuiGraphicsExtractor.Fill(left + 228, top + 114, left + 233, top + 218, 0xFF8A82E0)));
        menu.mouseReleased(grab);
        menu.mouseDragged(grab, 0, 100);
        // After the mouse is released the same drag no longer scrolls.
        assertEquals(top + 200, keybinds.getY());

        // Pressing a button does not grab the list.
        MouseButtonEvent onButton = new MouseButtonEvent(keybinds.getX() + 1, keybinds.getY() + 1, 0);
        menu.mouseClicked(onButton);
        menu.mouseDragged(onButton, 0, 100);
        // A press on the keybinds button does not start a drag, so the scroll stays at 66.
        assertEquals(top + 200, keybinds.getY());

        // A click on the scrollbar centres the handle there: 23 of 46 px of travel is scroll 33.
        menu.mouseClicked(new MouseButtonEvent(left + 230, top + 68 + 52 + 23, 0));
        // Handle travel is 150 - 104 = 46 px. The click is 75 px into the track, minus half the
        // handle (52), which puts the handle top 23 px down; 23 / 46 of 66 is 33.
        assertEquals(top + 68 - 33, first.getY());
        // Dragging the handle 20 px further down keeps it under the pointer: 43 of 46 px is scroll 62.
        menu.mouseDragged(new MouseButtonEvent(left + 230, top + 68 + 52 + 43, 0), 0, 20);
        // 43 / 46 of 66 is about 61.7 and the test expects 62, so the scroll is rounded to the
        // nearest pixel rather than cut off.
        assertEquals(top + 68 - 62, first.getY());
    }
}
