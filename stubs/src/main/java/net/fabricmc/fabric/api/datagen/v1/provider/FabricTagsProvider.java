// Stand-in for Fabric API's data generation: writes tags, data/<tag ns>/tags/<item|block>/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.impl.datagen.JsonFiles;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class FabricTagsProvider<T> implements DataProvider {
    protected final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registriesFuture;
    private final String folder;
    private final Map<TagKey<T>, TagBuilder<T>> builders = new LinkedHashMap<>();

    /** folder is the tag type's folder under tags/, e.g. "block". */
    protected FabricTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture, String folder) {
        this.output = output;
        this.registriesFuture = registriesFuture;
        this.folder = folder;
    }

    protected abstract void addTags(HolderLookup.Provider registries);

    /** The tag's entries; a tag named only here is still written, with no values. */
    protected TagBuilder<T> builder(TagKey<T> tag) {
        return this.builders.computeIfAbsent(tag, key -> new TagBuilder<>());
    }

    @Override
    public String getName() {
        return Character.toUpperCase(this.folder.charAt(0)) + this.folder.substring(1) + " Tags";
    }

    /**
     * Entries merge with the other packs' lists for the same tag (no "replace"). Every element
     * named must be in its registry.
     */
    @Override
    public String run() throws IOException {
        HolderLookup.Provider registries = this.registriesFuture.join();
        this.builders.clear();
        this.addTags(registries);
        for (Map.Entry<TagKey<T>, TagBuilder<T>> tag : this.builders.entrySet()) {
            // The game's TagsProvider also fails on a required included tag that no provider
            // defines, and lists every missing reference in one error; this stub checks only
            // elements and stops at the first.
            HolderLookup.RegistryLookup<T> lookup = registries.lookupOrThrow(tag.getKey().registry());
            for (ResourceKey<T> element : tag.getValue().elements) {
                if (lookup.get(element).isEmpty()) {
                    throw new IllegalStateException("Tag " + tag.getKey().location() + " names unknown " + element);
                }
            }
            JsonArray values = new JsonArray();
            tag.getValue().values.forEach(values::add);
            JsonObject json = new JsonObject();
            json.add("values", values);
            var location = tag.getKey().location();
            JsonFiles.write(this.output.getOutputFolder(),
                    "data/" + location.getNamespace() + "/tags/" + this.folder + "/" + location.getPath() + ".json", json);
        }
        return this.builders.size() + " " + this.folder + " tags in data/<namespace>/tags/" + this.folder;
    }

    /** A tag's values in order: element ids, and "#namespace:path" for included tags. */
    public static final class TagBuilder<T> {
        private final Set<String> values = new LinkedHashSet<>();
        private final List<ResourceKey<T>> elements = new ArrayList<>();

        private TagBuilder() {
        }

        /**
         * Every entry added here is required; the game's tag builder also has optional entries,
         * which skip the registry check.
         */
        @SafeVarargs
        public final TagBuilder<T> add(ResourceKey<T>... keys) {
            for (ResourceKey<T> key : keys) {
                this.values.add(key.identifier().toString());
                this.elements.add(key);
            }
            return this;
        }

        public TagBuilder<T> addTag(TagKey<T> tag) {
            this.values.add("#" + tag.location());
            return this;
        }
    }

    public abstract static class BlockTagsProvider extends FabricTagsProvider<Block> {
        protected BlockTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
            super(output, registriesFuture, "block");
        }
    }

    public abstract static class ItemTagsProvider extends FabricTagsProvider<Item> {
        protected ItemTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
            super(output, registriesFuture, "item");
        }
    }
}
