/*
 * Hooks the item tooltip event and, for items registered in this mod's namespace, rewraps overlong
 * own lines. A line is rewrapped when its translation key has the mod's tooltip prefix and it
 * contains a newline or is wider than the cap. Such a line is replaced by the lines
 * TooltipHelper.wrap returns, and every other line is kept in place. The rebuilt list is copied
 * back only when at least one line changed.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.client;

import cn.lanvovik.dawn_star_equipment_1789668910.ExampleMod;
import cn.lanvovik.dawn_star_mod_1788251976.client.TooltipHelper;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;

/**
 * Word-wraps our overlong tooltip lines via {@link TooltipHelper#wrap}.
 * Only our own translated tooltip lines that contain a newline or are wider than the cap are
 * rewritten; all other lines pass through unchanged.
 */
public final class TooltipWrapper {

    /**
     * Width cap in font units, used both for the overflow test and as the wrap width.
     */
    private static final int MAX_WIDTH = 200;

    private TooltipWrapper() {
    }

    public static void register() {
        ItemTooltipCallback.EVENT.register((stack, context, flag, lines) -> {
            // Items from any other namespace return early with their tooltip untouched.
            if (!stack.getItem().builtInRegistryHolder().key().identifier()
                    .getNamespace().equals(ExampleMod.MOD_ID)) return;

            List<Component> out = new ArrayList<>(lines.size());
            boolean changed = false;
            for (Component line : lines) {
                boolean ours = isOwnTooltipLine(line) && (line.getString().indexOf('\n') >= 0
                        || Minecraft.getInstance().font.width(line) > MAX_WIDTH);
                if (ours) {
                    out.addAll(TooltipHelper.wrap(line, MAX_WIDTH));
                    changed = true;
                } else {
                    out.add(line);
                }
            }
            if (changed) {
                // The new list is built first and then copied into the event's list, so lines
                // isn't modified while it is being iterated.
                lines.clear();
                lines.addAll(out);
            }
        });
    }

    /**
     * Only the component's own top-level content is tested, so a literal line or one whose
     * translatable text sits in a sibling is not matched.
     */
    private static boolean isOwnTooltipLine(Component component) {
        return component.getContents() instanceof TranslatableContents contents
                && contents.getKey().startsWith("tooltip.dawn_star_equipment_1789668910.");
    }
}
