/*
 * Rolls a loot condition whose chance grows with the looting level on the killer's main-hand item.
 * The codec reads both numbers from data. test sums the matching enchantment levels on that item
 * and passes when the context's random float is below chance plus perLevel times that sum.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2960;
import net.minecraft.class_47;
import net.minecraft.class_5341;
import net.minecraft.class_5342;
import net.minecraft.class_6880;
import net.minecraft.class_9304;

/**
 * 战利品条件：检测攻击者主手武器的抢夺附魔，并根据抢夺等级调整掉落几率。
 *
 * <ul>
 *   <li>{@code chance}：基础掉落几率</li>
 *   <li>{@code perLevel}：每级抢夺额外增加的几率</li>
 * </ul>
 *
 * 计算公式：实际几率 = chance + perLevel × 抢夺等级总和
 *
 * @param chance   基础掉落几率
 * @param perLevel 每级抢夺的额外几率
 */
public record LootingChanceCondition(float chance, float perLevel) implements class_5341 {

    private static final class_2960 LOOTING_ID = class_2960.method_60656("looting");

    /**
     * Both fields are required, and the data key looting_per_level, not perLevel, fills the second
     * component.
     */
    public static final MapCodec<LootingChanceCondition> CODEC = RecordCodecBuilder.mapCodec(inst ->
            inst.group(
                    Codec.FLOAT.fieldOf("chance").forGetter(LootingChanceCondition::chance),
                    Codec.FLOAT.fieldOf("looting_per_level").forGetter(LootingChanceCondition::perLevel)
            ).apply(inst, LootingChanceCondition::new)
    );

    @Override
    public class_5342 method_29325() {
        return ModLootTables.LOOTING_CHANCE_TYPE;
    }

    @Override
    public boolean test(class_47 ctx) {
        int looting = 0;
        class_1297 killer = (class_1297) ctx.method_296(class_181.field_1230);

        // A killer that is absent or not a class_1309 leaves looting at 0, so only the base chance
        // applies.
        if (killer instanceof class_1309 living) {
            class_1799 weapon = living.method_6047();
            class_9304 enchantments = class_1890.method_57532(weapon);
            for (Object2IntMap.Entry<class_6880<class_1887>> entry : enchantments.method_57539()) {
                // A holder without a registry key counts as no match, and every entry whose id
                // equals LOOTING_ID adds its level to the sum.
                boolean isLooting = entry.getKey().method_40230()
                        .map(key -> key.method_29177().equals(LOOTING_ID))
                        .orElse(false);
                if (isLooting) {
                    looting += entry.getIntValue();
                }
            }
        }

        // Example: chance 0.1, perLevel 0.05 and looting 3 give 0.1 + 0.15 = 0.25, so a roll of
        // 0.2 passes and 0.3 fails.
        float finalChance = chance + perLevel * looting;
        return ctx.method_294().method_43057() < finalChance;
    }
}
