/*
 * Extends another screen's menu on the client. Whenever a DawnStarMenuScreen finishes init, a
 * fresh Controller records every existing widget with an unscrolled base y, pushing the trinket
 * and keybinds buttons down to make room, and appends three ability toggles that each send a
 * ToggleAbilityPayload. The controller then hooks that screen's tick, render and mouse events,
 * which share the scroll offset and drag flags. Each tick re-reads the synced attachments to
 * relabel and gate the toggles. Every change to scroll is followed by applyScroll, which moves
 * widgets to base minus scroll and hides any that leave the viewport.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.client;

import cn.lanvovik.dawn_star_equipment_1789668910.ExampleMod;
import cn.lanvovik.dawn_star_equipment_1789668910.attachment.ModAttachments;
import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;
import cn.lanvovik.dawn_star_equipment_1789668910.network.ToggleAbilityPayload;
import cn.lanvovik.dawn_star_mod_1788251976.client.ExampleModClient;
import cn.lanvovik.dawn_star_mod_1788251976.client.screen.DawnStarMenuScreen;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Client-only extension of the main mod's Dawn Star menu. When that menu
 * screen opens, this class adds one toggle button per equipment ability to
 * its button column and wraps the overflowing column in a scrollable
 * viewport.
 */
public final class DawnStarMenuExtension {
    // Layout metrics of the main mod's menu screen.
    private static final int MENU_WIDTH = 240;
    private static final int MENU_HEIGHT = 220;
    private static final int BUTTON_WIDTH = 180;
    private static final int BUTTON_HEIGHT = 18;
    private static final int BUTTON_STEP = 22;
    /**
     * The viewport spans from top+68 to top+218, so it is 150 pixels tall; both bounds are also
     * used for hit tests.
     */
    private static final int VIEW_TOP_OFFSET = 68;
    private static final int VIEW_BOTTOM_OFFSET = 218;
    /**
     * The scrollbar track sits at left+228 and is 5 pixels wide, so it falls inside the viewport's
     * horizontal range.
     */
    private static final int SCROLLBAR_TRACK_X = MENU_WIDTH - 12;
    private static final int SCROLLBAR_WIDTH = 5;
    // Offset of the first ability toggle below the viewport top.
    private static final int ABILITY_TOP_OFFSET = 110;

    /**
     * The other mod's buttons are recognized by their translation keys, because no other handle to
     * them is available here.
     */
    private static final String BASE_TRINKET_KEY = "gui.dawn_star_mod_1788251976.menu.trinket";
    private static final String BASE_KEYBINDS_KEY = "gui.dawn_star_mod_1788251976.menu.keybinds";

    private DawnStarMenuExtension() {}

    /**
     * AFTER_INIT fires on every init of any screen, so the instanceof test limits the extension to
     * the Dawn Star menu and builds a new Controller each time that menu initializes.
     */
    public static void register() {
        ScreenEvents.AFTER_INIT.register((client, screen, width, height) -> {
            if (screen instanceof DawnStarMenuScreen) {
                new Controller(screen).install();
            }
        });
    }

    /** Manages the three ability toggles and the scrollable viewport. */
    private static final class Controller {
        private final Screen screen;
        private final List<Entry> entries = new ArrayList<>();
        /**
         * Index 0 is set effects, 1 is star god and 2 is solar smelting; install and
         * refreshButtons both rely on this order.
         */
        private final Button[] abilityButtons = new Button[3];
        private final int left;
        private final int top;
        private final int viewTop;
        private final int viewBottom;

        /**
         * contentHeight and maxScroll are fixed in install; scroll always stays within
         * 0..maxScroll through clampScroll.
         */
        private int contentHeight;
        private int maxScroll;
        private int scroll;
        /**
         * dragging is true while a left-button grab is active; draggingHandle records whether that
         * grab began on the scrollbar or on the background.
         */
        private boolean dragging;
        private boolean draggingHandle;

