// Stand-in for the base mod: its dawn star items.
package cn.lanvovik.dawn_star_mod_1788251976.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public final class ModItems {
    public static final Item ETERNAL_DAWN_STAR_FRAGMENT = register("eternal_dawn_star_fragment", new Item.Properties());
    public static final Item DAWN_STAR = register("dawn_star", new Item.Properties().durability(100).rarity(Rarity.RARE));
    public static final Item PRIMORDIAL_DAWN_STAR = register("primordial_dawn_star", new Item.Properties().stacksTo(1).rarity(Rarity.EPIC));
    public static final Item FORGE_UPGRADE_TEMPLATE = register("forge_upgrade_template", new Item.Properties());

    private ModItems() {
    }

    public static void register() {
    }

    /** Both dawn stars let their holder fly. */
    public static boolean isFlightStar(ItemStack stack) {
        return stack.is(DAWN_STAR) || stack.is(PRIMORDIAL_DAWN_STAR);
    }

    private static Item register(String name, Item.Properties properties) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("dawn_star_mod_1788251976", name));
        return Registry.register(BuiltInRegistries.ITEM, key, new Item(properties.setId(key)));
    }
}
