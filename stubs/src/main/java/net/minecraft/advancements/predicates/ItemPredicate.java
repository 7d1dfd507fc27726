// Stand-in for Minecraft: a condition on an item stack (here: which items it may be).
package net.minecraft.advancements.predicates;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public record ItemPredicate(List<Holder<Item>> items) {
    /** {"items": id} for one item, {"items": [ids]} for several, {} for any item. */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (this.items.size() == 1) {
            json.addProperty("items", DataProvider.itemId(this.items.get(0).value()));
        } else if (!this.items.isEmpty()) {
            JsonArray ids = new JsonArray();
            this.items.forEach(holder -> ids.add(DataProvider.itemId(holder.value())));
            json.add("items", ids);
        }
        return json;
    }

    public static final class Builder {
        private final List<Holder<Item>> items = new ArrayList<>();

        public static Builder item() {
            return new Builder();
        }

        /** Each item is looked up in the registry it must belong to; one missing there fails. */
        public Builder of(HolderLookup.RegistryLookup<Item> lookup, ItemLike... items) {
            for (ItemLike item : items) {
                this.items.add(lookup.getOrThrow(item.asItem().builtInRegistryHolder().key()));
            }
            return this;
        }

        public ItemPredicate build() {
            return new ItemPredicate(List.copyOf(this.items));
        }
    }
}
