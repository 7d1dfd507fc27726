// Stand-in for Minecraft: the trigger that fires when an item in a player's inventory loses or gains durability.
package net.minecraft.advancements.triggers;

import java.util.Optional;

import com.google.gson.JsonObject;

import net.minecraft.advancements.predicates.ItemPredicate;
import net.minecraft.advancements.predicates.MinMaxBounds;
import net.minecraft.resources.Identifier;

public final class ItemDurabilityTrigger {
    public static final Identifier ID = Identifier.withDefaultNamespace("item_durability_changed");

    private ItemDurabilityTrigger() {
    }

    /** Matches the changed item (any, if empty) whose remaining durability lies in the bounds. */
    public record TriggerInstance(Optional<ItemPredicate> item, MinMaxBounds.Ints durability) implements Criterion.Conditions {
        public static Criterion<TriggerInstance> changedDurability(Optional<ItemPredicate> item, MinMaxBounds.Ints durability) {
            return new Criterion<>(ID, new TriggerInstance(item, durability));
        }

        @Override
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            this.item.ifPresent(predicate -> json.add("item", predicate.toJson()));
            if (!this.durability.isAny()) {
                json.add("durability", this.durability.toJson());
            }
            return json;
        }
    }
}
