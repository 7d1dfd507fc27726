/*
 * Builds a scrollable version of the base Dawn Star menu: after the base screen lays out its
 * widgets, init collects those whose label key has the base menu prefix, moves two of them down by
 * three rows, and inserts three ability toggle buttons in the gap. Each collected widget keeps its
 * unscrolled Y, and one shared pixel offset, clamped to 0..maxScroll, is applied to all of them on
 * init, on every render, and on wheel, click and drag input. Widgets not wholly inside the
 * viewport are hidden. Each tick the toggles take their on/off label from the local player's
 * boolean attachments and their active state from equipment checks, and pressing one sends a
 * ToggleAbilityPayload to the server.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.client;

import cn.lanvovik.dawn_star_equipment_1789668910.attachment.ModAttachments;
import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;
import cn.lanvovik.dawn_star_equipment_1789668910.network.ToggleAbilityPayload;
import cn.lanvovik.dawn_star_mod_1788251976.client.DawnStarClient;
import cn.lanvovik.dawn_star_mod_1788251976.client.screen.DawnStarMenuScreen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

/**
 * Extended Dawn Star menu: the base menu widgets are scrolled inside a viewport, and toggle
 * buttons for the equipment abilities are inserted among them.
 */
public class BattlePrepMenuScreen extends DawnStarMenuScreen {
    private static final int MENU_WIDTH = 240;
    private static final int MENU_HEIGHT = 220;
    private static final int BUTTON_WIDTH = 180;
    private static final int BUTTON_HEIGHT = 18;
    /**
     * Row pitch: an 18 px button plus a 4 px gap.
     */
    private static final int BUTTON_STEP = 22;
    private static final int FIRST_BUTTON_Y = 68;
    /**
     * Both offsets are relative to top, so the viewport is 214 - 66 = 148 px tall.
     */
    private static final int VIEW_TOP_OFFSET = 66;
    private static final int VIEW_BOTTOM_OFFSET = 214;
    private static final int SCROLLBAR_WIDTH = 5;
    /**
     * The 5 px track runs from left+228 to left+233, inside the 240 px menu width.
     */
    private static final int SCROLLBAR_TRACK_X = 228;

    private static final String BASE_MENU_KEY_PREFIX = "gui.dawn_star_mod_1788251976.menu.";
    private static final String BASE_TRINKET_KEY = BASE_MENU_KEY_PREFIX + "trinket";
    private static final String BASE_KEYBINDS_KEY = BASE_MENU_KEY_PREFIX + "keybinds";
    private static final String OWN_MENU_KEY_PREFIX = "gui.dawn_star_equipment_1789668910.menu.";

    /** A menu entry with the layout Y it keeps before scrolling. */
    private record Entry(AbstractWidget widget, int baseY) {
    }

    /**
     * Every widget that scrolls, with its layout Y; widgets not listed here stay fixed.
     */
    private final List<Entry> entries = new ArrayList<>();
    private final Button[] abilityButtons = new Button[3];
    private int left;
    private int top;
    private int viewTop;
    private int viewBottom;
    private int contentHeight;
    private int maxScroll;
    /**
     * Pixel offset subtracted from each entry's baseY. init re-clamps it instead of resetting it,
     * so the position survives a repeated init.
     */
    private int scroll;
    /**
     * Set by a left press on the scrollbar or on empty viewport space, and cleared by any release.
     */
    private boolean dragging;
    /**
     * Chooses the drag mode: the handle follows the pointer, or the content follows the mouse.
     * Recomputed on every left press.
     */
    private boolean draggingHandle;

