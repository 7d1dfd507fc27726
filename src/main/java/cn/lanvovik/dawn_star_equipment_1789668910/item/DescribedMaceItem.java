/*
 * A mace whose smash bonus grows piecewise-linearly with fall distance, using two breakpoints set
 * per item. On the server it also adds the enchantment fall-based bonus, and its tooltip lines
 * come before the vanilla ones.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.item;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.MaceItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public class DescribedMaceItem extends MaceItem {
    private final List<TooltipLine> lines;
    private final double firstBlocks;
    private final double secondBlocks;

    public DescribedMaceItem(Item.Properties properties, List<TooltipLine> lines, double firstBlocks, double secondBlocks) {
        super(properties);
        this.lines = lines;
        this.firstBlocks = firstBlocks;
        this.secondBlocks = secondBlocks;
    }

    /** 下落伤害分三段：firstBlocks 内每格 4 点，至 secondBlocks 每格 2 点，之后每格 1 点。 */
    public float getAttackDamageBonus(Entity victim, float ignoredDamage, DamageSource damageSource) {
        // The bonus is 0 unless the direct damager is a living entity that MaceItem's
        // canSmashAttack accepts.
        if (!(damageSource.getDirectEntity() instanceof LivingEntity attacker) || !canSmashAttack(attacker)) {
            return 0.0f;
        }

        double fallDistance = attacker.fallDistance;
        double damage;
        // Assuming firstBlocks ≤ secondBlocks, with first 3 and second 8: a 2-block fall gives 8,
        // a 5-block fall gives 12 + 4 = 16, and a 10-block fall gives 12 + 10 + 2 = 24.
        if (fallDistance <= firstBlocks) {
            damage = 4.0 * fallDistance;
        } else if (fallDistance <= secondBlocks) {
            damage = 4.0 * firstBlocks + 2.0 * (fallDistance - firstBlocks);
        } else {
            damage = 4.0 * firstBlocks + 2.0 * (secondBlocks - firstBlocks) + (fallDistance - secondBlocks);
        }

        if (attacker.level() instanceof ServerLevel serverLevel) {
            // The enchantment hook is called with base 0, and its per-block result is multiplied
            // by the whole fall distance. It reads the attacker's weapon item rather than this
            // stack. Off the server, only the unenchanted bonus is returned.
            damage += EnchantmentHelper.modifyFallBasedDamage(serverLevel, attacker.getWeaponItem(), victim, damageSource, 0.0f) * fallDistance;
        }

        return (float) damage;
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {
        TooltipLine.append(lines, tooltip);
        super.appendHoverText(stack, context, display, tooltip, flag);
    }
}
