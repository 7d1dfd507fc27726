// Stand-in for Fabric API: a screen's keyboard events, fired by Screen.keyPressed.
package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;

public final class ScreenKeyboardEvents {
    private ScreenKeyboardEvents() {
    }

    /**
     * Unlike Fabric API, a null screen is accepted here.
     */
    public static Event<AfterKeyPress> afterKeyPress(Screen screen) {
        return PerScreenEvents.of(screen).afterKeyPress;
    }

    @FunctionalInterface
    public interface AfterKeyPress {
        void afterKeyPress(Screen screen, KeyEvent event);
    }
}
