// Stand-in for Minecraft: the colour of a text component.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(ChatFormatting getColor) {
    public static final Style EMPTY = new Style(null);
}