        Controller(Screen screen) {
            this.screen = screen;
            // Centers the menu, e.g. a 480-wide screen gives left = (480 - 240) / 2 = 120.
            this.left = (screen.width - MENU_WIDTH) / 2;
            this.top = (screen.height - MENU_HEIGHT) / 2;
            this.viewTop = this.top + VIEW_TOP_OFFSET;
            this.viewBottom = this.top + VIEW_BOTTOM_OFFSET;
        }

        /**
         * Must run after the screen's own init, so that the widgets to adopt already exist.
         */
        void install() {
            int x = this.left + 30;

            // Adopt the existing column layout into the scroll model. The
            // trinket and keybinds buttons are pushed down three slots to make
            // room for the three equipment ability toggles.
            int maxBase = 0;
            // Every widget present at this point becomes an entry, so its y is afterwards driven
            // only by the scroll offset.
            for (AbstractWidget widget : new ArrayList<>(Screens.getWidgets(this.screen))) {
                String key = translationKey(widget);
                int baseY = widget.getY();
                if (BASE_TRINKET_KEY.equals(key) || BASE_KEYBINDS_KEY.equals(key)) {
                    // Shifts by 3 × 22 = 66 pixels, one step per added toggle.
                    baseY += BUTTON_STEP * 3;
                }
                this.entries.add(new Entry(widget, baseY));
                maxBase = Math.max(maxBase, baseY);
            }

            // At scroll 0 the third toggle (base top+222, bottom top+240) lies past viewBottom
            // top+218 and stays hidden until the list is scrolled.
            int y = top + VIEW_TOP_OFFSET + ABILITY_TOP_OFFSET;
            // The id sent in the payload is not the array index.
            this.abilityButtons[0] = addAbilityButton(x, y, "set_effects", ToggleAbilityPayload.SET_EFFECTS);
            this.abilityButtons[1] = addAbilityButton(x, y + BUTTON_STEP, "star_god", ToggleAbilityPayload.STAR_GOD);
            this.abilityButtons[2] = addAbilityButton(x, y + BUTTON_STEP * 2, "solar_smelting", ToggleAbilityPayload.SOLAR_SMELTING);
            this.entries.add(new Entry(this.abilityButtons[0], y));
            this.entries.add(new Entry(this.abilityButtons[1], y + BUTTON_STEP));
            this.entries.add(new Entry(this.abilityButtons[2], y + BUTTON_STEP * 2));
            maxBase = Math.max(maxBase, y + BUTTON_STEP * 2);

            // Example: if the third toggle is the lowest entry, contentHeight = (top+222+18) -
            // (top+68) = 172, and maxScroll = 172 - 150 = 22.
            this.contentHeight = (maxBase + BUTTON_HEIGHT) - this.viewTop;
            this.maxScroll = Math.max(0, this.contentHeight - (this.viewBottom - this.viewTop));

            // Positions and labels are set once here so the first frame is already correct before
            // any tick or render hook fires.
            applyScroll();
            refreshButtons();

            // Labels follow the synced attachment values, so a toggle's text changes on the first
            // tick after the server's sync arrives, not when it is clicked.
            ScreenEvents.beforeTick(this.screen).register(s -> refreshButtons());
            // Positions and visibility are re-applied after the background is drawn in every
            // frame.
            ScreenEvents.afterBackground(this.screen)
                    .register((s, g, mouseX, mouseY, delta) -> applyScroll());
            ScreenEvents.afterForeground(this.screen).register(this::drawScrollbar);
            ScreenMouseEvents.afterMouseScroll(this.screen).register(this::onScroll);
            ScreenMouseEvents.beforeMouseClick(this.screen).register(this::onClick);
            ScreenMouseEvents.afterMouseDrag(this.screen).register(this::onDrag);
            ScreenMouseEvents.afterMouseRelease(this.screen).register(this::onRelease);
        }

