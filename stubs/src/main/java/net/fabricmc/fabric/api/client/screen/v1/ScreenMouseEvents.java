// Stand-in for Fabric API: a screen's mouse events, fired by Screen's mouse methods.
package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;

public final class ScreenMouseEvents {
    private ScreenMouseEvents() {
    }

    /**
     * Only four of Fabric API's mouse events exist here, and a null screen is accepted where
     * Fabric API throws a NullPointerException.
     */
    public static Event<BeforeMouseClick> beforeMouseClick(Screen screen) {
        return PerScreenEvents.of(screen).beforeMouseClick;
    }

    public static Event<AfterMouseScroll> afterMouseScroll(Screen screen) {
        return PerScreenEvents.of(screen).afterMouseScroll;
    }

    public static Event<AfterMouseDrag> afterMouseDrag(Screen screen) {
        return PerScreenEvents.of(screen).afterMouseDrag;
    }

    public static Event<AfterMouseRelease> afterMouseRelease(Screen screen) {
        return PerScreenEvents.of(screen).afterMouseRelease;
    }

    @FunctionalInterface
    public interface BeforeMouseClick {
        void beforeMouseClick(Screen screen, MouseButtonEvent event);
    }

    /** Returns whether the scroll is consumed; {@code consumed} is what the screen and earlier listeners said. */
    @FunctionalInterface
    public interface AfterMouseScroll {
        boolean afterMouseScroll(Screen screen, double mouseX, double mouseY, double horizontalAmount, double verticalAmount, boolean consumed);
    }

    @FunctionalInterface
    public interface AfterMouseDrag {
        boolean afterMouseDrag(Screen screen, MouseButtonEvent event, double dragX, double dragY, boolean consumed);
    }

    @FunctionalInterface
    public interface AfterMouseRelease {
        boolean afterMouseRelease(Screen screen, MouseButtonEvent event, boolean consumed);
    }
}
