// Stand-in for Fabric API: the events belonging to one screen, dropped and rebuilt each time it is initialised.
package net.fabricmc.fabric.api.client.screen.v1;

import java.util.Map;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.gui.screens.Screen;

public final class PerScreenEvents {
    private static final Map<Screen, PerScreenEvents> BY_SCREEN = new WeakHashMap<>();

    final Event<ScreenEvents.BeforeTick> beforeTick = new Event<>(ls -> s -> ls.forEach(l -> l.beforeTick(s)));
    final Event<ScreenEvents.AfterTick> afterTick = new Event<>(ls -> s -> ls.forEach(l -> l.afterTick(s)));
    final Event<ScreenEvents.AfterBackground> afterBackground = new Event<>(ls -> (s, g, x, y, d) ->
            ls.forEach(l -> l.afterBackground(s, g, x, y, d)));
    final Event<ScreenEvents.AfterForeground> afterForeground = new Event<>(ls -> (s, g, x, y, d) ->
            ls.forEach(l -> l.afterForeground(s, g, x, y, d)));
    final Event<ScreenKeyboardEvents.AfterKeyPress> afterKeyPress = new Event<>(ls -> (s, e) ->
            ls.forEach(l -> l.afterKeyPress(s, e)));
    final Event<ScreenMouseEvents.BeforeMouseClick> beforeMouseClick = new Event<>(ls -> (s, e) ->
            ls.forEach(l -> l.beforeMouseClick(s, e)));
    // The "after" mouse events hand each listener the consumed flag the previous one returned.
    final Event<ScreenMouseEvents.AfterMouseScroll> afterMouseScroll = new Event<>(ls -> (s, x, y, h, v, consumed) -> {
        for (ScreenMouseEvents.AfterMouseScroll l : ls) consumed = l.afterMouseScroll(s, x, y, h, v, consumed);
        return consumed;
    });
    final Event<ScreenMouseEvents.AfterMouseDrag> afterMouseDrag = new Event<>(ls -> (s, e, dx, dy, consumed) -> {
        for (ScreenMouseEvents.AfterMouseDrag l : ls) consumed = l.afterMouseDrag(s, e, dx, dy, consumed);
        return consumed;
    });
    final Event<ScreenMouseEvents.AfterMouseRelease> afterMouseRelease = new Event<>(ls -> (s, e, consumed) -> {
        for (ScreenMouseEvents.AfterMouseRelease l : ls) consumed = l.afterMouseRelease(s, e, consumed);
        return consumed;
    });

    private PerScreenEvents() {
    }

    /**
     * Events are created on first request, even before the screen is initialised, unlike Fabric
     * API, which throws an IllegalStateException for a screen that was never initialised.
     */
    static PerScreenEvents of(Screen screen) {
        return BY_SCREEN.computeIfAbsent(screen, s -> new PerScreenEvents());
    }

    /** Called by Screen.init before BEFORE_INIT, so listeners registered on init never pile up. */
    public static void clear(Screen screen) {
        BY_SCREEN.remove(screen);
    }
}
