/*
 * Horse armour item that turns a texture name into a texture path under this mod's namespace and
 * puts its own tooltip rows ahead of anything the superclass adds. For example, a textureName of
 * "dawn" resolves to textures/entity/horse/armor/horse_armor_dawn.png. The protection value and
 * properties go straight to the vanilla constructor.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.HorseArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Horse armour with appended tooltip rows. The texture is resolved from
 * {@code textures/entity/horse/armor/horse_armor_<textureName>.png} under
 * this mod's namespace.
 */
public class DescribedHorseArmorItem extends HorseArmorItem {
    private final List<TooltipLine> lines;

    public DescribedHorseArmorItem(int protection, String textureName,
                                   Item.Properties properties,
                                   List<TooltipLine> lines) {
        super(protection,
                new ResourceLocation("dawn_star_equipment_1789668910",
                        "textures/entity/horse/armor/horse_armor_" + textureName + ".png"),
                properties);
        // The list is kept by reference and read each time a tooltip is built.
        this.lines = lines;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level,
                        List<Component> tooltip, TooltipFlag flag) {
        // Mod rows are appended before the superclass call, so they show above any rows it adds.
        TooltipLine.append(lines, tooltip);
        super.m_7373_(stack, level, tooltip, flag);
    }
}
