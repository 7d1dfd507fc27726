// Stand-in for Minecraft's client: the GUI draw target; it records what is drawn, in order.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
    private final List<Fill> fills = new ArrayList<>();
    private final List<Text> texts = new ArrayList<>();

    /** Fills the rectangle from (x1, y1) inclusive to (x2, y2) exclusive with an ARGB colour. */
    public void fill(int x1, int y1, int x2, int y2, int color) {
        this.fills.add(new Fill(Math.min(x1, x2), Math.min(y1, y2), Math.max(x1, x2), Math.max(y1, y2), color));
    }

    public void drawString(Font font, Component text, int x, int y, int color) {
        this.texts.add(new Text(text.getString(), x, y, color));
    }

    public List<Fill> fills() {
        return this.fills;
    }

    public List<Text> texts() {
        return this.texts;
    }

    public record Fill(int x1, int y1, int x2, int y2, int color) {
    }

    public record Text(String text, int x, int y, int color) {
    }
}
