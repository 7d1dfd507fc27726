// Stand-in for Minecraft: the items a recipe slot accepts.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class Ingredient {
    /** One item id, or a list of them. */
    public static final Codec<Ingredient> CODEC = Codec.of(json -> {
        List<Item> items = new ArrayList<>();
        if (json.isJsonArray()) {
            json.getAsJsonArray().forEach(e -> items.add(BuiltInRegistries.ITEM.getValue(Identifier.parse(e.getAsString()))));
        } else {
            items.add(BuiltInRegistries.ITEM.getValue(Identifier.parse(json.getAsString())));
        }
        return of(items.toArray(ItemLike[]::new));
    }, ingredient -> new com.google.gson.JsonPrimitive(ingredient.items.get(0).key().identifier().toString()));

    private final List<Holder.Reference<Item>> items;

    private Ingredient(List<Holder.Reference<Item>> items) {
        this.items = items;
    }

    public static Ingredient of(ItemLike... items) {
        List<Holder.Reference<Item>> holders = new ArrayList<>();
        for (ItemLike item : items) {
            holders.add(item.asItem().builtInRegistryHolder());
        }
        return new Ingredient(holders);
    }

    public List<Holder.Reference<Item>> items() {
        return items;
    }

    public boolean test(ItemStack stack) {
        return items.stream().anyMatch(h -> stack.is(h.value()));
    }
}
