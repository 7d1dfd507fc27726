// Stand-in for Minecraft: the slots in which an item's modifiers apply.
package net.minecraft.world.entity;

public enum EquipmentSlotGroup {
    MAINHAND, OFFHAND, HEAD, CHEST, LEGS, FEET, BODY, ARMOR;

    public boolean test(EquipmentSlot slot) {
        return this == ARMOR ? slot.isArmor() : name().equals(slot.name());
    }

    public static EquipmentSlotGroup bySlot(EquipmentSlot slot) {
        return valueOf(slot.name());
    }
}
