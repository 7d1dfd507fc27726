/*
 * Creates stacks of representative mod items and checks the components ModItems sets on them.
 * These cover max damage, stack size and rarity, damage resistance on every non-block item, and
 * repair tags. Attribute totals per slot, glider and equippable slot, and a shield's blocking of
 * fall damage are checked too. The Game is needed so the registries are loaded and the level's
 * damage sources exist.
 */
package cn.lanvovik.dawn_star_equipment_1789668910;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.lanvovik.dawn_star_equipment_1789668910.item.ModArmorMaterials;
import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.component.BlocksAttacks;
import net.minecraft.world.item.component.ItemAttributeModifiers;

import org.junit.jupiter.api.Test;

/** Item definitions as ModItems sets them. */
class ItemDefinitionsTest {
    /**
     * The item's name in each message shows which item failed.
     */
    private static void assertItem(Item item, int maxDamage, int stackSize, Rarity rarity) {
        ItemStack stack = new ItemStack(item);
        assertEquals(maxDamage, stack.getMaxDamage(), item.toString());
        assertEquals(stackSize, stack.getMaxStackSize(), item.toString());
        assertEquals(rarity, stack.rarity(), item.toString());
    }

    private static ItemAttributeModifiers attributes(Item item) {
        return new ItemStack(item).get(DataComponents.ATTRIBUTE_MODIFIERS);
    }

    @Test
    void representativeItemsCarryTheirComponents() {
        Game game = new Game();

        // A max damage of 0 means the item takes no wear; upgrades and nautilus armor stack or not
        // as given.
        assertItem(ModItems.MOON_GLOW_UPGRADE, 0, 16, Rarity.RARE);
        assertItem(ModItems.SUN_CORONA_CHESTPLATE, 1192, 1, Rarity.EPIC);
        assertItem(ModItems.STAR_SHIMMER_NAUTILUS_ARMOR, 0, 1, Rarity.UNCOMMON);
        assertItem(ModItems.MOON_GLOW_SWORD, 2431, 1, Rarity.RARE);
        assertItem(ModItems.SUN_CORONA_TRIDENT, 851, 1, Rarity.EPIC);
        assertItem(ModItems.MOON_GLOW_ELYTRA, 832, 1, Rarity.RARE);
        assertItem(ModItems.STAR_SHIMMER_SHIELD, 536, 1, Rarity.UNCOMMON);
        assertItem(ModItems.SUN_CORONA_TOTEM, 9, 1, Rarity.EPIC);
        // Block items are left out, so only the mod's non-block items must carry DAMAGE_RESISTANT.
        assertTrue(BuiltInRegistries.ITEM.stream()
                .filter(item -> BuiltInRegistries.ITEM.getKey(item).getNamespace().equals(ExampleMod.MOD_ID))
                .filter(item -> !(item instanceof BlockItem))
                .allMatch(item -> new ItemStack(item).has(DataComponents.DAMAGE_RESISTANT)));

        // Each tier repairs with the tag ModArmorMaterials builds from its name, whether the item
        // is armor, elytra or shield.
        assertEquals(ModArmorMaterials.repairTag("sun_corona"), new ItemStack(ModItems.SUN_CORONA_CHESTPLATE).get(DataComponents.REPAIRABLE));
        assertEquals(ModArmorMaterials.repairTag("moon_glow"), new ItemStack(ModItems.MOON_GLOW_ELYTRA).get(DataComponents.REPAIRABLE));
        assertEquals(ModArmorMaterials.repairTag("star_shimmer"), new ItemStack(ModItems.STAR_SHIMMER_SHIELD).get(DataComponents.REPAIRABLE));

        // Armor and toughness are read for the chest slot only, the one a chestplate is worn in.
        assertEquals(11, attributes(ModItems.SUN_CORONA_CHESTPLATE).total(Attributes.ARMOR, EquipmentSlot.CHEST));
        assertEquals(4.5, attributes(ModItems.SUN_CORONA_CHESTPLATE).total(Attributes.ARMOR_TOUGHNESS, EquipmentSlot.CHEST), 1e-6);
        assertEquals(23, attributes(ModItems.STAR_SHIMMER_NAUTILUS_ARMOR).total(Attributes.ARMOR, EquipmentSlot.BODY));
        assertEquals(9, attributes(ModItems.MOON_GLOW_SWORD).total(Attributes.ATTACK_DAMAGE, EquipmentSlot.MAINHAND));
        assertEquals(-2.4, attributes(ModItems.MOON_GLOW_SWORD).total(Attributes.ATTACK_SPEED, EquipmentSlot.MAINHAND), 1e-6);
        assertEquals(11, attributes(ModItems.SUN_CORONA_TRIDENT).total(Attributes.ATTACK_DAMAGE, EquipmentSlot.MAINHAND));
        assertEquals(-2.9, attributes(ModItems.SUN_CORONA_TRIDENT).total(Attributes.ATTACK_SPEED, EquipmentSlot.MAINHAND), 1e-6);
        // The trident's 11 attack damage counts in the main hand; the off hand total is 0.
        assertEquals(0, attributes(ModItems.SUN_CORONA_TRIDENT).total(Attributes.ATTACK_DAMAGE, EquipmentSlot.OFFHAND));

        ItemStack elytra = new ItemStack(ModItems.MOON_GLOW_ELYTRA);
        assertTrue(elytra.has(DataComponents.GLIDER));
        assertEquals(EquipmentSlot.CHEST, elytra.get(DataComponents.EQUIPPABLE).slot());

        BlocksAttacks blocking = new ItemStack(ModItems.STAR_SHIMMER_SHIELD).get(DataComponents.BLOCKS_ATTACKS);
        // Fall damage of 10 gives a blocked amount of 0, so the star shield's reductions don't
        // cover falls.
        assertEquals(0.0F, blocking.resolveBlockedDamage(game.level.damageSources().fall(), 10.0F));
    }
}
