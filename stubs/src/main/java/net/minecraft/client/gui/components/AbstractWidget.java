// Stand-in for Minecraft's client: a GUI widget with bounds, message, tooltip and visible/active flags.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    /** Hidden widgets are neither drawn nor clicked. */
    public boolean visible = true;
    /** Inactive widgets are drawn greyed out and ignore clicks. */
    public boolean active = true;
    private int x;
    private int y;
    private final int width;
    private final int height;
    private Component message;
    private Tooltip tooltip;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getHeight() {
        return this.height;
    }

    public Component getMessage() {
        return this.message;
    }

    public void setMessage(Component message) {
        this.message = message;
    }

    /** Shown while the pointer is over the widget; null for none. */
    public void setTooltip(Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    public Tooltip getTooltip() {
        return this.tooltip;
    }

    public boolean isMouseOver(double mouseX, double mouseY) {
        return this.visible && mouseX >= this.x && mouseX < this.x + this.width
                && mouseY >= this.y && mouseY < this.y + this.height;
    }

    /** A left click on a visible, active widget under the pointer reaches onClick. */
    public boolean mouseClicked(MouseButtonEvent event) {
        if (this.active && event.button() == 0 && isMouseOver(event.x(), event.y())) {
            onClick(event);
            return true;
        }
        return false;
    }

    protected void onClick(MouseButtonEvent event) {
    }

    /** Draws a visible widget: its box (darker when inactive) and its message. */
    public void render(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        if (!this.visible) {
            return;
        }
        graphics.fill(this.x, this.y, this.x + this.width, this.y + this.height, this.active ? 0xFF6F6F6F : 0xFF3A3A3A);
        graphics.drawString(Minecraft.getInstance().font, this.message, this.x + 4, this.y + (this.height - 8) / 2,
                this.active ? 0xFFFFFFFF : 0xFFA0A0A0);
    }
}
