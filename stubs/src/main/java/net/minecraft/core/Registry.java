// Stand-in for Minecraft: a registry of values by id, in registration order.
package net.minecraft.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> implements Iterable<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        registry.add(key, value);
        return value;
    }

    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        return register(registry, ResourceKey.create(registry.key, id), value);
    }

    public static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, Identifier id, T value) {
        return registry.add(ResourceKey.create(registry.key, id), value);
    }

    /**
     * There is no freezing here, so registration works at any time; the game's registries throw
     * once frozen.
     */
    private Holder.Reference<T> add(ResourceKey<T> key, T value) {
        if (byId.containsKey(key.identifier())) {
            throw new IllegalStateException("Duplicate registration of " + key);
        }
        Holder.Reference<T> holder = new Holder.Reference<>(key, value);
        byId.put(key.identifier(), holder);
        byValue.put(value, holder);
        return holder;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public Identifier getKey(T value) {
        Holder.Reference<T> holder = byValue.get(value);
        return holder == null ? null : holder.key().identifier();
    }

    /**
     * Unknown ids give null in every registry here; the game's item registry is defaulted and
     * gives air instead.
     */
    public T getValue(Identifier id) {
        Holder.Reference<T> holder = byId.get(id);
        return holder == null ? null : holder.value();
    }

    public Optional<Holder.Reference<T>> get(Identifier id) {
        return Optional.ofNullable(byId.get(id));
    }

    public Optional<Holder.Reference<T>> get(ResourceKey<T> key) {
        return get(key.identifier());
    }

    public Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
        return get(key).orElseThrow(() -> new IllegalStateException("Missing " + key));
    }

    public Holder.Reference<T> wrapAsHolder(T value) {
        Holder.Reference<T> holder = byValue.get(value);
        if (holder == null) {
            throw new IllegalStateException("Unregistered value in " + key + ": " + value);
        }
        return holder;
    }

    public boolean containsKey(Identifier id) {
        return byId.containsKey(id);
    }

    public Set<Identifier> keySet() {
        return byId.keySet();
    }

    public Stream<T> stream() {
        return byValue.keySet().stream();
    }

    @Override
    public Iterator<T> iterator() {
        return byValue.keySet().iterator();
    }
}
