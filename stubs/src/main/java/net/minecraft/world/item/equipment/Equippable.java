// Stand-in for Minecraft: where an item is worn; the builder's other settings are not kept.
package net.minecraft.world.item.equipment;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EquipmentSlot;

public record Equippable(EquipmentSlot slot) {

    public static Builder builder(EquipmentSlot slot) {
        return new Builder(slot);
    }

    public static final class Builder {
        private final EquipmentSlot slot;

        private Builder(EquipmentSlot slot) {
            this.slot = slot;
        }

        public Builder setEquipSound(Holder<SoundEvent> sound) {
            return this;
        }

        public Builder setAsset(ResourceKey<EquipmentAsset> asset) {
            return this;
        }

        public Builder setDamageOnHurt(boolean damageOnHurt) {
            return this;
        }

        /**
         * Builds from the slot alone, unlike Minecraft's record holding sound, asset and damage
         * settings.
         */
        public Equippable build() {
            return new Equippable(slot);
        }
    }
}
