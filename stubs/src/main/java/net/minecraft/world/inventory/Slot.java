// Stand-in for Minecraft: a slot of a container menu.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public class Slot {
    private final int slot;

    public Slot(int slot) {
        this.slot = slot;
    }

    public int getContainerSlot() {
        return slot;
    }

    public boolean mayPlace(ItemStack stack) {
        return true;
    }
}
