/*
 * Pickaxe of a given tier that lists extra description lines in its tooltip. The lines are held
 * from construction, and each tooltip build passes them to TooltipLine.append before the
 * superclass adds its own text.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;

public class DescribedPickaxeItem extends PickaxeItem {
    private final List<TooltipLine> lines;

    public DescribedPickaxeItem(Tier material, Item.Properties properties, List<TooltipLine> lines) {
        super(material, properties);
        this.lines = lines;
    }

    @Override
    public void appendHoverText(ItemStack stack,
                                Item.TooltipContext context,
                                List<Component> tooltip,
                                TooltipFlag flag) {
        // Order matters: the custom lines go in before super adds anything, so they appear first.
        TooltipLine.append(lines, tooltip);
        super.appendHoverText(stack, context, tooltip, flag);
    }
}