    @Override
    protected void init() {
        // Must run first so that children() already holds the base menu widgets collected below.
        super.init();
        this.left = (this.width - MENU_WIDTH) / 2;
        this.top = (this.height - MENU_HEIGHT) / 2;
        this.viewTop = this.top + VIEW_TOP_OFFSET;
        this.viewBottom = this.top + VIEW_BOTTOM_OFFSET;
        // Cleared so that a repeated init does not keep widgets from the earlier layout.
        this.entries.clear();

        // Toggles span left+30 to left+210, which leaves a gap before the scrollbar track.
        int x = this.left + 30;
        // Collect the base menu widgets; the trinket and keybinds entries move down to make room
        // for the inserted ability toggles.
        int maxBase = 0;
        for (GuiEventListener child : children()) {
            if (!(child instanceof AbstractWidget widget)) {
                continue;
            }

            // Widgets with literal labels (null key) or another prefix are skipped. This includes
            // the screen's own toggles, so they are never collected twice.
            String key = translationKey(widget);
            if (key == null || !key.startsWith(BASE_MENU_KEY_PREFIX)) {
                continue;
            }

            int baseY = widget.getY();
            if (BASE_TRINKET_KEY.equals(key) || BASE_KEYBINDS_KEY.equals(key)) {
                // 3 × 22 = 66 px, exactly the height of the three toggle rows inserted above these
                // two entries.
                baseY += BUTTON_STEP * 3;
            }

            entries.add(new Entry(widget, baseY));
            maxBase = Math.max(maxBase, baseY);
        }

        // For a screen 480 px tall, top = (480 - 220) / 2 = 130, so the first toggle sits at 130 +
        // 178 = 308.
        int insertedY = this.top + FIRST_BUTTON_Y + 110;
        abilityButtons[0] = addAbilityButton(x, insertedY, "set_effects", ToggleAbilityPayload.SET_EFFECTS);
        // Array index is display order, not the ability id.
        abilityButtons[1] = addAbilityButton(x, insertedY + BUTTON_STEP, "star_god", ToggleAbilityPayload.STAR_GOD);
        abilityButtons[2] = addAbilityButton(x, insertedY + BUTTON_STEP * 2, "solar_smelting", ToggleAbilityPayload.SOLAR_SMELTING);
        entries.add(new Entry(abilityButtons[0], insertedY));
        entries.add(new Entry(abilityButtons[1], insertedY + BUTTON_STEP));
        entries.add(new Entry(abilityButtons[2], insertedY + BUTTON_STEP * 2));
        // Counts the last toggle in case it lies below every base widget.
        maxBase = Math.max(maxBase, insertedY + BUTTON_STEP * 2);

        // Measured from viewTop to the bottom of the lowest entry. If the last toggle is lowest
        // (top+222), contentHeight = 222 + 18 - 66 = 174 and maxScroll = 174 - 148 = 26.
        this.contentHeight = maxBase + BUTTON_HEIGHT - this.viewTop;
        this.maxScroll = Math.max(0, this.contentHeight - (this.viewBottom - this.viewTop));
        // The layout may have shrunk since the last init, so the kept offset is brought back into
        // range.
        this.scroll = clampScroll(this.scroll);
        applyScroll();
        refreshButtons();
    }

    /**
     * The initial label always reads off. refreshButtons corrects it at once, and the press sends
     * only the ability id, so the new state appears once the attachment changes and a tick
     * refreshes the label.
     */
    private Button addAbilityButton(int x, int y, String label, int ability) {
        Button button = Button.builder(buildLabel(labelKey(label), false), pressed ->
                        ClientPacketDistributor.sendToServer(new ToggleAbilityPayload(ability)))
                .bounds(x, y, BUTTON_WIDTH, BUTTON_HEIGHT)
                .build();
        addRenderableWidget(button);
        return button;
    }

    @Override
    public void tick() {
        super.tick();
        refreshButtons();
    }

    private void refreshButtons() {
        // Set effects falls back to on when the attachment is absent; the other two fall back to
        // off.
        updateButton(abilityButtons[0], "set_effects", ModAttachments.SET_EFFECTS_ENABLED, true, setEffectsPrecondition());
        updateButton(abilityButtons[1], "star_god", ModAttachments.STAR_GOD_ENABLED, false, starGodPrecondition());
        updateButton(abilityButtons[2], "solar_smelting", ModAttachments.SOLAR_SMELTING_ENABLED, false, solarSmeltingPrecondition());
    }

    private void updateButton(Button button, String label, java.util.function.Supplier<net.neoforged.neoforge.attachment.AttachmentType<Boolean>> type,
                              boolean fallback, boolean enabled) {
        // Skips a slot that init has not yet filled.
        if (button == null) {
            return;
        }
        button.setMessage(buildLabel(labelKey(label), readAttachment(type, fallback)));
        // An inactive toggle explains itself with a tooltip; an active one has its tooltip
        // removed.
        button.active = enabled;
        button.setTooltip(enabled ? null
                : Tooltip.create(Component.translatable(OWN_MENU_KEY_PREFIX + "requires_condition")));
    }

    private void applyScroll() {
        for (Entry entry : entries) {
            int y = entry.baseY - this.scroll;
            entry.widget.setY(y);
            // Only widgets wholly inside the viewport show. With viewTop at 196, a button at y =
            // 190 is hidden rather than drawn half clipped.
            entry.widget.visible = y >= this.viewTop && y + entry.widget.getHeight() <= this.viewBottom;
        }
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        // Reapply the scroll before the base screen draws its own widgets.
        applyScroll();
        super.extractRenderState(graphics, mouseX, mouseY, partialTick);
        drawScrollbar(graphics);
    }

