// Stand-in for the base mod: its Dawn Star menu, a centred 240x220 panel with a column of buttons.
package cn.lanvovik.dawn_star_mod_1788251976.client.screen;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class DawnStarMenuScreen extends Screen {
    public static final int MENU_WIDTH = 240;
    public static final int MENU_HEIGHT = 220;
    /** The button column starts this far below the menu top, one button every BUTTON_STEP. */
    public static final int COLUMN_TOP = 68;
    public static final int BUTTON_STEP = 22;
    private static final String[] BASE_BUTTONS = {"Flight", "Potion Particles", "Dawn Stars", "Unbreakable", "Help"};

    public DawnStarMenuScreen() {
        super(Component.literal("Dawn Star"));
    }

    @Override
    protected void init() {
        int left = (this.width - MENU_WIDTH) / 2;
        int top = (this.height - MENU_HEIGHT) / 2;
        int y = top + COLUMN_TOP;
        // The base buttons' own screens are not part of the stand-in: pressing them does nothing.
        for (String label : BASE_BUTTONS) {
            addRenderableWidget(button(Component.literal(label), left, y));
            y += BUTTON_STEP;
        }
        addRenderableWidget(button(Component.translatable("gui.dawn_star_mod_1788251976.menu.trinket"), left, y));
        addRenderableWidget(button(Component.translatable("gui.dawn_star_mod_1788251976.menu.keybinds"), left, y + BUTTON_STEP));
    }

    private static Button button(Component label, int left, int y) {
        return Button.builder(label, b -> { }).bounds(left + 30, y, 180, 18).build();
    }

    @Override
    public void renderBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        int left = (this.width - MENU_WIDTH) / 2;
        int top = (this.height - MENU_HEIGHT) / 2;
        graphics.fill(left, top, left + MENU_WIDTH, top + MENU_HEIGHT, 0xE0101020);
    }
}
