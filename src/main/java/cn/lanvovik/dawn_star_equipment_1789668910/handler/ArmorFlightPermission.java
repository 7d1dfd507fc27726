package cn.lanvovik.dawn_star_equipment_1789668910.handler;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Abilities;

/**
 * Tracks which players had {@link Abilities#mayfly} granted by this mod, so
 * that only that grant is revoked when its source goes away.
 */
public final class ArmorFlightPermission {

	/**
	 * Only TRUE is ever stored, so a present key means owned; the record lasts until forget, which
	 * join and disconnect both reach.
	 */
	private static final Map<UUID, Boolean> GRANTED_BY_US = new HashMap<>();

	public static boolean owns(ServerPlayer player) {
		return Boolean.TRUE.equals(GRANTED_BY_US.get(player.getUUID()));
	}

	public static void forget(ServerPlayer player) {
		GRANTED_BY_US.remove(player.getUUID());
	}

	public static void adopt(ServerPlayer player) {
		Abilities abilities = player.getAbilities();
		if (abilities.instabuild || player.isSpectator() || !abilities.mayfly) {
			// Creative and spectator flight is never ours to own.
			return;
		}
		GRANTED_BY_US.put(player.getUUID(), Boolean.TRUE);
	}

	/**
	 * Grants or revokes the owned flight permission and syncs the abilities.
	 * {@code otherKnownSource} keeps an owned grant in place while another
	 * flight source is present.
	 */
	public static void reconcile(ServerPlayer player, boolean want,
			boolean otherKnownSource) {
		apply(player, want, otherKnownSource, true);
	}

	/**
	 * Strips the mayfly and flying this mod granted, together with the owned
	 * record, without syncing to the client. Idempotent.
	 */
	public static void restoreBeforeSave(ServerPlayer player) {
		apply(player, false, false, false);
		// Clears flying left without mayfly even when nothing was owned.
		heal(player, false);
		forget(player);
	}

	/**
	 * Drops a {@code flying} flag whose {@code mayfly} permission is gone,
	 * outside creative and spectator mode.
	 */
	public static void heal(ServerPlayer player) {
		heal(player, true);
	}

	/**
	 * Sets {@code mayfly} and the owned record, clearing {@code flying} when
	 * the capability goes away. Creative and spectator players only lose the
	 * owned record.
	 */
	private static void apply(ServerPlayer player, boolean want, boolean otherKnownSource,
			boolean sync) {
		Abilities abilities = player.getAbilities();
		// Forgetting here keeps a later revoke from stripping game-mode flight as if it were ours.
		if (abilities.instabuild || player.isSpectator()) {
			forget(player);
			return;
		}
		boolean owned = owns(player);
		boolean changed = false;
		if (want) {
			// A player who may already fly from elsewhere is not recorded, so that grant is never
			// revoked here.
			if (!abilities.mayfly) {
				abilities.mayfly = true;
				GRANTED_BY_US.put(player.getUUID(), Boolean.TRUE);
				changed = true;
			}
		} else if (owned) {
			if (otherKnownSource) {
				// Keeps both mayfly and the record, and skips the stray-flying cleanup below.
				return;
			}
			forget(player);
			if (abilities.mayfly) {
				abilities.mayfly = false;
				changed = true;
			}
			if (abilities.flying) {
				abilities.flying = false;
				changed = true;
			}
		}
		// Applies to unowned players too: flying without mayfly is cleared whenever flight is not
		// wanted.
		if (!want && !abilities.mayfly && abilities.flying) {
			abilities.flying = false;
			changed = true;
		}
		if (changed && sync) {
			player.onUpdateAbilities();
		}
	}

	private static void heal(ServerPlayer player, boolean sync) {
		Abilities abilities = player.getAbilities();
		if (abilities.flying && !abilities.mayfly && !abilities.instabuild
				&& !player.isSpectator()) {
			abilities.flying = false;
			if (sync) {
				player.onUpdateAbilities();
			}
		}
	}

	private ArmorFlightPermission() {
	}
}
