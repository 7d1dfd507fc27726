/*
 * Holds a static flag that is true only while resolveFlat asks a model's overrides for a stack, so
 * the flat_icon predicate can pick the flat override. The finally block clears the flag even if
 * resolution throws.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.client;

import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.ItemStack;

/**
 * 三叉戟"扁平图标"模型的临时标记：resolveFlat 解析覆盖模型期间 flat 为 true，
 * 使 flat_icon 物品谓词返回 1，解析结束后复位。
 */
public final class TridentIcon {

    private static boolean flat;

    public static boolean isFlat() {
        return flat;
    }

    public static BakedModel resolveFlat(BakedModel base, ItemStack stack) {
        ItemOverrides overrides = base.getOverrides();
        flat = true;
        try {
            // No level or entity is passed and the seed is 0, so any predicate that needs an
            // entity takes its null branch.
            return overrides.resolve(base, stack, null, null, 0);
        } finally {
            flat = false;
        }
    }

    private TridentIcon() {}
}
