package cn.lanvovik.dawn_star_equipment_1789668910.handler;

import cn.lanvovik.dawn_star_equipment_1789668910.attachment.ModAttachments;
import cn.lanvovik.dawn_star_equipment_1789668910.effect.ModEffects;
import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;
import cn.lanvovik.dawn_star_mod_1788251976.trinket.TrinketData;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.animal.nautilus.AbstractNautilus;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Armor set bonuses for players and mounts: infinite potion effects, damage
 * reduction and the set-granted flight.
 */
public final class ArmorSetHandler {

	public static void register() {
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			for (ServerPlayer player : server.getPlayerList().getPlayers()) {
				tickPlayer(player);
			}
		});
		// Mounts are handled per level tick, players once per server tick.
		ServerTickEvents.END_LEVEL_TICK.register(ArmorSetHandler::tickMounts);
		// Drop any stale ownership and flying state before reconciling the joining player.
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
			ServerPlayer player = handler.player;
			ArmorFlightPermission.forget(player);
			ArmorFlightPermission.heal(player);
			// Runs the same reconcile as the tick, so flight is settled before the first tick.
			manageFlight(player, providesFlight(player));
		});
		// Strips the owned mayfly and flying without syncing, since the connection is closing.
		ServerPlayConnectionEvents.DISCONNECT.register(
				(handler, server) -> ArmorFlightPermission.restoreBeforeSave(handler.player));
	}

	/** Applies mount set effects to every living horse or nautilus in the level. */
	private static void tickMounts(ServerLevel level) {
		for (Entity entity : level.getAllEntities()) {
			if ((entity instanceof AbstractHorse || entity instanceof AbstractNautilus)
					&& entity instanceof LivingEntity living
					&& !living.isRemoved()) {
				applyMountEffects(living);
			}
		}
	}

	/** Set effects for a mount, driven by the armor in its BODY slot. */
	private static void applyMountEffects(LivingEntity mount) {
		// Mounts share the granted-bits attachment with players, so their effects follow the same
		// ownership rules.
		Tier tier = bodyArmorTier(mount.getItemBySlot(EquipmentSlot.BODY));
		ensureInfinite(mount, MobEffects.NIGHT_VISION, tier != Tier.NONE, ModAttachments.GRANTED_NIGHT_VISION);
		ensureInfinite(mount, MobEffects.REGENERATION, tier == Tier.MOON || tier == Tier.SUN, ModAttachments.GRANTED_REGENERATION);
		ensureInfinite(mount, MobEffects.FIRE_RESISTANCE, tier == Tier.SUN, ModAttachments.GRANTED_FIRE_RESISTANCE);
	}

	/** Maps a horse or nautilus armor stack to the set tier whose bonuses it carries. */
	private static Tier bodyArmorTier(ItemStack body) {
		if (body.is(ModItems.SUN_CORONA_HORSE_ARMOR) || body.is(ModItems.SUN_CORONA_NAUTILUS_ARMOR)) {
			return Tier.SUN;
		}
		if (body.is(ModItems.MOON_GLOW_HORSE_ARMOR) || body.is(ModItems.MOON_GLOW_NAUTILUS_ARMOR)) {
			return Tier.MOON;
		}
		if (body.is(ModItems.STAR_SHIMMER_HORSE_ARMOR) || body.is(ModItems.STAR_SHIMMER_NAUTILUS_ARMOR)) {
			return Tier.STAR;
		}
		return Tier.NONE;
	}

	/**
	 * Damage multiplier for a mount from its BODY-slot armor; sources that
	 * bypass invulnerability pass at full strength.
	 */
	public static float mountDamageMultiplier(LivingEntity entity, DamageSource source) {
		if (source.is(DamageTypeTags.BYPASSES_INVULNERABILITY)) {
			return 1.0f;
		}
		// Example: 10 damage becomes 5 under SUN armor and 8.5 under STAR armor.
		return switch (bodyArmorTier(entity.getItemBySlot(EquipmentSlot.BODY))) {
			case NONE -> 1.0f;
			case STAR -> 0.85f;
			case MOON -> 0.70f;
			case SUN -> 0.50f;
		};
	}

	private static void tickPlayer(ServerPlayer player) {
		// With the switch off the tier is NONE, so every effect this handler still owns is
		// removed.
		Tier tier = setEffectsEnabled(player) ? equippedTier(player) : Tier.NONE;
		applySetEffects(player, tier);
		// Flight is reconciled after effects; the switch gates set flight but not the
		// HALF_STEP_STAR_GOD effect.
		manageFlight(player, providesFlight(player));
	}

	/** Per-player switch for the set effects; created on first read. */
	public static boolean setEffectsEnabled(ServerPlayer player) {
		return player.getAttachedOrCreate(ModAttachments.SET_EFFECTS_ENABLED);
	}

	/**
	 * Whether the player should hold the set-owned flight capability: a full
	 * set with the effects switch on, or an active {@code HALF_STEP_STAR_GOD}
	 * effect.
	 */
	public static boolean providesFlight(ServerPlayer player) {
		boolean setFlight = setEffectsEnabled(player) && equippedTier(player) != Tier.NONE;
		return setFlight || player.hasEffect(ModEffects.HALF_STEP_STAR_GOD);
	}

	/** Highest full set the player wears. */
	private static Tier equippedTier(ServerPlayer player) {
		// Checked from SUN down so the highest full set wins; one mismatched piece drops that set,
		// and mixed pieces give NONE.
		if (wearsSet(player, ModItems.SUN_CORONA_HELMET, ModItems.SUN_CORONA_CHESTPLATE, ModItems.SUN_CORONA_LEGGINGS, ModItems.SUN_CORONA_BOOTS)) {
			return Tier.SUN;
		}
		if (wearsSet(player, ModItems.MOON_GLOW_HELMET, ModItems.MOON_GLOW_CHESTPLATE, ModItems.MOON_GLOW_LEGGINGS, ModItems.MOON_GLOW_BOOTS)) {
			return Tier.MOON;
		}
		if (wearsSet(player, ModItems.STAR_SHIMMER_HELMET, ModItems.STAR_SHIMMER_CHESTPLATE, ModItems.STAR_SHIMMER_LEGGINGS, ModItems.STAR_SHIMMER_BOOTS)) {
			return Tier.STAR;
		}
		return Tier.NONE;
	}

	private static boolean wearsSet(ServerPlayer player, Item helmet, Item chestplate, Item leggings, Item boots) {
		return player.getItemBySlot(EquipmentSlot.HEAD).is(helmet)
				&& player.getItemBySlot(EquipmentSlot.CHEST).is(chestplate)
				&& player.getItemBySlot(EquipmentSlot.LEGS).is(leggings)
				&& player.getItemBySlot(EquipmentSlot.FEET).is(boots);
	}

	/**
	 * Holds each set effect while its tier is reached, as an infinite
	 * amplifier-0 effect. Only effects this handler granted are removed.
	 */
	private static void applySetEffects(ServerPlayer player, Tier tier) {
		boolean nightVision = tier != Tier.NONE;
		boolean regeneration = tier == Tier.MOON || tier == Tier.SUN;
		boolean fireResistance = tier == Tier.SUN;
		ensureInfinite(player, MobEffects.NIGHT_VISION, nightVision, ModAttachments.GRANTED_NIGHT_VISION);
		ensureInfinite(player, MobEffects.REGENERATION, regeneration, ModAttachments.GRANTED_REGENERATION);
		ensureInfinite(player, MobEffects.FIRE_RESISTANCE, fireResistance, ModAttachments.GRANTED_FIRE_RESISTANCE);
	}

	private static void ensureInfinite(LivingEntity entity, Holder<MobEffect> effect, boolean desired, int bit) {
		int granted = entity.getAttachedOrCreate(ModAttachments.SET_EFFECTS_GRANTED);
		// Read before any update, so removal follows the state from before this call.
		boolean owned = (granted & bit) != 0;
		MobEffectInstance current = entity.getEffect(effect);
		if (desired) {
			// Re-apply unless an infinite amplifier-0 instance is already present.
			if (current == null || !current.isInfiniteDuration() || current.getAmplifier() != 0) {
				// Marked only when our instance took effect, and skipped when an infinite amplifier-0
				// instance already exists, so one from another source is never marked as ours.
				if (entity.addEffect(new MobEffectInstance(effect, MobEffectInstance.INFINITE_DURATION, 0, false, true,
						true))) {
					entity.setAttached(ModAttachments.SET_EFFECTS_GRANTED, granted | bit);
				}
			}
		} else if (owned) {
			// Remove only an effect we granted and that is still infinite.
			if (current != null && current.isInfiniteDuration()) {
				entity.removeEffect(effect);
			}
			entity.setAttached(ModAttachments.SET_EFFECTS_GRANTED, granted & ~bit);
		}
	}

	/**
	 * Damage multiplier for a player from the worn set, under the same
	 * effects switch as the potion effects; sources that bypass
	 * invulnerability pass at full strength.
	 */
	public static float damageMultiplier(ServerPlayer player, DamageSource source) {
		if (source.is(DamageTypeTags.BYPASSES_INVULNERABILITY)) {
			return 1.0f;
		}
		// Example: 20 damage with a full MOON set and the switch on becomes 14.
		Tier tier = setEffectsEnabled(player) ? equippedTier(player) : Tier.NONE;
		return switch (tier) {
			case NONE -> 1.0f;
			case STAR -> 0.85f;
			case MOON -> 0.70f;
			case SUN -> 0.50f;
		};
	}

	private static void manageFlight(ServerPlayer player, boolean shouldFly) {
		// A flight star counts as another source, so taking off the set keeps an owned grant while
		// the star is present.
		ArmorFlightPermission.reconcile(player, shouldFly, hasBaseFlightSource(player));
	}

	/**
	 * Whether flight is enabled and a flight star is in the dawn star slot or
	 * anywhere in the inventory.
	 */
	private static boolean hasBaseFlightSource(ServerPlayer player) {
		// A null attachment value counts as disabled.
		if (!Boolean.TRUE.equals(player.getAttachedOrCreate(
				cn.lanvovik.dawn_star_mod_1788251976.attachment.ModAttachments.FLIGHT_ENABLED))) {
			return false;
		}
		if (cn.lanvovik.dawn_star_mod_1788251976.item.ModItems.isFlightStar(
				TrinketData.getDawnStar(player))) {
			return true;
		}
		// Scans every container slot after the dawn star slot and stops at the first flight star.
		int slots = player.getInventory().getContainerSize();
		for (int i = 0; i < slots; i++) {
			if (cn.lanvovik.dawn_star_mod_1788251976.item.ModItems.isFlightStar(player.getInventory().getItem(i))) {
				return true;
			}
		}
		return false;
	}

	private ArmorSetHandler() {
	}

	private enum Tier {
		NONE, STAR, MOON, SUN
	}
}
