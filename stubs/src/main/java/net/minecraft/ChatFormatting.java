// Stand-in for Minecraft: text colours and formats.
package net.minecraft;

public enum ChatFormatting {
    GOLD, GRAY, GREEN, AQUA, LIGHT_PURPLE, YELLOW, WHITE
}
