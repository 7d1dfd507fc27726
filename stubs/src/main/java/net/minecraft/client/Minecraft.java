// Stand-in for Minecraft's client: the game client with its player, level, font and open screen.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** Set when the client joins a world (by the integrated game), null before. */
    public LocalPlayer player;
    public ClientLevel level;
    public final Font font = new Font();
    public Screen screen;
    /** GUI-scaled window size that screens are laid out in. */
    public int guiWidth = 480;
    public int guiHeight = 270;

    private Minecraft() {
    }

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /** Opens a screen (null closes the open one) and initialises it at the GUI-scaled size. */
    public void setScreen(Screen screen) {
        if (this.screen != null && this.screen != screen) {
            this.screen.removed();
        }
        this.screen = screen;
        if (screen != null) {
            screen.init(this, this.guiWidth, this.guiHeight);
        }
    }

    /** One client tick: the open screen ticks (with its Fabric tick events), then END_CLIENT_TICK. */
    public void tick() {
        Screen open = this.screen;
        if (open != null) {
            ScreenEvents.beforeTick(open).invoker().beforeTick(open);
            open.tick();
            ScreenEvents.afterTick(open).invoker().afterTick(open);
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /**
     * What the keyboard handler does with a key press: an open screen gets it; with no screen open,
     * every key mapping bound to that key gets a click.
     */
    public void keyPress(KeyEvent event) {
        if (this.screen != null) {
            this.screen.keyPressed(event);
        } else {
            KeyMapping.click(InputConstants.Type.KEYBOARD.getOrCreate(event.key()));
        }
    }
}