    private void drawScrollbar(GuiGraphicsExtractor graphics) {
        int trackX = this.left + SCROLLBAR_TRACK_X;
        int trackHeight = this.viewBottom - this.viewTop;
        graphics.fill(trackX, this.viewTop, trackX + SCROLLBAR_WIDTH, this.viewBottom, 0xFF1B1733);

        // The handle is proportional to the visible share, with a 16 px minimum. With a 148 px
        // track and 174 px of content, it is 21904 / 174 = 125 px.
        int handleHeight = Math.max(16, (int) ((long) trackHeight * trackHeight / Math.max(1, this.contentHeight)));
        int handleY = this.viewTop;
        if (this.maxScroll > 0) {
            // The handle travels trackHeight - handleHeight pixels. With 23 px of travel and
            // scroll 13 of 26, it sits 11 px below viewTop.
            handleY += (int) ((long) (trackHeight - handleHeight) * this.scroll / this.maxScroll);
        }
        graphics.fill(trackX, handleY, trackX + SCROLLBAR_WIDTH, handleY + handleHeight, 0xFF8A82E0);
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        if (isOverViewport(mouseX, mouseY) && this.maxScroll > 0) {
            // One wheel notch moves one row (22 px). Scrolling up (positive scrollY) lowers the
            // offset and reveals earlier entries.
            this.scroll = clampScroll(this.scroll - (int) Math.round(scrollY * BUTTON_STEP));
            applyScroll();
            return true;
        }

        return super.mouseScrolled(mouseX, mouseY, scrollX, scrollY);
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        if (event.button() == 0) {
            // The hit area extends 2 px beyond each side of the track to make the thin bar easier
            // to grab.
            this.draggingHandle = isOverScrollbar(event.x(), event.y()) && this.maxScroll > 0;
            if (this.draggingHandle) {
                this.dragging = true;
                // A click anywhere on the track jumps the handle so that its centre is under the
                // pointer.
                this.scroll = clampScroll(scrollFromHandleY(event.y()));
                applyScroll();
                return true;
            }

            // A drag may only begin on empty space, so it never steals a widget's click.
            if (isOverViewport(event.x(), event.y()) && !isOverAnyButton(event.x(), event.y())) {
                this.dragging = true;
            }
        }

        // Clicks that are not on the handle still reach the base screen, so widgets are still
        // pressed.
        return super.mouseClicked(event, doubleClick);
    }

    @Override
    public boolean mouseDragged(MouseButtonEvent event, double dragX, double dragY) {
        if (this.dragging && event.button() == 0) {
            // A drag that began on the scrollbar keeps the handle under the pointer. Any other drag
            // moves the content with the mouse, one pixel per pixel; dragging down lowers the offset.
            this.scroll = clampScroll(this.draggingHandle
                    ? scrollFromHandleY(event.y()) : this.scroll - (int) Math.round(dragY));
            applyScroll();
            return true;
        }

        return super.mouseDragged(event, dragX, dragY);
    }

    @Override
    public boolean mouseReleased(MouseButtonEvent event) {
        // Any mouse button's release ends a drag; draggingHandle is left as is until the next left
        // press.
        this.dragging = false;
        return super.mouseReleased(event);
    }

    private boolean isOverAnyButton(double mouseX, double mouseY) {
        for (Entry entry : entries) {
            // Hidden widgets are ignored, so entries scrolled out of view do not block a drag from
            // starting.
            if (entry.widget.visible && entry.widget.isMouseOver(mouseX, mouseY)) {
                return true;
            }
        }

        return false;
    }

    private int scrollFromHandleY(double mouseY) {
        int trackHeight = this.viewBottom - this.viewTop;
        int handleHeight = Math.max(16, (int) ((long) trackHeight * trackHeight / Math.max(1, this.contentHeight)));
        int travel = Math.max(1, trackHeight - handleHeight);
        // Inverse of the handle placement: it centres the handle on mouseY. With a 125 px handle,
        // 23 px of travel and maxScroll 26, mouseY = viewTop + 74 gives (74 - 62.5) × 26 / 23 =
        // 13. The result can fall outside 0..maxScroll, so every caller clamps it.
        return (int) Math.round((mouseY - this.viewTop - handleHeight / 2.0) * this.maxScroll / travel);
    }

    private int clampScroll(int value) {
        // Returns 0 whenever the content fits, because maxScroll is then 0.
        return Math.max(0, Math.min(this.maxScroll, value));
    }

    private boolean isOverViewport(double mouseX, double mouseY) {
        // Covers the full menu width, including the scrollbar strip, between the viewport's top
        // and bottom.
        return mouseX >= this.left && mouseX < this.left + MENU_WIDTH && mouseY >= this.viewTop && mouseY < this.viewBottom;
    }

