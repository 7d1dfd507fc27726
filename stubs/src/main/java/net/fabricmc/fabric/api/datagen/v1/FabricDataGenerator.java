// Stand-in for Fabric API's data generation: the generator handed to a datagen entrypoint.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;

public final class FabricDataGenerator {
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registriesFuture;
    private final List<Pack> packs = new ArrayList<>();

    /** The registries future is completed by the runner once every provider has been added. */
    public FabricDataGenerator(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    public Pack createPack() {
        Pack pack = new Pack(this.output, this.registriesFuture);
        this.packs.add(pack);
        return pack;
    }

    /** Every provider of every pack, in the order they were added. */
    public List<DataProvider> getProviders() {
        List<DataProvider> providers = new ArrayList<>();
        for (Pack pack : this.packs) {
            providers.addAll(pack.providers);
        }
        return providers;
    }

    public static final class Pack {
        private final FabricPackOutput output;
        private final CompletableFuture<HolderLookup.Provider> registriesFuture;
        private final List<DataProvider> providers = new ArrayList<>();

        private Pack(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
            this.output = output;
            this.registriesFuture = registriesFuture;
        }

        public <T extends DataProvider> T addProvider(Factory<T> factory) {
            T provider = factory.create(this.output, this.registriesFuture);
            this.providers.add(provider);
            return provider;
        }

        /** Makes a provider from the pack's output and the registries it will read when it runs. */
        @FunctionalInterface
        public interface Factory<T extends DataProvider> {
            T create(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture);
        }
    }
}
