// Stand-in for Minecraft: the vanilla item tag keys the mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final TagKey<Item> AXES = TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace("axes"));
    public static final TagKey<Item> BOW_ENCHANTABLE = TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace("enchantable/bow"));
    public static final TagKey<Item> CHEST_ARMOR = TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace("chest_armor"));
    public static final TagKey<Item> CROSSBOW_ENCHANTABLE = TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace("enchantable/crossbow"));
    public static final TagKey<Item> DURABILITY_ENCHANTABLE = TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace("enchantable/durability"));
    public static final TagKey<Item> FOOT_ARMOR = TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace("foot_armor"));
    public static final TagKey<Item> HEAD_ARMOR = TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace("head_armor"));
    public static final TagKey<Item> HOES = TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace("hoes"));
    public static final TagKey<Item> LEG_ARMOR = TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace("leg_armor"));
    public static final TagKey<Item> MACE_ENCHANTABLE = TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace("enchantable/mace"));
    public static final TagKey<Item> PICKAXES = TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace("pickaxes"));
    public static final TagKey<Item> SHOVELS = TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace("shovels"));
    public static final TagKey<Item> SPEARS = TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace("spears"));
    public static final TagKey<Item> SWORDS = TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace("swords"));
    public static final TagKey<Item> TRIDENT_ENCHANTABLE = TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace("enchantable/trident"));
    public static final TagKey<Item> TRIMMABLE_ARMOR = TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace("trimmable_armor"));

    private ItemTags() {
    }
}
