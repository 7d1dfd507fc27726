/*
 * Armor piece whose tooltip begins with lines supplied when the item is built. Material, slot type
 * and properties go straight to ArmorItem, and only tooltip building is changed.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.item;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class DescribedArmorItem extends ArmorItem {
    private final List<TooltipLine> lines;

    public DescribedArmorItem(Holder<ArmorMaterial> material,
                              Type type,
                              Item.Properties properties,
                              List<TooltipLine> lines) {
        super(material, type, properties);
        // The list reference is kept as given, not copied, and is read again on every tooltip
        // build.
        this.lines = lines;
    }

    @Override
    public void appendHoverText(ItemStack stack,
                                Item.TooltipContext context,
                                List<Component> tooltip,
                                TooltipFlag flag) {
        // Custom lines first, then the superclass text below them.
        TooltipLine.append(lines, tooltip);
        super.appendHoverText(stack, context, tooltip, flag);
    }
}
