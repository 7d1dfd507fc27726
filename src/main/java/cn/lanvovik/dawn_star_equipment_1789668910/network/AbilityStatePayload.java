/*
 * Network message holding three on/off ability flags, identified by the ability_state id. Its
 * codec writes and reads the flags as plain booleans, matching the three values
 * ClientAbilityState.update takes.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.network;

import cn.lanvovik.dawn_star_equipment_1789668910.ExampleMod;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record AbilityStatePayload(boolean setEffects, boolean starGod, boolean solarSmelting) implements CustomPacketPayload {
    public static final Type<AbilityStatePayload> TYPE = new Type<>(ExampleMod.id("ability_state"));

    /**
     * Each flag is written as one boolean in the order setEffects, starGod, solarSmelting and is
     * read back in that same order into the record constructor, so changing the order on one side
     * alone scrambles the flags.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, AbilityStatePayload> CODEC = StreamCodec.composite(
            ByteBufCodecs.BOOL,
            AbilityStatePayload::setEffects,
            ByteBufCodecs.BOOL,
            AbilityStatePayload::starGod,
            ByteBufCodecs.BOOL,
            AbilityStatePayload::solarSmelting,
            AbilityStatePayload::new
    );

    @Override
    public Type<AbilityStatePayload> type() {
        return TYPE;
    }
}
