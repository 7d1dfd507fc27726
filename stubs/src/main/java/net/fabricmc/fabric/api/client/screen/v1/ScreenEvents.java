// Stand-in for Fabric API: screen init events (global) and a screen's tick and render events.
package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;

public final class ScreenEvents {
    public static final Event<BeforeInit> BEFORE_INIT = new Event<>(ls -> (client, screen, w, h) ->
            ls.forEach(l -> l.beforeInit(client, screen, w, h)));
    public static final Event<AfterInit> AFTER_INIT = new Event<>(ls -> (client, screen, w, h) ->
            ls.forEach(l -> l.afterInit(client, screen, w, h)));

    private ScreenEvents() {
    }

    /**
     * A null screen is accepted here and shares one set of events, unlike Fabric API, which throws
     * a NullPointerException.
     */
    public static Event<BeforeTick> beforeTick(Screen screen) {
        return PerScreenEvents.of(screen).beforeTick;
    }

    public static Event<AfterTick> afterTick(Screen screen) {
        return PerScreenEvents.of(screen).afterTick;
    }

    public static Event<AfterBackground> afterBackground(Screen screen) {
        return PerScreenEvents.of(screen).afterBackground;
    }

    public static Event<AfterForeground> afterForeground(Screen screen) {
        return PerScreenEvents.of(screen).afterForeground;
    }

    @FunctionalInterface
    public interface BeforeInit {
        void beforeInit(Minecraft client, Screen screen, int scaledWidth, int scaledHeight);
    }

    @FunctionalInterface
    public interface AfterInit {
        void afterInit(Minecraft client, Screen screen, int scaledWidth, int scaledHeight);
    }

    @FunctionalInterface
    public interface BeforeTick {
        void beforeTick(Screen screen);
    }

    @FunctionalInterface
    public interface AfterTick {
        void afterTick(Screen screen);
    }

    @FunctionalInterface
    public interface AfterBackground {
        void afterBackground(Screen screen, GuiGraphicsExtractor graphics, int mouseX, int mouseY, float tickDelta);
    }

    @FunctionalInterface
    public interface AfterForeground {
        void afterForeground(Screen screen, GuiGraphicsExtractor graphics, int mouseX, int mouseY, float tickDelta);
    }
}
