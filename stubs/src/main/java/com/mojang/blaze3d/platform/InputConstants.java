// Stand-in for Minecraft's client (Blaze3D): input kinds and keys, keyboard keys numbered by GLFW key code.
package com.mojang.blaze3d.platform;

import net.minecraft.network.chat.Component;

public final class InputConstants {
    private InputConstants() {
    }

    public enum Type {
        KEYBOARD;

        public Key getOrCreate(int value) {
            return new Key(this, value);
        }
    }

    public record Key(Type type, int value) {
        /**
         * The key's name. Keyboard codes are GLFW key codes: 32 is Space, 39 to 96 are the printable
         * keys named by their ASCII character (65 "A" to 90 "Z", 48 "0" to 57 "9"), and a few named
         * keys above 255. Codes GLFW does not define, such as 1 to 31, are "Unknown key <code>".
         */
        public Component getDisplayName() {
            int v = this.value;
            String name;
            if (v == 32) name = "Space";
            else if (v >= 39 && v <= 96) name = String.valueOf((char) v);
            else if (v == 256) name = "Escape";
            else if (v == 257) name = "Enter";
            else if (v == 258) name = "Tab";
            else if (v == 259) name = "Backspace";
            else if (v >= 290 && v <= 314) name = "F" + (v - 289);
            else if (v >= 320 && v <= 329) name = "Keypad " + (v - 320);
            else if (v == 340) name = "Left Shift";
            else if (v == 341) name = "Left Control";
            else if (v == 342) name = "Left Alt";
            else if (v == 344) name = "Right Shift";
            else if (v == 345) name = "Right Control";
            else if (v == 346) name = "Right Alt";
            else name = "Unknown key " + v;
            return Component.literal(name);
        }
    }
}
