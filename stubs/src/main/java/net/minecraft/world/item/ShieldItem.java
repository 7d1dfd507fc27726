// Stand-in for Minecraft: a shield; its blocking comes from the blocks-attacks component.
package net.minecraft.world.item;

public class ShieldItem extends Item {
    public ShieldItem(Properties properties) {
        super(properties);
    }
}
