/*
 * A trident that reports a throw damage fixed at construction through ThrowDamageProvider, and
 * shows its own tooltip lines before the vanilla ones.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.item;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.component.TooltipDisplay;

public class DescribedTridentItem extends TridentItem implements ThrowDamageProvider {
    private final List<TooltipLine> lines;
    private final float throwDamage;

    public DescribedTridentItem(Item.Properties properties, List<TooltipLine> lines, float throwDamage) {
        super(properties);
        this.lines = lines;
        this.throwDamage = throwDamage;
    }

    @Override
    public float throwDamage() {
        // Returns the constructor value unchanged; this class does not use it itself.
        return this.throwDamage;
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {
        TooltipLine.append(lines, tooltip);
        super.appendHoverText(stack, context, display, tooltip, flag);
    }
}
