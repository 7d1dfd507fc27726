/*
 * Carries one ability id from client to server as a variable-length int under the toggle_ability
 * id. ModNetwork maps that id to the attachment it flips.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.network;

import cn.lanvovik.dawn_star_equipment_1789668910.ExampleMod;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record ToggleAbilityPayload(int ability) implements CustomPacketPayload {

    /**
     * These ids must stay in step with the switch in ModNetwork; any other value falls into its
     * empty default branch.
     */
    public static final int STAR_GOD = 0;
    public static final int SET_EFFECTS = 1;
    public static final int SOLAR_SMELTING = 2;

    public static final Type<ToggleAbilityPayload> TYPE =
            new Type<>(ExampleMod.id("toggle_ability"));

    public static final StreamCodec<RegistryFriendlyByteBuf, ToggleAbilityPayload> CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.VAR_INT, ToggleAbilityPayload::ability,
                    ToggleAbilityPayload::new);

    @Override
    public Type<ToggleAbilityPayload> type() {
        return TYPE;
    }
}
