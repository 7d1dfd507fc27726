package cn.lanvovik.dawn_star_equipment_1789668910.item;

import java.util.List;

import net.minecraft.world.item.Item;

/**
 * Carries tooltip lines only and adds nothing beyond DescribedItem.
 */
public class DescribedHoeItem extends DescribedItem {
    public DescribedHoeItem(Item.Properties properties, List<TooltipLine> lines) {
        super(properties, lines);
    }
}
