// Stand-in for Minecraft: a value with no content.
package net.minecraft.util;

public enum Unit {
    INSTANCE
}
