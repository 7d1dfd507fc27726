// Stand-in for the base mod: each player's three trinket slots (0 dawn star, 1 totem, 2 elytra).
package cn.lanvovik.dawn_star_mod_1788251976.trinket;

import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;

import cn.lanvovik.dawn_star_mod_1788251976.networking.ModMessages;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public final class TrinketData {
    public static final int DAWN_STAR = 0;
    public static final int TOTEM = 1;
    public static final int ELYTRA = 2;
    private static final Map<Player, ItemStack[]> SLOTS = new WeakHashMap<>();

    private TrinketData() {
    }

    private static ItemStack[] slots(Player player) {
        return SLOTS.computeIfAbsent(player, p -> {
            ItemStack[] empty = new ItemStack[3];
            Arrays.fill(empty, ItemStack.EMPTY);
            return empty;
        });
    }

    public static ItemStack get(Player player, int slot) {
        return slots(player)[slot];
    }

    /** Puts the stack in the slot; a server player's client is sent the new contents. */
    public static void set(Player player, int slot, ItemStack stack) {
        slots(player)[slot] = stack;
        if (player instanceof ServerPlayer serverPlayer) {
            ModMessages.syncTrinkets(serverPlayer);
        }
    }

    public static ItemStack getDawnStar(Player player) {
        return get(player, DAWN_STAR);
    }

    public static ItemStack getTotem(Player player) {
        return get(player, TOTEM);
    }

    public static ItemStack getElytra(Player player) {
        return get(player, ELYTRA);
    }
}
