// Stand-in for Minecraft: how an item blocks attacks and how much durability a block costs.
package net.minecraft.world.item.component;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.HolderSet;
import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;

public record BlocksAttacks(float blockDelaySeconds, float disableCooldownScale, List<DamageReduction> damageReductions,
        ItemDamageFunction itemDamage, Optional<HolderSet<DamageType>> bypassedBy, Optional<Holder<SoundEvent>> blockSound,
        Optional<Holder<SoundEvent>> disableSound) {

    /** The damage blocked: each reduction that applies to the source takes its share, up to the whole. */
    public float resolveBlockedDamage(DamageSource source, float damage) {
        if (bypassedBy.isPresent() && bypassedBy.get().contains(source.typeHolder())) {
            return 0.0F;
        }
        float blocked = 0.0F;
        for (DamageReduction reduction : damageReductions) {
            if (reduction.type().isEmpty() || reduction.type().get().contains(source.typeHolder())) {
                blocked += Math.max(0.0F, Math.min(damage, reduction.base() + reduction.factor() * damage));
            }
        }
        return Math.min(damage, blocked);
    }

    public record DamageReduction(float horizontalBlockingAngle, Optional<HolderSet<DamageType>> type, float base, float factor) {
    }

    public record ItemDamageFunction(float threshold, float base, float factor) {
        /** Nothing below the threshold; from it up, floor(base + factor * damage). */
        public int apply(float damage) {
            return damage < threshold ? 0 : (int) Math.floor(base + factor * damage);
        }
    }
}
