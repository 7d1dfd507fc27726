// Stand-in for Minecraft: the trigger that fires when a player's inventory changes.
package net.minecraft.advancements.triggers;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.predicates.ItemPredicate;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.ItemLike;

public final class InventoryChangeTrigger {
    public static final Identifier ID = Identifier.withDefaultNamespace("inventory_changed");

    private InventoryChangeTrigger() {
    }

    /** Matches when every predicate matches some stack in the inventory at once. */
    public record TriggerInstance(List<ItemPredicate> items) implements Criterion.Conditions {
        /** One predicate per item: all of them must be held together. */
        public static Criterion<TriggerInstance> hasItems(ItemLike... items) {
            List<ItemPredicate> predicates = new ArrayList<>();
            for (ItemLike item : items) {
                predicates.add(new ItemPredicate(List.of(item.asItem().builtInRegistryHolder())));
            }
            return new Criterion<>(ID, new TriggerInstance(predicates));
        }

        @Override
        public JsonObject toJson() {
            JsonArray array = new JsonArray();
            this.items.forEach(predicate -> array.add(predicate.toJson()));
            JsonObject json = new JsonObject();
            json.add("items", array);
            return json;
        }
    }
}
