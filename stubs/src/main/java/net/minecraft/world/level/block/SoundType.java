// Stand-in for Minecraft: the sounds of a block.
package net.minecraft.world.level.block;

public enum SoundType {
    METAL
}
