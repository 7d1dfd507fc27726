// Stand-in for Minecraft: the items a recipe is matched against.
package net.minecraft.world.item.crafting;

public interface RecipeInput {
}
