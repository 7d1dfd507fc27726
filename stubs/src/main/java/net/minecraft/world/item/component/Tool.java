// Stand-in for Minecraft: a tool's default mining speed and durability cost per block.
package net.minecraft.world.item.component;

public record Tool(float defaultMiningSpeed, int damagePerBlock) {
}
