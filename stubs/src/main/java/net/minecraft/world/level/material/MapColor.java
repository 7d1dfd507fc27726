// Stand-in for Minecraft: a block's colour on maps.
package net.minecraft.world.level.material;

public enum MapColor {
    COLOR_LIGHT_BLUE, SNOW, COLOR_ORANGE
}
