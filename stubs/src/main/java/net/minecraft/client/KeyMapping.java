// Stand-in for Minecraft's client: a named, rebindable key with a queue of clicks.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class KeyMapping {
    /** Every mapping built, in order: a key press clicks all mappings bound to that key. */
    private static final List<KeyMapping> ALL = new ArrayList<>();

    private InputConstants.Key key;
    private int clickCount;

    public KeyMapping(String name, InputConstants.Type type, int keyCode, Category category) {
        this.key = type.getOrCreate(keyCode);
        ALL.add(this);
    }

    /** Queues one click on each mapping bound to the key. */
    public static void click(InputConstants.Key key) {
        for (KeyMapping mapping : ALL) {
            if (mapping.key.equals(key)) {
                mapping.clickCount++;
            }
        }
    }

    /** Takes one queued click; false when none is left. */
    public boolean consumeClick() {
        if (this.clickCount == 0) {
            return false;
        }
        this.clickCount--;
        return true;
    }

    /** Whether a key event is for this mapping's keyboard key. */
    public boolean matches(KeyEvent event) {
        return this.key.type() == InputConstants.Type.KEYBOARD && this.key.value() == event.key();
    }

    /** The bound key's name, for example "Z". */
    public Component getTranslatedKeyMessage() {
        return this.key.getDisplayName();
    }

    /** Rebinds the mapping, as the controls screen does. */
    public void setKey(InputConstants.Key key) {
        this.key = key;
    }

    /** The controls-screen group a mapping is listed under. */
    public record Category(Identifier id) {
        public static Category register(Identifier id) {
            return new Category(id);
        }
    }
}
