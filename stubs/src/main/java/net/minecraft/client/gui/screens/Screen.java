// Stand-in for Minecraft's client: a GUI screen with widgets and focus, firing Fabric's screen events.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.screen.v1.PerScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    public int width;
    public int height;
    private final List<AbstractWidget> children = new ArrayList<>();
    private AbstractWidget focused;

    protected Screen(Component title) {
    }

    /**
     * Lays the screen out at the given size: old widgets and per-screen listeners are dropped, then
     * BEFORE_INIT, the screen's own init() and AFTER_INIT run.
     */
    public final void init(Minecraft minecraft, int width, int height) {
        this.width = width;
        this.height = height;
        this.children.clear();
        this.focused = null;
        PerScreenEvents.clear(this);
        ScreenEvents.BEFORE_INIT.invoker().beforeInit(minecraft, this, width, height);
        init();
        ScreenEvents.AFTER_INIT.invoker().afterInit(minecraft, this, width, height);
    }

    /** The screen's own layout: add widgets here. */
    protected void init() {
    }

    /** The screen's own per-tick work; Minecraft.tick wraps it in the Fabric tick events. */
    public void tick() {
    }

    /** Called when another screen replaces this one. */
    public void removed() {
    }

    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        this.children.add(widget);
        return widget;
    }

    /** The live widget list, in drawing order (Fabric's Screens.getWidgets hands out this list). */
    public List<AbstractWidget> children() {
        return this.children;
    }

    public AbstractWidget getFocused() {
        return this.focused;
    }

    public void setFocused(AbstractWidget focused) {
        this.focused = focused;
    }

    /** Background, afterBackground listeners, widgets, then afterForeground listeners. */
    public void render(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        renderBackground(graphics, mouseX, mouseY, delta);
        ScreenEvents.afterBackground(this).invoker().afterBackground(this, graphics, mouseX, mouseY, delta);
        for (AbstractWidget widget : new ArrayList<>(this.children)) {
            widget.render(graphics, mouseX, mouseY, delta);
        }
        ScreenEvents.afterForeground(this).invoker().afterForeground(this, graphics, mouseX, mouseY, delta);
    }

    public void renderBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
    }

    /** Key presses go to the screen itself; none is consumed here. afterKeyPress listeners then run. */
    public boolean keyPressed(KeyEvent event) {
        ScreenKeyboardEvents.afterKeyPress(this).invoker().afterKeyPress(this, event);
        return false;
    }

    /**
     * beforeMouseClick listeners run first; then the topmost widget that takes the click gets it
     * and the focus. A click on no widget clears the focus.
     */
    public boolean mouseClicked(MouseButtonEvent event) {
        ScreenMouseEvents.beforeMouseClick(this).invoker().beforeMouseClick(this, event);
        List<AbstractWidget> widgets = new ArrayList<>(this.children);
        for (int i = widgets.size() - 1; i >= 0; i--) {
            if (widgets.get(i).mouseClicked(event)) {
                setFocused(widgets.get(i));
                return true;
            }
        }
        setFocused(null);
        return false;
    }

    /** Drag with the button held; no stand-in widget takes drags, so only the listeners act. */
    public boolean mouseDragged(MouseButtonEvent event, double dragX, double dragY) {
        return ScreenMouseEvents.afterMouseDrag(this).invoker().afterMouseDrag(this, event, dragX, dragY, false);
    }

    public boolean mouseReleased(MouseButtonEvent event) {
        return ScreenMouseEvents.afterMouseRelease(this).invoker().afterMouseRelease(this, event, false);
    }

    /** Wheel: positive vertical amounts are wheel up. No stand-in widget scrolls; listeners may. */
    public boolean mouseScrolled(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        return ScreenMouseEvents.afterMouseScroll(this).invoker()
                .afterMouseScroll(this, mouseX, mouseY, horizontalAmount, verticalAmount, false);
    }
}
