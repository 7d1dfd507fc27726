// Stand-in for Minecraft: an item stack described by its item, as advancement icons use it.
package net.minecraft.world.item;

public record ItemStackTemplate(Item item) {
}
