// Stand-in for the base mod: its client side's copies of the local player's trinket slots.
package cn.lanvovik.dawn_star_mod_1788251976.client;

import net.minecraft.world.item.ItemStack;

public final class ExampleModClient {
    /** The elytra in the local player's elytra trinket slot, as last synced from the server. */
    public static ItemStack trinketElytra = ItemStack.EMPTY;
    /** The dawn star in the local player's dawn star trinket slot, as last synced from the server. */
    public static ItemStack trinketDawnStar = ItemStack.EMPTY;

    private ExampleModClient() {
    }
}
