// Stand-in for Minecraft: a block's colour on maps.
package net.minecraft.world.level.material;

public record MapColor(int col) {
    public static final MapColor COLOR_LIGHT_BLUE = new MapColor(0x6699D8);
    public static final MapColor SNOW = new MapColor(0xFFFFFF);
    public static final MapColor COLOR_ORANGE = new MapColor(0xD87F33);
    public static final MapColor STONE = new MapColor(0x707070);
}
