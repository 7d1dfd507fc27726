/*
 * Lets a server player survive lethal damage by using one of three custom totems. The ALLOW_DEATH
 * listener cancels the death by returning false when findTotem finds a usable totem. It looks in
 * the main hand, then the off hand, then the trinket totem slot. trigger then sets health to 1 and
 * strips every non-beneficial effect. It grants fire resistance and Regeneration II, plus either
 * the half-step star god effect (sun corona totem) or Absorption II (other totems). Finally it
 * takes one durability from the totem and broadcasts the totem-use entity event. Non-players and
 * damage tagged as bypassing invulnerability always die normally.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.handler;

import cn.lanvovik.dawn_star_equipment_1789668910.effect.ModEffects;
import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;
import cn.lanvovik.dawn_star_mod_1788251976.trinket.TrinketData;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;

/** 自定义不死图腾的致死保护与效果（由 ALLOW_DEATH 触发）。 */
public final class TotemHandler {
    private static final int FIRE_RESISTANCE_TICKS = 40 * 20;
    private static final int REGENERATION_TICKS = 45 * 20;
    private static final int ABSORPTION_TICKS = 5 * 20;
    private static final int HALF_STEP_STAR_GOD_TICKS = 10 * 20;
    private static final byte TOTEM_USE_EVENT = 35;

    private TotemHandler() {}

    public static void register() {
        ServerLivingEntityEvents.ALLOW_DEATH.register((entity, source, amount) -> {
            if (!(entity instanceof ServerPlayer player)) {
                return true;
            }
            // Damage in the bypasses-invulnerability tag is never cancelled, even with a totem
            // present.
            if (source.is(DamageTypeTags.BYPASSES_INVULNERABILITY)) {
                return true;
            }
            ItemStack totem = findTotem(player);
            // A totem whose damage has reached its maximum is ignored, and death then proceeds.
            if (totem.isEmpty() || totem.isBroken()) {
                return true;
            }
            trigger(player, totem);
            return false;
        });
    }

    /**
     * Returns the first match in hand order, then the trinket slot. It returns EMPTY when none of
     * these holds a custom totem, which the listener reads as "let the player die".
     */
    private static ItemStack findTotem(ServerPlayer player) {
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack stack = player.getItemInHand(hand);
            if (isCustomTotem(stack)) {
                return stack;
            }
        }
        ItemStack trinket = TrinketData.getTotem(player);
        return isCustomTotem(trinket) ? trinket : ItemStack.EMPTY;
    }

    private static boolean isCustomTotem(ItemStack stack) {
        return stack.is(ModItems.STAR_SHIMMER_TOTEM)
                || stack.is(ModItems.MOON_GLOW_TOTEM)
                || stack.is(ModItems.SUN_CORONA_TOTEM);
    }

    private static void trigger(ServerPlayer player, ItemStack totem) {
        player.setHealth(1.0f);

        // Harmful holders are collected first and removed afterwards, so the active-effect
        // collection is not modified while it is being iterated.
        List<Holder<MobEffect>> harmful = new ArrayList<>();
        for (MobEffectInstance instance : player.getActiveEffects()) {
            if (!instance.getEffect().value().isBeneficial()) {
                harmful.add(instance.getEffect());
            }
        }
        for (Holder<MobEffect> effect : harmful) {
            player.removeEffect(effect);
        }

        player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, FIRE_RESISTANCE_TICKS, 0, false, true, true));
        // Amplifier 1 is level II; the durations are 40 s fire resistance, 45 s regeneration, and
        // 5 s absorption or 10 s star god.
        player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, REGENERATION_TICKS, 1, false, true, true));
        if (totem.is(ModItems.SUN_CORONA_TOTEM)) {
            player.addEffect(new MobEffectInstance(ModEffects.HALF_STEP_STAR_GOD, HALF_STEP_STAR_GOD_TICKS, 0, false, true, true));
        } else {
            player.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, ABSORPTION_TICKS, 1, false, true, true));
        }

        if (player.level() instanceof ServerLevel serverLevel) {
            // hurtAndBreak needs a ServerLevel. Each save costs exactly one durability point, and
            // the break callback does nothing extra.
            totem.hurtAndBreak(1, serverLevel, player, item -> {});
        }
        player.level().broadcastEntityEvent(player, TOTEM_USE_EVENT);
    }
}
