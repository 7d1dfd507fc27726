// Stand-in for Minecraft: lookups of registry entries by key.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface HolderLookup {
    interface RegistryLookup<T> {
        Optional<Holder.Reference<T>> get(ResourceKey<T> key);

        default Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
            return get(key).orElseThrow(() -> new IllegalStateException("Missing " + key));
        }
    }

    interface Provider {
        <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key);

        /**
         * Any tag gives a set here; the game throws for missing tags.
         */
        default <T> HolderSet.Named<T> getOrThrow(TagKey<T> tag) {
            return new HolderSet.Named<>(tag);
        }
    }
}