        private Button addAbilityButton(int x, int y, String name, int ability) {
            // The button only sends the request; the label starts as off here and is corrected by
            // refreshButtons.
            Button button = Button.builder(
                            buildLabel(labelKey(name), false),
                            b -> ClientPlayNetworking.send(new ToggleAbilityPayload(ability)))
                    .bounds(x, y, BUTTON_WIDTH, BUTTON_HEIGHT)
                    .build();
            Screens.getWidgets(this.screen).add(button);
            return button;
        }

        private void refreshButtons() {
            // The defaults match the attachment initializers: true for set effects, false for the
            // other two.
            updateButton(this.abilityButtons[0], "set_effects", ModAttachments.SET_EFFECTS_ENABLED, true, setEffectsPrecondition());
            updateButton(this.abilityButtons[1], "star_god", ModAttachments.STAR_GOD_ENABLED, false, starGodPrecondition());
            updateButton(this.abilityButtons[2], "solar_smelting", ModAttachments.SOLAR_SMELTING_ENABLED, false, solarSmeltingPrecondition());
        }

        /** Updates the state label and gates the button on its precondition. */
        private void updateButton(Button button, String name, AttachmentType<Boolean> attachment,
                                  boolean defaultValue, boolean preconditionMet) {
            button.setMessage(buildLabel(labelKey(name), readAttachment(attachment, defaultValue)));
            // An inactive button ignores clicks, and the tooltip below tells the player a
            // requirement is unmet.
            button.active = preconditionMet;
            if (preconditionMet) {
                button.setTooltip(null);
            } else {
                button.setTooltip(Tooltip.create(Component.translatable(
                        "gui." + ExampleMod.MOD_ID + ".menu.requires_condition")));
            }
        }

        private void applyScroll() {
            for (Entry entry : this.entries) {
                int y = entry.baseY - this.scroll;
                entry.widget.setY(y);
                // Widgets are hidden unless they fit entirely inside the viewport; a partly
                // visible one is not clipped but hidden. Example: at scroll 22 the third toggle
                // moves to top+200 and fits exactly, ending at top+218.
                entry.widget.visible = y >= this.viewTop && y + entry.widget.getHeight() <= this.viewBottom;
            }
        }

        private void drawScrollbar(Screen screen, GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
            int trackX = this.left + SCROLLBAR_TRACK_X;
            int trackHeight = this.viewBottom - this.viewTop;
            graphics.fill(trackX, this.viewTop, trackX + SCROLLBAR_WIDTH, this.viewBottom, 0xFF1B1733);
            // The handle length is proportional to viewport/content, with a minimum of 16.
            // Example: 150 × 150 / 172 = 130. The long cast keeps the product from overflowing
            // int.
            int handleHeight = Math.max(16, (int) ((long) trackHeight * trackHeight / Math.max(1, this.contentHeight)));
            int handleY = this.viewTop;
            if (this.maxScroll > 0) {
                // With track 150, handle 130 and maxScroll 22, full scroll moves the handle (150 -
                // 130) × 22 / 22 = 20 pixels down.
                handleY += (int) ((long) (trackHeight - handleHeight) * this.scroll / this.maxScroll);
            }
            graphics.fill(trackX, handleY, trackX + SCROLLBAR_WIDTH, handleY + handleHeight, 0xFF8A82E0);
        }

        private boolean onScroll(Screen screen, double mouseX, double mouseY, double horizontal, double vertical, boolean consumed) {
            if (isOverViewport(mouseX, mouseY)) {
                // One wheel notch (vertical = 1.0) moves 22 pixels, and a positive value scrolls
                // toward the top. Returning consumed unchanged leaves the event to other
                // listeners.
                this.scroll = clampScroll(this.scroll - (int) Math.round(vertical * BUTTON_STEP));
                applyScroll();
            }
            return consumed;
        }

