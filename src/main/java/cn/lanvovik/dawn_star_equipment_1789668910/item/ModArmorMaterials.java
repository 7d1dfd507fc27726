/*
 * Builds the mod's three armour materials (star shimmer, moon glow, sun corona) in two forms: a
 * four-piece humanoid set and a body-slot variant. Every material goes through armor(). That
 * method fixes the repair tag to repairs_<name> and the equipment asset key to the same name in
 * the mod namespace. Because each body variant reuses its tier's name, it shares the humanoid
 * set's repair tag and asset key; the two differ only in their defense map. Durability,
 * enchantability, sound, toughness and knockback resistance rise by tier.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.item;

import cn.lanvovik.dawn_star_equipment_1789668910.ExampleMod;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;

public final class ModArmorMaterials {
    /**
     * Defense arguments run in order helmet, chestplate, leggings, boots; the 52 is passed as the
     * material's durability value.
     */
    public static final ArmorMaterial STAR_SHIMMER = armor("star_shimmer", 52,
            defense(4, 9, 7, 4), 10, SoundEvents.ARMOR_EQUIP_DIAMOND, 3.5f, 0.1f);
    public static final ArmorMaterial MOON_GLOW = armor("moon_glow", 67,
            defense(5, 10, 8, 5), 15, SoundEvents.ARMOR_EQUIP_GOLD, 4.0f, 0.1f);
    public static final ArmorMaterial SUN_CORONA = armor("sun_corona", 82,
            defense(6, 11, 9, 6), 20, SoundEvents.ARMOR_EQUIP_NETHERITE, 4.5f, 0.2f);

    /**
     * This material has only a BODY defense entry, so it is used only for body-slot armour; any
     * other slot has no defense value from this map.
     */
    public static final ArmorMaterial STAR_SHIMMER_BODY = armor("star_shimmer", 52,
            bodyDefense(23), 10, SoundEvents.ARMOR_EQUIP_DIAMOND, 3.5f, 0.1f);
    public static final ArmorMaterial MOON_GLOW_BODY = armor("moon_glow", 67,
            bodyDefense(27), 15, SoundEvents.ARMOR_EQUIP_GOLD, 4.0f, 0.1f);
    public static final ArmorMaterial SUN_CORONA_BODY = armor("sun_corona", 82,
            bodyDefense(31), 20, SoundEvents.ARMOR_EQUIP_NETHERITE, 4.5f, 0.2f);

    private ModArmorMaterials() {}

    private static ArmorMaterial armor(
            String name,
            int durability,
            Map<ArmorType, Integer> defense,
            int enchantmentValue,
            Holder<SoundEvent> equipSound,
            float toughness,
            float knockbackResistance
    ) {
        return new ArmorMaterial(
                durability,
                defense,
                enchantmentValue,
                equipSound,
                toughness,
                knockbackResistance,
                repairTag(name),
                ResourceKey.create(EquipmentAssets.ROOT_ID, ExampleMod.id(name))
        );
    }

    private static Map<ArmorType, Integer> defense(int helmet, int chestplate, int leggings, int boots) {
        // The EnumMap is keyed by ArmorType, and only the four humanoid slots are filled here.
        Map<ArmorType, Integer> defense = new EnumMap<>(ArmorType.class);
        defense.put(ArmorType.HELMET, helmet);
        defense.put(ArmorType.CHESTPLATE, chestplate);
        defense.put(ArmorType.LEGGINGS, leggings);
        defense.put(ArmorType.BOOTS, boots);
        return defense;
    }

    private static Map<ArmorType, Integer> bodyDefense(int body) {
        Map<ArmorType, Integer> defense = new EnumMap<>(ArmorType.class);
        defense.put(ArmorType.BODY, body);
        return defense;
    }

    /**
     * "moon_glow" yields the item tag repairs_moon_glow in the mod namespace; the method is public
     * so other code can reach the same tag.
     */
    public static TagKey<Item> repairTag(String name) {
        return TagKey.create(Registries.ITEM, ExampleMod.id("repairs_" + name));
    }
}
