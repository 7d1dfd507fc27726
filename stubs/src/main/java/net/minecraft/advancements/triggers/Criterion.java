// Stand-in for Minecraft: an advancement criterion, a trigger id with the conditions it checks.
package net.minecraft.advancements.triggers;

import com.google.gson.JsonObject;

import net.minecraft.resources.Identifier;

public record Criterion<T extends Criterion.Conditions>(Identifier trigger, T conditions) {
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("trigger", this.trigger.toString());
        json.add("conditions", this.conditions.toJson());
        return json;
    }

    /** A trigger's conditions, written as the criterion's "conditions" object. */
    public interface Conditions {
        JsonObject toJson();
    }
}
