// Stand-in for Fabric API's data generation: runs the fabric-datagen entrypoints and writes their pack.
package net.fabricmc.fabric.impl.datagen;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;

public final class DataGenRunner {
    private DataGenRunner() {
    }

    /**
     * Calls every entrypoint with one generator for modId, then, once all providers are added, runs
     * them in order, writing under outputDir and printing one line per provider. The registries
     * are read when the providers run, so the mod's main entrypoint must have registered first.
     */
    public static void run(List<DataGeneratorEntrypoint> entrypoints, String modId, Path outputDir) {
        CompletableFuture<HolderLookup.Provider> registries = new CompletableFuture<>();
        FabricDataGenerator generator = new FabricDataGenerator(new FabricPackOutput(modId, outputDir), registries);
        for (DataGeneratorEntrypoint entrypoint : entrypoints) {
            entrypoint.onInitializeDataGenerator(generator);
        }
        registries.complete(BuiltInRegistries.lookupProvider());
        for (DataProvider provider : generator.getProviders()) {
            try {
                System.out.println("[datagen] " + provider.getName() + ": wrote " + provider.run());
            } catch (IOException e) {
                throw new UncheckedIOException("Data provider " + provider.getName() + " failed", e);
            }
        }
    }
}
