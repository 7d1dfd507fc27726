/*
 * A bow that shows its own tooltip lines and adjusts each arrow it fires. createProjectile builds
 * the arrow from the ammo item, or from a plain arrow if the ammo is not an ArrowItem. It marks
 * crits, optionally raises base damage, and optionally sets the arrow on fire.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.item;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

public class DescribedBowItem extends BowItem {
    private final List<TooltipLine> lines;
    private final double arrowBonusDamage;
    private final boolean flamingArrows;

    public DescribedBowItem(Item.Properties properties, List<TooltipLine> lines, double arrowBonusDamage, boolean flamingArrows) {
        super(properties);
        this.lines = lines;
        this.arrowBonusDamage = arrowBonusDamage;
        this.flamingArrows = flamingArrows;
    }

    /**
     * Overrides BowItem's protected projectile factory, so every arrow this bow shoots passes
     * through here.
     */
    protected Projectile createProjectile(Level level, LivingEntity shooter, ItemStack weapon, ItemStack projectile, boolean isCrit) {
        ArrowItem arrowItem = projectile.getItem() instanceof ArrowItem arrow ? arrow : (ArrowItem) Items.ARROW;
        AbstractArrow arrow = arrowItem.createArrow(level, projectile, shooter, weapon);
        if (isCrit) {
            arrow.setCritArrow(true);
        }
        if (arrowBonusDamage != 0.0) {
            // setBaseDamage replaces the base rather than adding to it: a bonus of 3.0 gives base
            // 5.0. A bonus of exactly 0 keeps whatever createArrow set.
            arrow.setBaseDamage(2.0 + arrowBonusDamage);
        }
        if (flamingArrows) {
            // The arrow burns for 100 seconds.
            arrow.igniteForSeconds(100.0f);
        }
        return arrow;
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {
        // The custom lines are emitted before the vanilla tooltip content.
        TooltipLine.append(lines, tooltip);
        super.appendHoverText(stack, context, display, tooltip, flag);
    }
}
