// Stand-in for Minecraft: which criteria complete an advancement (all of one inner list, for every list).
package net.minecraft.advancements;

import java.util.Collection;
import java.util.List;

import com.google.gson.JsonArray;

public record AdvancementRequirements(List<List<String>> requirements) {
    public JsonArray toJson() {
        JsonArray outer = new JsonArray();
        for (List<String> anyOf : this.requirements) {
            JsonArray inner = new JsonArray();
            anyOf.forEach(inner::add);
            outer.add(inner);
        }
        return outer;
    }

    /** Turns the criterion names into requirements. */
    @FunctionalInterface
    public interface Strategy {
        /** Every criterion is needed. */
        Strategy AND = names -> new AdvancementRequirements(names.stream().map(List::of).toList());

        AdvancementRequirements create(Collection<String> names);
    }
}
