// Stand-in for Fabric Loader's host part: the start command. Runs the client with its integrated server, or data generation.
package net.fabricmc.loader.impl;

import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.impl.datagen.DataGenRunner;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.level.ServerPlayer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Launch {
    private static final Logger LOGGER = LoggerFactory.getLogger("Launch");

    private Launch() {
    }

    /** Arguments: nothing or a tick count (client run), or "datagen" and an output folder. */
    public static void main(String[] args) {
        if (args.length > 0 && args[0].equals("datagen")) {
            datagen(Path.of(args[1]));
            return;
        }
        IntegratedServer game = startClient();
        ServerPlayer player = game.joinClient();
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 20;
        for (int i = 0; i < ticks; i++) {
            game.tick();
        }
        logRegistered();
        game.leaveClient(player);
    }

    /** Vanilla bootstrap, then the main and client entrypoints, then the integrated server. */
    public static IntegratedServer startClient() {
        Bootstrap.bootStrap();
        FabricHost.runClient();
        return new IntegratedServer();
    }

    /** Runs the main entrypoints, then each mod's data generators into the folder. */
    public static void datagen(Path output) {
        Bootstrap.bootStrap();
        FabricHost.runMain();
        for (String modId : FabricHost.modsWithEntrypoint("fabric-datagen")) {
            DataGenRunner.run(FabricHost.entrypoints("fabric-datagen", DataGeneratorEntrypoint.class), modId, output);
        }
    }

    /** Logs how many entries each mod namespace added to the registries. */
    public static void logRegistered() {
        Map<String, String> report = new TreeMap<>();
        for (Registry<?> registry : new Registry<?>[]{BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK, BuiltInRegistries.MOB_EFFECT,
                BuiltInRegistries.CREATIVE_MODE_TAB, BuiltInRegistries.RECIPE_SERIALIZER}) {
            Map<String, Integer> counts = new TreeMap<>();
            for (Identifier id : registry.keySet()) {
                counts.merge(id.getNamespace(), 1, Integer::sum);
            }
            counts.forEach((ns, n) -> report.merge(ns, n + " " + registry.key().identifier().getPath(), (a, b) -> a + ", " + b));
        }
        report.forEach((ns, line) -> LOGGER.info("Registered in {}: {}", ns, line));
    }
}
