// Stand-in for Minecraft: the render asset of worn equipment.
package net.minecraft.world.item.equipment;

public interface EquipmentAsset {
}
