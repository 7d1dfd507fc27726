// Stand-in for Minecraft: the vanilla sounds the mod names.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

public final class SoundEvents {
    /**
     * Each sound is held directly and never put in a registry, unlike Minecraft, which registers
     * its sound events.
     */
    public static final Holder<SoundEvent> ARMOR_EQUIP_DIAMOND = Holder.direct(new SoundEvent(Identifier.withDefaultNamespace("item.armor.equip_diamond")));
    public static final Holder<SoundEvent> ARMOR_EQUIP_ELYTRA = Holder.direct(new SoundEvent(Identifier.withDefaultNamespace("item.armor.equip_elytra")));
    public static final Holder<SoundEvent> ARMOR_EQUIP_GOLD = Holder.direct(new SoundEvent(Identifier.withDefaultNamespace("item.armor.equip_gold")));
    public static final Holder<SoundEvent> ARMOR_EQUIP_NETHERITE = Holder.direct(new SoundEvent(Identifier.withDefaultNamespace("item.armor.equip_netherite")));
    public static final Holder<SoundEvent> SHIELD_BLOCK = Holder.direct(new SoundEvent(Identifier.withDefaultNamespace("item.shield.block")));
    public static final Holder<SoundEvent> SHIELD_BREAK = Holder.direct(new SoundEvent(Identifier.withDefaultNamespace("item.shield.break")));

    private SoundEvents() {
    }
}
