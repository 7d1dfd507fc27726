// Stand-in for Minecraft: a block in the level (one state per block here).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public record BlockState(Block getBlock) {
}
