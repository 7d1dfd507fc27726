/*
 * Applies debuffs when a player's weapon from this mod damages a living entity. After each hit,
 * weaponOf traces the damage source back to a weapon. For an arrow-type projectile shot by a
 * player, that is the launching weapon; for a direct player hit, it is the player's main-hand
 * item. tierOf maps the weapon to STAR, MOON or SUN, or null if it is not one of these weapons.
 * applyDebuffs then adds 5-second level-I effects that accumulate by tier: slowness for all tiers,
 * weakness from MOON up, and sun corona wrath for SUN. Blocked hits and hits that deal no damage
 * do nothing.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.handler;

import cn.lanvovik.dawn_star_equipment_1789668910.effect.ModEffects;
import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.core.Holder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.ItemStack;

/** 装备命中/射中生物时，按等级施加减速；月辉与日冕追加虚弱；日冕另挂日冕怒火。 */
public final class WeaponEffectHandler {
    private static final int DEBUFF_DURATION = 5 * 20;
    private static final int AMPLIFIER = 0;

    private enum Tier { STAR, MOON, SUN }

    private WeaponEffectHandler() {}

    public static void register() {
        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, baseDamage, damageTaken, blocked) -> {
            // Hits fully stopped, such as blocked or reduced to zero damage, apply no debuffs.
            if (blocked || damageTaken <= 0.0f) {
                return;
            }
            Tier tier = tierOf(weaponOf(source));
            if (tier == null) {
                return;
            }
            applyDebuffs(entity, tier);
        });
    }

    /** 近战取玩家攻击者的主手物品；箭矢类投射物取其发射武器（仅限玩家发射）。 */
    private static ItemStack weaponOf(DamageSource source) {
        Entity direct = source.getDirectEntity();
        Entity attacker = source.getEntity();
        // Thrown tridents are AbstractArrow subclasses too, so this branch also resolves the
        // trident stack through getWeaponItem.
        if (direct instanceof AbstractArrow arrow) {
            if (attacker instanceof Player) {
                ItemStack weapon = arrow.getWeaponItem();
                // An arrow with no recorded weapon yields EMPTY, which tierOf turns into null, so
                // no debuff is applied.
                return weapon == null ? ItemStack.EMPTY : weapon;
            }
            return ItemStack.EMPTY;
        }
        // Requiring direct == attacker limits this branch to melee. Other player projectiles, such
        // as snowballs, have a different direct entity and fall through to EMPTY.
        if (direct == attacker && attacker instanceof Player player) {
            return player.getMainHandItem();
        }
        return ItemStack.EMPTY;
    }

    /**
     * SUN is checked first and STAR last. An empty or unlisted stack returns null, which the
     * listener treats as "no effect". For example, a moon glow bow gives MOON, and the target gets
     * slowness and weakness.
     */
    private static Tier tierOf(ItemStack weapon) {
        if (weapon.isEmpty()) {
            return null;
        }
        if (weapon.is(ModItems.SUN_CORONA_SWORD) || weapon.is(ModItems.SUN_CORONA_AXE)
                || weapon.is(ModItems.SUN_CORONA_SPEAR) || weapon.is(ModItems.SUN_CORONA_BOW)
                || weapon.is(ModItems.SUN_CORONA_CROSSBOW) || weapon.is(ModItems.SUN_CORONA_TRIDENT)
                || weapon.is(ModItems.SUN_CORONA_MACE)) {
            return Tier.SUN;
        }
        if (weapon.is(ModItems.MOON_GLOW_SWORD) || weapon.is(ModItems.MOON_GLOW_AXE)
                || weapon.is(ModItems.MOON_GLOW_SPEAR) || weapon.is(ModItems.MOON_GLOW_BOW)
                || weapon.is(ModItems.MOON_GLOW_CROSSBOW) || weapon.is(ModItems.MOON_GLOW_TRIDENT)
                || weapon.is(ModItems.MOON_GLOW_MACE)) {
            return Tier.MOON;
        }
        if (weapon.is(ModItems.STAR_SHIMMER_SWORD) || weapon.is(ModItems.STAR_SHIMMER_AXE)
                || weapon.is(ModItems.STAR_SHIMMER_SPEAR) || weapon.is(ModItems.STAR_SHIMMER_BOW)
                || weapon.is(ModItems.STAR_SHIMMER_CROSSBOW) || weapon.is(ModItems.STAR_SHIMMER_TRIDENT)
                || weapon.is(ModItems.STAR_SHIMMER_MACE)) {
            return Tier.STAR;
        }
        return null;
    }

    private static void applyDebuffs(LivingEntity target, Tier tier) {
        add(target, MobEffects.SLOWNESS);
        if (tier == Tier.MOON || tier == Tier.SUN) {
            add(target, MobEffects.WEAKNESS);
        }
        if (tier == Tier.SUN) {
            add(target, ModEffects.SUN_CORONA_WRATH);
        }
    }

    /**
     * Every effect uses the same 100 ticks and amplifier 0, whatever the tier.
     */
    private static void add(LivingEntity target, Holder<MobEffect> effect) {
        target.addEffect(new MobEffectInstance(effect, DEBUFF_DURATION, AMPLIFIER, false, true, true));
    }
}
