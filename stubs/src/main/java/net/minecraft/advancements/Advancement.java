// Stand-in for Minecraft: an advancement, as a data generator builds and writes it.
package net.minecraft.advancements;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonObject;

import net.minecraft.advancements.triggers.Criterion;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStackTemplate;

public record Advancement(Optional<Identifier> parent, Optional<DisplayInfo> display, AdvancementRewards rewards,
                          Map<String, Criterion<?>> criteria, AdvancementRequirements requirements,
                          boolean sendsTelemetryEvent) {
    /**
     * Minecraft's record has no such method and is serialized through its codec; this stub builds
     * the JSON by hand.
     */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        this.parent.ifPresent(id -> json.addProperty("parent", id.toString()));
        this.display.ifPresent(display -> json.add("display", display.toJson()));
        JsonObject criteria = new JsonObject();
        this.criteria.forEach((name, criterion) -> criteria.add(name, criterion.toJson()));
        json.add("criteria", criteria);
        json.add("requirements", this.requirements.toJson());
        if (this.rewards != null) {
            json.add("rewards", this.rewards.toJson());
        }
        if (this.sendsTelemetryEvent) {
            json.addProperty("sends_telemetry_event", true);
        }
        return json;
    }

    public static class Builder {
        private Optional<Identifier> parent = Optional.empty();
        private Optional<DisplayInfo> display = Optional.empty();
        /**
         * Rewards stay null unless they are set, and toJson then leaves them out. Minecraft's
         * builder starts from empty rewards instead.
         */
        private AdvancementRewards rewards;
        private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
        private AdvancementRequirements requirements;
        private AdvancementRequirements.Strategy requirementsStrategy = AdvancementRequirements.Strategy.AND;
        private boolean sendsTelemetryEvent;

        public Builder parent(AdvancementHolder parent) {
            return this.parent(parent.id());
        }

        public Builder parent(Identifier parent) {
            this.parent = Optional.of(parent);
            return this;
        }

        public Builder display(ItemStackTemplate icon, Component title, Component description, AdvancementType type,
                               boolean showToast, boolean announceChat, boolean hidden) {
            return this.display(new DisplayInfo(icon, title, description, type, showToast, announceChat, hidden));
        }

        public Builder display(Item icon, Component title, Component description, AdvancementType type,
                               boolean showToast, boolean announceChat, boolean hidden) {
            return this.display(new ItemStackTemplate(icon), title, description, type, showToast, announceChat, hidden);
        }

        public Builder display(DisplayInfo display) {
            this.display = Optional.of(display);
            return this;
        }

        public Builder rewards(AdvancementRewards.Builder rewards) {
            return this.rewards(rewards.build());
        }

        public Builder rewards(AdvancementRewards rewards) {
            this.rewards = rewards;
            return this;
        }

        /** A name may be used once per advancement. */
        public Builder addCriterion(String name, Criterion<?> criterion) {
            if (this.criteria.putIfAbsent(name, criterion) != null) {
                throw new IllegalArgumentException("Duplicate criterion " + name);
            }
            return this;
        }

        public Builder requirements(AdvancementRequirements.Strategy strategy) {
            this.requirementsStrategy = strategy;
            return this;
        }

        public Builder requirements(AdvancementRequirements requirements) {
            this.requirements = requirements;
            return this;
        }

        public Builder sendsTelemetryEvent() {
            this.sendsTelemetryEvent = true;
            return this;
        }

        /**
         * Without explicit requirements, the strategy (every criterion, by default) makes them. An
         * advancement needs at least one criterion, and requirements may name only its criteria.
         */
        public AdvancementHolder build(Identifier id) {
            if (this.criteria.isEmpty()) {
                throw new IllegalStateException("Advancement " + id + " has no criteria");
            }
            AdvancementRequirements requirements = this.requirements != null
                    ? this.requirements
                    : this.requirementsStrategy.create(this.criteria.keySet());
            for (var anyOf : requirements.requirements()) {
                for (String name : anyOf) {
                    if (!this.criteria.containsKey(name)) {
                        throw new IllegalStateException("Advancement " + id + " requires unknown criterion " + name);
                    }
                }
            }
            Advancement advancement = new Advancement(this.parent, this.display, this.rewards,
                    Collections.unmodifiableMap(new LinkedHashMap<>(this.criteria)), requirements, this.sendsTelemetryEvent);
            return new AdvancementHolder(id, advancement);
        }
    }
}
