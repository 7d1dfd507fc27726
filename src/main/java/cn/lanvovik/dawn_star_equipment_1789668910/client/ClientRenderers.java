package cn.lanvovik.dawn_star_equipment_1789668910.client;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

/**
 * Supplies client item extensions that lazily create the tinted shield and
 * trident renderers on first use.
 */
public final class ClientRenderers {

    /** Register the tinted-shield renderer through the supplied extensions consumer. */
    public static void acceptShield(Consumer<IClientItemExtensions> consumer) {
        // The renderer is built on the first getCustomRenderer call, not at registration. It is
        // then reused by this extensions object.
        consumer.accept(new IClientItemExtensions() {
            private TintedShieldRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // Creation waits until a renderer is first requested. The null check ensures only
                // one instance per extensions object.
                if (renderer == null) {
                    renderer = new TintedShieldRenderer();
                }
                return renderer;
            }
        });
    }

    /** Register the tinted-trident renderer through the supplied extensions consumer. */
    public static void acceptTrident(Consumer<IClientItemExtensions> consumer) {
        // This follows the same lazy pattern as acceptShield. The trident renderer gets its own
        // cached instance.
        consumer.accept(new IClientItemExtensions() {
            private TintedTridentRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                if (renderer == null) {
                    renderer = new TintedTridentRenderer();
                }
                return renderer;
            }
        });
    }

    private ClientRenderers() {}
}
