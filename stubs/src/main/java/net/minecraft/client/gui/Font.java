// Stand-in for Minecraft's client: the GUI font, every character WIDTH_PER_CHAR pixels wide.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
    public static final int WIDTH_PER_CHAR = 6;

    public int width(String text) {
        return text.codePointCount(0, text.length()) * WIDTH_PER_CHAR;
    }

    /** Width of the component's resolved text (translations and arguments filled in). */
    public int width(Component text) {
        return width(text.getString());
    }
}