        private void onClick(Screen screen, MouseButtonEvent event) {
            // Only the left button starts a grab; other buttons leave the current drag state as it
            // was.
            if (event.button() != 0) {
                return;
            }
            // The scrollbar test runs before the viewport test because the track lies inside the
            // viewport area.
            this.draggingHandle = isOverScrollbar(event.x(), event.y());
            if (this.draggingHandle) {
                this.dragging = true;
                // Clicking the track jumps the handle's center to the pointer right away.
                this.scroll = clampScroll(scrollFromHandleY(event.y()));
                applyScroll();
            } else if (isOverViewport(event.x(), event.y()) && !isOverAnyButton(event.x(), event.y())) {
                // Drag-anywhere grab: pressing on empty viewport background
                // grabs the list; pressing on a button leaves the click to
                // the button itself.
                this.dragging = true;
            } else {
                this.dragging = false;
            }
        }

        private boolean isOverAnyButton(double mouseX, double mouseY) {
            for (Entry entry : this.entries) {
                // Hidden widgets are skipped, so clicking where an off-screen button would be
                // still grabs the list.
                if (entry.widget.visible && entry.widget.isMouseOver(mouseX, mouseY)) {
                    return true;
                }
            }
            return false;
        }

        private boolean onDrag(Screen screen, MouseButtonEvent event, double dragX, double dragY, boolean consumed) {
            if (this.dragging && event.button() == 0) {
                // A drag that began on the scrollbar keeps the handle under the pointer; one that
                // began on the background moves the list with the pointer.
                this.scroll = clampScroll(this.draggingHandle
                        ? scrollFromHandleY(event.y()) : this.scroll - (int) Math.round(dragY));
                applyScroll();
            }
            return consumed;
        }

        private boolean onRelease(Screen screen, MouseButtonEvent event, boolean consumed) {
            // Releasing any button ends the drag; draggingHandle is left as it was because it is
            // only read while dragging is true.
            this.dragging = false;
            return consumed;
        }

        /** Inverse of drawScrollbar's handle placement, for clicks and drags on the track. */
        private int scrollFromHandleY(double mouseY) {
            int trackHeight = this.viewBottom - this.viewTop;
            int handleHeight = Math.max(16, (int) ((long) trackHeight * trackHeight / Math.max(1, this.contentHeight)));
            int travel = Math.max(1, trackHeight - handleHeight);
            // Example: with handle 130, travel 20 and maxScroll 22, a pointer at viewTop+75 gives
            // (75 - 65) × 22 / 20 = 11. Forcing travel to at least 1 avoids dividing by zero when
            // the handle fills the track, and clampScroll bounds the result.
            return (int) Math.round((mouseY - this.viewTop - handleHeight / 2.0) * this.maxScroll / travel);
        }

        private int clampScroll(int value) {
            return Math.max(0, Math.min(this.maxScroll, value));
        }

        private boolean isOverViewport(double mouseX, double mouseY) {
            // Covers the full menu width, scrollbar included, so wheel scrolling works over the
            // track as well.
            return mouseX >= this.left && mouseX < this.left + MENU_WIDTH
                    && mouseY >= this.viewTop && mouseY < this.viewBottom;
        }

        private boolean isOverScrollbar(double mouseX, double mouseY) {
            int trackX = this.left + SCROLLBAR_TRACK_X;
            // Adds 2 pixels of slack on each side, giving a 9-pixel-wide hit area for the 5-pixel
            // track.
            return mouseX >= trackX - 2 && mouseX < trackX + SCROLLBAR_WIDTH + 2
                    && mouseY >= this.viewTop && mouseY < this.viewBottom;
        }
    }

    /**
     * baseY is the unscrolled position; the widget's displayed y is baseY minus the current
     * scroll.
     */
    private record Entry(AbstractWidget widget, int baseY) {}

    private static Component buildLabel(String labelKey, boolean enabled) {
        Component state = Component.translatable(enabled
                ? "gui." + ExampleMod.MOD_ID + ".menu.on" : "gui." + ExampleMod.MOD_ID + ".menu.off");
        // The label key receives the on or off text as its format argument.
        return Component.translatable(labelKey, state);
    }

