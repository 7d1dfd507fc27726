// Stand-in for Minecraft: a random chance raised per level of an enchantment on the attacker's weapon.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public final class LootItemRandomChanceWithEnchantedBonusCondition implements LootItemCondition {
    private final float unenchantedChance;
    private final float perLevel;
    private final Holder<Enchantment> enchantment;

    private LootItemRandomChanceWithEnchantedBonusCondition(float unenchantedChance, float perLevel,
            Holder<Enchantment> enchantment) {
        this.unenchantedChance = unenchantedChance;
        this.perLevel = perLevel;
        this.enchantment = enchantment;
    }

    /** chance + looting level x perLevel; the looting holder is taken from the lookup now. */
    public static LootItemCondition.Builder randomChanceAndLootingBoost(HolderLookup.RegistryLookup<Enchantment> enchantments,
            float chance, float perLevel) {
        Holder<Enchantment> looting = enchantments.getOrThrow(Enchantments.LOOTING);
        return () -> new LootItemRandomChanceWithEnchantedBonusCondition(chance, perLevel, looting);
    }

    @Override
    public boolean test(LootContext context) {
        Entity attacker = context.getOptionalParameter(LootContextParams.ATTACKING_ENTITY);
        int level = attacker instanceof LivingEntity living
                ? EnchantmentHelper.getItemEnchantmentLevel(enchantment, living.getWeaponItem())
                : 0;
        return context.getRandom().nextFloat() < unenchantedChance + level * perLevel;
    }
}
