// Stand-in for the base mod: its per-player switches.
package cn.lanvovik.dawn_star_mod_1788251976.attachment;

import com.mojang.serialization.Codec;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.resources.Identifier;

public final class ModAttachments {
    /** Whether a held flight star grants flight (default on). */
    public static final AttachmentType<Boolean> FLIGHT_ENABLED = AttachmentRegistry.create(
            Identifier.fromNamespaceAndPath("dawn_star_mod_1788251976", "flight_enabled"),
            builder -> builder.persistent(Codec.BOOL).initializer(() -> true));
    /** Whether the player hid potion particles (default off). */
    public static final AttachmentType<Boolean> POTION_PARTICLES = AttachmentRegistry.create(
            Identifier.fromNamespaceAndPath("dawn_star_mod_1788251976", "potion_particles"),
            builder -> builder.persistent(Codec.BOOL).initializer(() -> false));

    private ModAttachments() {
    }

    public static void register() {
    }
}
