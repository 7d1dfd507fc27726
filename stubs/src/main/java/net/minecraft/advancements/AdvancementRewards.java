// Stand-in for Minecraft: what completing an advancement gives.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

/**
 * Experience only; Minecraft's rewards also carry loot, recipes and a function.
 */
public record AdvancementRewards(int experience) {
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("experience", this.experience);
        return json;
    }

    public static final class Builder {
        private int experience;

        public static Builder experience(int experience) {
            Builder builder = new Builder();
            builder.experience = experience;
            return builder;
        }

        public AdvancementRewards build() {
            return new AdvancementRewards(this.experience);
        }
    }
}
