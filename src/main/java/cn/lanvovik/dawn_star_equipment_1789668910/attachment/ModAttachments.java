package cn.lanvovik.dawn_star_equipment_1789668910.attachment;

import cn.lanvovik.dawn_star_equipment_1789668910.ExampleMod;

import com.mojang.serialization.Codec;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentSyncPredicate;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

/**
 * All data attachments for the Dawn Star:Equipment mod.
 *
 * <ul>
 *   <li>Persistent per-player toggle booleans ride on the player and sync to
 *       the owning client (used by the GUI buttons).</li>
 *   <li>The "granted" ledgers are not synced to the client.</li>
 * </ul>
 */
public final class ModAttachments {
    /**
     * Never instantiated. The attachment types register when the class loads, and register()
     * exists only to trigger that load. BOOL_STREAM_CODEC must stay declared above the toggles,
     * because static fields initialize in order and a forward reference will not compile.
     */
    private ModAttachments() {}

    // Stream codec for synced booleans
    private static final StreamCodec<RegistryFriendlyByteBuf, Boolean> BOOL_STREAM_CODEC = StreamCodec.of(
            (buf, value) -> buf.writeBoolean(value),
            buf -> buf.readBoolean()
    );

    // ===== persistent + synced toggles =====

    /** Master switch for all set-equipment effects (default true). */
    public static final AttachmentType<Boolean> SET_EFFECTS_ENABLED = AttachmentRegistry.create(
            ExampleMod.id("set_effects_enabled"),
            builder -> builder
                    .persistent(Codec.BOOL)
                    .initializer(() -> true)
                    .syncWith(BOOL_STREAM_CODEC, AttachmentSyncPredicate.targetOnly())
    );

    /** Per-player enable for 恒星之神 (default false). */
    public static final AttachmentType<Boolean> STAR_GOD_ENABLED = AttachmentRegistry.create(
            ExampleMod.id("star_god_enabled"),
            builder -> builder
                    .persistent(Codec.BOOL)
                    .initializer(() -> false)
                    .syncWith(BOOL_STREAM_CODEC, AttachmentSyncPredicate.targetOnly())
    );

    /** Per-player enable for 日冕冶炼 (default false). */
    public static final AttachmentType<Boolean> SOLAR_SMELTING_ENABLED = AttachmentRegistry.create(
            ExampleMod.id("solar_smelting_enabled"),
            builder -> builder
                    .persistent(Codec.BOOL)
                    .initializer(() -> false)
                    .syncWith(BOOL_STREAM_CODEC, AttachmentSyncPredicate.targetOnly())
    );

    /**
     * Server-managed ledger: whether the 恒星之神 trait is currently applied.
     * Neither persistent nor synced to the client.
     */
    public static final AttachmentType<Boolean> STAR_GOD_GRANTED = AttachmentRegistry.create(
            ExampleMod.id("star_god_granted"),
            builder -> builder.initializer(() -> false)
    );

    /**
     * Server-managed ledger: which set-trait <b>effects</b> this mod currently
     * has applied to the player — a bitmask of the {@code GRANTED_*} flags.
     * Persistent, not synced.
     */
    public static final AttachmentType<Integer> SET_EFFECTS_GRANTED = AttachmentRegistry.create(
            ExampleMod.id("set_effects_granted"),
            builder -> builder.persistent(Codec.INT).initializer(() -> 0)
    );

    /** {@link #SET_EFFECTS_GRANTED} bit: the granted night vision. */
    public static final int GRANTED_NIGHT_VISION = 1;
    /** {@link #SET_EFFECTS_GRANTED} bit: the granted regeneration. */
    public static final int GRANTED_REGENERATION = 2;
    /** {@link #SET_EFFECTS_GRANTED} bit: the granted fire resistance. */
    public static final int GRANTED_FIRE_RESISTANCE = 4;

    /** Force static-initializer registration of all attachments. */
    public static void register() {
        // intentionally empty — class loading performs registration
    }
}
