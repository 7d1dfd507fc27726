// Stand-in for Minecraft: the level and parameters a loot table is rolled with.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.context.ContextKey;

public final class LootParams {
    private final ServerLevel level;
    private final Map<ContextKey<?>, Object> parameters;

    private LootParams(ServerLevel level, Map<ContextKey<?>, Object> parameters) {
        this.level = level;
        this.parameters = Map.copyOf(parameters);
    }

    public ServerLevel getLevel() {
        return level;
    }

    public boolean hasParameter(ContextKey<?> key) {
        return parameters.containsKey(key);
    }

    /** The parameter's value, or null when absent. */
    @SuppressWarnings("unchecked")
    public <T> T getOptionalParameter(ContextKey<T> key) {
        return (T) parameters.get(key);
    }

    public static final class Builder {
        private final ServerLevel level;
        private final Map<ContextKey<?>, Object> parameters = new HashMap<>();

        public Builder(ServerLevel level) {
            this.level = level;
        }

        public <T> Builder withParameter(ContextKey<T> key, T value) {
            parameters.put(key, Objects.requireNonNull(value, key.toString()));
            return this;
        }

        /** A null value leaves the parameter absent. */
        public <T> Builder withOptionalParameter(ContextKey<T> key, T value) {
            if (value == null) {
                parameters.remove(key);
            } else {
                parameters.put(key, value);
            }
            return this;
        }

        /**
         * Takes no context key set and checks nothing, whereas Minecraft's create throws when a
         * required parameter is missing or one is not allowed.
         */
        public LootParams create() {
            return new LootParams(level, parameters);
        }
    }
}
