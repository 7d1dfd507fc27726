// Stand-in for Minecraft: number bounds with an optional minimum and maximum.
package net.minecraft.advancements.predicates;

import java.util.Optional;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public final class MinMaxBounds {
    private MinMaxBounds() {
    }

    public record Ints(Optional<Integer> min, Optional<Integer> max) {
        public static Ints atMost(int max) {
            return new Ints(Optional.empty(), Optional.of(max));
        }

        public boolean isAny() {
            return this.min.isEmpty() && this.max.isEmpty();
        }

        /** A single number when min equals max, otherwise {"min", "max"} with the bounds present. */
        public JsonElement toJson() {
            if (this.min.isPresent() && this.min.equals(this.max)) {
                return new JsonPrimitive(this.min.get());
            }
            JsonObject json = new JsonObject();
            this.min.ifPresent(value -> json.addProperty("min", value));
            this.max.ifPresent(value -> json.addProperty("max", value));
            return json;
        }
    }
}
