// Stand-in for Minecraft: the vanilla items the mod and the runs name, registered at bootstrap.
package net.minecraft.world.item;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.Unit;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.block.Blocks;

public final class Items {
    /**
     * Air and the dragon egg, dragon head, prismarine bricks, sea lantern, sponge and glass are
     * plain items here, where Minecraft registers them as block items.
     */
    public static final Item AIR = register("air", Item::new, new Item.Properties());
    public static final Item DIAMOND = register("diamond", Item::new, new Item.Properties());
    public static final Item DRAGON_EGG = register("dragon_egg", Item::new, new Item.Properties());
    public static final Item DRAGON_HEAD = register("dragon_head", Item::new, new Item.Properties());
    public static final Item HEART_OF_THE_SEA = register("heart_of_the_sea", Item::new, new Item.Properties());
    /**
     * No item here gets a rarity, so those Minecraft marks uncommon or higher, such as the nether
     * star, heart of the sea, totem or elytra, read as common.
     */
    public static final Item NETHER_STAR = register("nether_star", Item::new, new Item.Properties());
    public static final Item PHANTOM_MEMBRANE = register("phantom_membrane", Item::new, new Item.Properties());
    public static final Item PRISMARINE_BRICKS = register("prismarine_bricks", Item::new, new Item.Properties());
    public static final Item SEA_LANTERN = register("sea_lantern", Item::new, new Item.Properties());
    public static final Item SPONGE = register("sponge", Item::new, new Item.Properties());
    public static final Item RAW_IRON = register("raw_iron", Item::new, new Item.Properties());
    public static final Item IRON_INGOT = register("iron_ingot", Item::new, new Item.Properties());
    public static final Item GLASS = register("glass", Item::new, new Item.Properties());
    public static final Item NETHERITE_INGOT = register("netherite_ingot", Item::new, new Item.Properties());
    /**
     * The netherite tools, weapons and armor carry no durability, attack, tool or armor components
     * here, unlike Minecraft's.
     */
    public static final Item NETHERITE_SWORD = register("netherite_sword", Item::new, new Item.Properties());
    public static final Item NETHERITE_PICKAXE = register("netherite_pickaxe", Item::new, new Item.Properties());
    public static final Item NETHERITE_AXE = register("netherite_axe", Item::new, new Item.Properties());
    public static final Item NETHERITE_SHOVEL = register("netherite_shovel", Item::new, new Item.Properties());
    public static final Item NETHERITE_HOE = register("netherite_hoe", Item::new, new Item.Properties());
    public static final Item NETHERITE_SPEAR = register("netherite_spear", Item::new, new Item.Properties());
    public static final Item NETHERITE_HELMET = register("netherite_helmet", Item::new, new Item.Properties());
    public static final Item NETHERITE_CHESTPLATE = register("netherite_chestplate", Item::new, new Item.Properties());
    public static final Item NETHERITE_LEGGINGS = register("netherite_leggings", Item::new, new Item.Properties());
    public static final Item NETHERITE_BOOTS = register("netherite_boots", Item::new, new Item.Properties());
    public static final Item NETHERITE_HORSE_ARMOR = register("netherite_horse_armor", Item::new, new Item.Properties());
    public static final Item NETHERITE_NAUTILUS_ARMOR = register("netherite_nautilus_armor", Item::new, new Item.Properties());
    /**
     * Minecraft's totem also carries a death-protection component.
     */
    public static final Item TOTEM_OF_UNDYING = register("totem_of_undying", Item::new, new Item.Properties().stacksTo(1));
    public static final Item ELYTRA = register("elytra", Item::new, new Item.Properties().durability(432)
            .component(DataComponents.GLIDER, Unit.INSTANCE)
            .component(DataComponents.EQUIPPABLE, Equippable.builder(EquipmentSlot.CHEST).build()));
    public static final Item ARROW = register("arrow", ArrowItem::new, new Item.Properties());
    public static final Item BOW = register("bow", BowItem::new, new Item.Properties().durability(384));
    public static final Item CROSSBOW = register("crossbow", CrossbowItem::new, new Item.Properties().durability(465));
    public static final Item TRIDENT = register("trident", TridentItem::new, new Item.Properties().durability(250));
    public static final Item MACE = register("mace", MaceItem::new, new Item.Properties().durability(500));
    public static final Item SHIELD = register("shield", ShieldItem::new, new Item.Properties().durability(336));
    public static final Item STONE = register("stone", p -> new BlockItem(Blocks.STONE, p), new Item.Properties().useBlockDescriptionPrefix());
    public static final Item IRON_ORE = register("iron_ore", p -> new BlockItem(Blocks.IRON_ORE, p), new Item.Properties().useBlockDescriptionPrefix());
    public static final Item SAND = register("sand", p -> new BlockItem(Blocks.SAND, p), new Item.Properties().useBlockDescriptionPrefix());

    private Items() {
    }

    private static Item register(String name, Function<Item.Properties, Item> factory, Item.Properties properties) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(properties.setId(key)));
    }
}
