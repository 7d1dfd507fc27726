// Stand-in for Fabric API's data generation: where a pack's generated files go, and for which mod.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;

public final class FabricPackOutput {
    private final String modId;
    private final Path outputFolder;

    public FabricPackOutput(String modId, Path outputFolder) {
        this.modId = modId;
        this.outputFolder = outputFolder;
    }

    public String getModId() {
        return this.modId;
    }

    /** The pack's root: files go under assets/ and data/ inside it. */
    public Path getOutputFolder() {
        return this.outputFolder;
    }
}
