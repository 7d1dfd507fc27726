/*
 * Gives a block item extra tooltip lines: the list is stored once at construction, and each time
 * the tooltip is built it is handed with the tooltip consumer to TooltipLine.append before
 * BlockItem adds its own text.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.item;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.block.Block;

/**
 * Block item that adds a fixed list of extra lines to its tooltip.
 */
public class DescribedBlockItem extends BlockItem {
    /**
     * Kept exactly as passed to the constructor, with no copy, and shared by every stack of this
     * item.
     */
    private final List<TooltipLine> lines;

    public DescribedBlockItem(Block block, Item.Properties properties, List<TooltipLine> lines) {
        super(block, properties);
        this.lines = lines;
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {
        // This runs before super, so anything it sends to tooltip appears above the lines
        // BlockItem adds.
        TooltipLine.append(lines, tooltip);
        super.appendHoverText(stack, context, display, tooltip, flag);
    }
}