    private static String labelKey(String name) {
        return "gui." + ExampleMod.MOD_ID + ".menu." + name;
    }

    private static String translationKey(AbstractWidget widget) {
        // Returns null for literal or other non-translatable messages, so such widgets never match
        // the base keys and are not shifted.
        if (widget.getMessage().getContents() instanceof TranslatableContents tc) {
            return tc.getKey();
        }
        return null;
    }

    private static boolean setEffectsPrecondition() {
        Player player = Minecraft.getInstance().player;
        // Any one of the three armor sets counts, but only when all four slots hold that same set.
        return player != null && (wearsSet(player,
                        ModItems.STAR_SHIMMER_HELMET, ModItems.STAR_SHIMMER_CHESTPLATE,
                        ModItems.STAR_SHIMMER_LEGGINGS, ModItems.STAR_SHIMMER_BOOTS)
                || wearsSet(player,
                        ModItems.MOON_GLOW_HELMET, ModItems.MOON_GLOW_CHESTPLATE,
                        ModItems.MOON_GLOW_LEGGINGS, ModItems.MOON_GLOW_BOOTS)
                || wearsSet(player,
                        ModItems.SUN_CORONA_HELMET, ModItems.SUN_CORONA_CHESTPLATE,
                        ModItems.SUN_CORONA_LEGGINGS, ModItems.SUN_CORONA_BOOTS));
    }

    private static boolean starGodPrecondition() {
        Player player = Minecraft.getInstance().player;
        if (player == null) {
            return false;
        }
        // Needs both the complete sun corona set and a primordial dawn star.
        if (!wearsSet(player,
                ModItems.SUN_CORONA_HELMET, ModItems.SUN_CORONA_CHESTPLATE,
                ModItems.SUN_CORONA_LEGGINGS, ModItems.SUN_CORONA_BOOTS)) {
            return false;
        }
        return hasPrimordialStar(player);
    }

    private static boolean solarSmeltingPrecondition() {
        Player player = Minecraft.getInstance().player;
        if (player == null) {
            return false;
        }
        return isSolarTool(player.getMainHandItem()) || isSolarTool(player.getOffhandItem());
    }

    private static boolean wearsSet(Player player, Item helmet, Item chestplate, Item leggings, Item boots) {
        return player.getItemBySlot(EquipmentSlot.HEAD).is(helmet)
                && player.getItemBySlot(EquipmentSlot.CHEST).is(chestplate)
                && player.getItemBySlot(EquipmentSlot.LEGS).is(leggings)
                && player.getItemBySlot(EquipmentSlot.FEET).is(boots);
    }

    private static boolean hasPrimordialStar(Player player) {
        // Fast path: the main mod's cached trinket slot.
        if (ExampleModClient.trinketDawnStar.is(cn.lanvovik.dawn_star_mod_1788251976.item.ModItems.PRIMORDIAL_DAWN_STAR)) {
            return true;
        }
        // Slow path: any inventory slot.
        for (int slot = 0; slot < player.getInventory().getContainerSize(); slot++) {
            if (player.getInventory().getItem(slot)
                    .is(cn.lanvovik.dawn_star_mod_1788251976.item.ModItems.PRIMORDIAL_DAWN_STAR)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isSolarTool(ItemStack stack) {
        // Any one of the three sun corona tools counts, in either hand.
        return stack.is(ModItems.SUN_CORONA_PICKAXE)
                || stack.is(ModItems.SUN_CORONA_AXE)
                || stack.is(ModItems.SUN_CORONA_SHOVEL);
    }

    private static boolean readAttachment(AttachmentType<Boolean> attachment, boolean defaultValue) {
        Player player = Minecraft.getInstance().player;
        if (player == null) {
            return defaultValue;
        }
        Boolean attached = player.getAttached(attachment);
        // A null value falls back to the default.
        return attached == null ? defaultValue : attached;
    }
}