    private boolean isOverScrollbar(double mouseX, double mouseY) {
        int trackX = this.left + SCROLLBAR_TRACK_X;
        return mouseX >= trackX - 2 && mouseX < trackX + SCROLLBAR_WIDTH + 2 && mouseY >= this.viewTop && mouseY < this.viewBottom;
    }

    private static Component buildLabel(String labelKey, boolean enabled) {
        // The translated on/off word is passed as an argument to the ability's own label key.
        Component state = Component.translatable(OWN_MENU_KEY_PREFIX + (enabled ? "on" : "off"));
        return Component.translatable(labelKey, state);
    }

    private static String labelKey(String name) {
        return OWN_MENU_KEY_PREFIX + name;
    }

    /** The translation key of a widget's label, or null if the label is not translatable. */
    private static String translationKey(AbstractWidget widget) {
        // Literal or otherwise untranslatable labels give null, which excludes those widgets from
        // scrolling.
        if (widget.getMessage().getContents() instanceof TranslatableContents contents) {
            return contents.getKey();
        }

        return null;
    }

    private static boolean setEffectsPrecondition() {
        Player player = Minecraft.getInstance().player;
        // Any one complete set of the three armour families is enough; mixing pieces from
        // different sets does not count.
        return player != null && (wearsSet(player, ModItems.STAR_SHIMMER_HELMET.get(), ModItems.STAR_SHIMMER_CHESTPLATE.get(), ModItems.STAR_SHIMMER_LEGGINGS.get(), ModItems.STAR_SHIMMER_BOOTS.get())
                || wearsSet(player, ModItems.MOON_GLOW_HELMET.get(), ModItems.MOON_GLOW_CHESTPLATE.get(), ModItems.MOON_GLOW_LEGGINGS.get(), ModItems.MOON_GLOW_BOOTS.get())
                || wearsSet(player, ModItems.SUN_CORONA_HELMET.get(), ModItems.SUN_CORONA_CHESTPLATE.get(), ModItems.SUN_CORONA_LEGGINGS.get(), ModItems.SUN_CORONA_BOOTS.get()));
    }

    private static boolean starGodPrecondition() {
        Player player = Minecraft.getInstance().player;
        if (player == null) {
            return false;
        }

        // Requires the full Sun Corona set and also a Primordial Dawn Star.
        if (!wearsSet(player, ModItems.SUN_CORONA_HELMET.get(), ModItems.SUN_CORONA_CHESTPLATE.get(), ModItems.SUN_CORONA_LEGGINGS.get(), ModItems.SUN_CORONA_BOOTS.get())) {
            return false;
        }

        return hasPrimordialStar(player);
    }

    private static boolean solarSmeltingPrecondition() {
        Player player = Minecraft.getInstance().player;
        if (player == null) {
            return false;
        }

        // A Sun Corona pickaxe, axe or shovel in either hand is enough.
        return isSolarTool(player.getMainHandItem()) || isSolarTool(player.getOffhandItem());
    }

    private static boolean wearsSet(Player player, Item helmet, Item chest, Item legs, Item boots) {
        // All four slots must hold exactly these items; an empty or different slot fails the
        // check.
        return player.getItemBySlot(EquipmentSlot.HEAD).is(helmet)
                && player.getItemBySlot(EquipmentSlot.CHEST).is(chest)
                && player.getItemBySlot(EquipmentSlot.LEGS).is(legs)
                && player.getItemBySlot(EquipmentSlot.FEET).is(boots);
    }

    private static boolean hasPrimordialStar(Player player) {
        Item primordialDawnStar = cn.lanvovik.dawn_star_mod_1788251976.item.ModItems.PRIMORDIAL_DAWN_STAR.get();
        // The stack in DawnStarClient.trinketDawnStar is checked before the inventory scan.
        if (DawnStarClient.trinketDawnStar.is(primordialDawnStar)) {
            return true;
        }

        // Scans every slot index the inventory reports and stops at the first match.
        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            if (player.getInventory().getItem(i).is(primordialDawnStar)) {
                return true;
            }
        }

        return false;
    }

    private static boolean isSolarTool(ItemStack stack) {
        return stack.is(ModItems.SUN_CORONA_PICKAXE.get())
                || stack.is(ModItems.SUN_CORONA_AXE.get())
                || stack.is(ModItems.SUN_CORONA_SHOVEL.get());
    }

    private static boolean readAttachment(java.util.function.Supplier<net.neoforged.neoforge.attachment.AttachmentType<Boolean>> type, boolean fallback) {
        Player player = Minecraft.getInstance().player;
        if (player == null) {
            return fallback;
        }

        // Reads without creating the attachment, so a player who has never set the value gets the
        // fallback.
        Boolean value = player.getExistingDataOrNull(type);
        return value == null ? fallback : value;
    }
}
