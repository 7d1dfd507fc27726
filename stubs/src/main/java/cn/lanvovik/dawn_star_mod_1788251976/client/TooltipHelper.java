// Stand-in for the base mod: word-wraps a tooltip line to a pixel width with the client font.
package cn.lanvovik.dawn_star_mod_1788251976.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public final class TooltipHelper {
    private TooltipHelper() {
    }

    /**
     * Splits the line's text at each '\n', then breaks each part to at most maxWidth pixels, at the
     * last space that fits (the space is dropped) or, with no space (for example Chinese text),
     * between characters. Each piece keeps the line's style.
     */
    public static List<Component> wrap(Component line, int maxWidth) {
        Font font = Minecraft.getInstance().font;
        List<Component> out = new ArrayList<>();
        for (String part : line.getString().split("\n")) {
            String rest = part;
            while (font.width(rest) > maxWidth) {
                int fit = 0;
                while (fit < rest.length() && font.width(rest.substring(0, fit + 1)) <= maxWidth) {
                    fit++;
                }
                fit = Math.max(fit, 1);
                int space = rest.lastIndexOf(' ', fit);
                if (space > 0) {
                    out.add(piece(rest.substring(0, space), line));
                    rest = rest.substring(space + 1);
                } else {
                    out.add(piece(rest.substring(0, fit), line));
                    rest = rest.substring(fit);
                }
            }
            out.add(piece(rest, line));
        }
        return out;
    }

    private static Component piece(String text, Component line) {
        return Component.literal(text).withStyle(line.getStyle());
    }
}
