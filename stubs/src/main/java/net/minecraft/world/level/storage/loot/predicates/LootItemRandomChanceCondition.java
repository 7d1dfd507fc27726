// Stand-in for Minecraft: passes with a fixed probability.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.world.level.storage.loot.LootContext;

public final class LootItemRandomChanceCondition implements LootItemCondition {
    private final float chance;

    private LootItemRandomChanceCondition(float chance) {
        this.chance = chance;
    }

    public static LootItemCondition.Builder randomChance(float chance) {
        return () -> new LootItemRandomChanceCondition(chance);
    }

    @Override
    public boolean test(LootContext context) {
        return context.getRandom().nextFloat() < chance;
    }
}
