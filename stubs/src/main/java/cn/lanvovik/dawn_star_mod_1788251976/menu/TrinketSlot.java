// Stand-in for the base mod: a trinket slot and what it accepts of its own.
package cn.lanvovik.dawn_star_mod_1788251976.menu;

import cn.lanvovik.dawn_star_mod_1788251976.item.ModItems;

import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class TrinketSlot extends Slot {
    public TrinketSlot(int slot) {
        super(slot);
    }

    /** Slot 0 takes dawn stars, 1 the totem of undying, 2 the elytra. */
    @Override
    public boolean mayPlace(ItemStack stack) {
        return switch (getContainerSlot()) {
            case 0 -> ModItems.isFlightStar(stack);
            case 1 -> stack.is(Items.TOTEM_OF_UNDYING);
            case 2 -> stack.is(Items.ELYTRA);
            default -> false;
        };
    }
}
