/*
 * Elytra that takes its repair material from an item tag and shows extra tooltip lines. Both are
 * fixed at construction: the tag decides which items can repair it, and the lines are placed ahead
 * of the standard tooltip.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class DescribedElytraItem extends ElytraItem {
    private final List<TooltipLine> lines;
    private final TagKey<Item> repairItem;

    public DescribedElytraItem(Item.Properties properties, List<TooltipLine> lines, TagKey<Item> repairItem) {
        super(properties);
        this.lines = lines;
        this.repairItem = repairItem;
    }

    @Override
    public boolean isValidRepairItem(ItemStack stack, ItemStack repairCandidate) {
        // Only the candidate's tag membership is checked; the damaged stack is not inspected, so
        // any item in the tag repairs it.
        return repairCandidate.is(repairItem);
    }

    @Override
    public void appendHoverText(ItemStack stack,
                                Item.TooltipContext context,
                                List<Component> tooltip,
                                TooltipFlag flag) {
        // Runs before super so these lines stay above the vanilla text.
        TooltipLine.append(lines, tooltip);
        super.appendHoverText(stack, context, tooltip, flag);
    }
}
