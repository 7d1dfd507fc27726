// Stand-in for Fabric API's data generation: the fabric-datagen entrypoint.
package net.fabricmc.fabric.api.datagen.v1;

public interface DataGeneratorEntrypoint {
    /** Adds this mod's packs and providers; they run after every entrypoint has been called. */
    void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator);
}
