/*
 * Verifies the full armor set bonuses on a player: tiered effects, flight and damage reduction,
 * and their removal when the set comes off or is switched off. wear fills or clears the four ARMOR
 * slots from a row of SETS, and lossFrom20 measures one 20-damage hit from full health. Toggles go
 * through ClientPlayNetworking with a ToggleAbilityPayload. The tests tick the game after each
 * change so server-side state can update before the asserts. Flight is checked on both the server
 * player and the client player.
 */
package cn.lanvovik.dawn_star_equipment_1789668910;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;
import cn.lanvovik.dawn_star_equipment_1789668910.network.ToggleAbilityPayload;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

/** Full-set effects and flight, and set damage reduction. */
class SetBonusTest {
    /**
     * Rows are tiers 0 to 2 (star, moon, sun); columns follow the slot order of ARMOR, so set[i]
     * goes into ARMOR[i].
     */
    static final Item[][] SETS = {
            {ModItems.STAR_SHIMMER_HELMET, ModItems.STAR_SHIMMER_CHESTPLATE, ModItems.STAR_SHIMMER_LEGGINGS, ModItems.STAR_SHIMMER_BOOTS},
            {ModItems.MOON_GLOW_HELMET, ModItems.MOON_GLOW_CHESTPLATE, ModItems.MOON_GLOW_LEGGINGS, ModItems.MOON_GLOW_BOOTS},
            {ModItems.SUN_CORONA_HELMET, ModItems.SUN_CORONA_CHESTPLATE, ModItems.SUN_CORONA_LEGGINGS, ModItems.SUN_CORONA_BOOTS}};
    static final EquipmentSlot[] ARMOR = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
    /** Granted from star (index 0) up: night vision, then regeneration, then fire resistance. */
    private static final List<Holder<MobEffect>> SET_EFFECTS = List.of(MobEffects.NIGHT_VISION, MobEffects.REGENERATION,
            MobEffects.FIRE_RESISTANCE);

    static void wear(ServerPlayer player, Item[] set) {
        for (int i = 0; i < ARMOR.length; i++) {
            // A null set clears all four slots with ItemStack.EMPTY.
            player.setItemSlot(ARMOR[i], set == null ? ItemStack.EMPTY : new ItemStack(set[i]));
        }
    }

    /** Health lost to a hit of 20 generic damage, health restored afterwards. */
    private static float lossFrom20(Game game, boolean bypassing) {
        // Health is reset before and after the hit, so each call measures from 20 and leaves the
        // player full even when the hit took all 20.
        game.player.setHealth(20.0F);
        game.player.hurtServer(game.level, bypassing ? game.level.damageSources().genericKill()
                : game.level.damageSources().generic(), 20.0F);
        float lost = 20.0F - game.player.getHealth();
        game.player.setHealth(20.0F);
        return lost;
    }

    @Test
    void eachFullSetGrantsItsEffectsFlightAndReduction() {
        Game game = new Game();
        ServerPlayer player = game.player;
        // Expected loss from a 20 hit is 17, 14 and 10, which is 15%, 30% and 50% reduction for
        // star, moon and sun.
        float[] expectedLoss = {17.0F, 14.0F, 10.0F};

        for (int tier = 0; tier < SETS.length; tier++) {
            // Tiers are worn in turn without clearing; wear replaces all four pieces, so only the
            // current set is on.
            wear(player, SETS[tier]);
            game.tick(1);
            for (int effect = 0; effect < SET_EFFECTS.size(); effect++) {
                MobEffectInstance instance = player.getEffect(SET_EFFECTS.get(effect));
                // Effects with an index up to the tier must be present: tier 1 gets night vision
                // and regeneration but not fire resistance.
                if (effect <= tier) {
                    assertTrue(instance.isInfiniteDuration(), instance.toString());
                    assertEquals(0, instance.getAmplifier());
                } else {
                    assertNull(instance);
                }
            }
            assertTrue(player.getAbilities().mayfly);
            assertEquals(expectedLoss[tier], lossFrom20(game, false), 1e-3);
        }

        // The base mod's flight tick runs every server tick, with no flight star held.
        player.getAbilities().flying = true;
        game.tick(5);
        assertTrue(player.getAbilities().flying);
        // The client player's mayfly is checked too, so the ability must reach the client side.
        assertTrue(Minecraft.getInstance().player.getAbilities().mayfly);

        wear(player, null);
        game.tick(1);
        SET_EFFECTS.forEach(effect -> assertNull(player.getEffect(effect)));
        assertFalse(player.getAbilities().mayfly);
        assertFalse(player.getAbilities().flying);
        assertFalse(Minecraft.getInstance().player.getAbilities().mayfly);
        // Without a set nothing is reduced, and the whole 20 is lost.
        assertEquals(20.0F, lossFrom20(game, false));
    }

    @Test
    void foreignEffectsStaySwitchOffAndBypassingDamageGetNothing() {
        Game game = new Game();
        ServerPlayer player = game.player;
        // These infinite effects exist before the set is worn; regeneration at amplifier 1 differs
        // from the set's amplifier 0.
        player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, MobEffectInstance.INFINITE_DURATION, 0));
        player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, MobEffectInstance.INFINITE_DURATION, 1));
        wear(player, SETS[2]);
        game.tick(1);
        // Bypassing damage is not reduced, even with the sun set worn.
        assertEquals(20.0F, lossFrom20(game, true));

        // Set effects are on after wearing the set, so this toggle switches them off.
        ClientPlayNetworking.send(new ToggleAbilityPayload(ToggleAbilityPayload.SET_EFFECTS));
        game.tick(1);
        // Switching off removes only what the set granted. The player's earlier night vision and
        // amplifier-1 regeneration stay, fire resistance goes, and flight and reduction end.
        assertNotNull(player.getEffect(MobEffects.NIGHT_VISION));
        assertEquals(1, player.getEffect(MobEffects.REGENERATION).getAmplifier());
        assertNull(player.getEffect(MobEffects.FIRE_RESISTANCE));
        assertFalse(player.getAbilities().mayfly);
        assertEquals(20.0F, lossFrom20(game, false));
    }

    @Test
    void flightIsGrantedOnJoinAndStrippedOnDisconnect() {
        Game game = new Game();
        wear(game.player, SETS[0]);
        game.tick(1);
        game.player.getAbilities().flying = true;
        // Leaving strips both mayfly and active flight from a player who was flying on set flight.
        game.server.leaveClient(game.player);
        assertFalse(game.player.getAbilities().mayfly);
        assertFalse(game.player.getAbilities().flying);

        ServerPlayer joining = new ServerPlayer(game.level);
        wear(joining, SETS[1]);
        // A new player who joins wearing a set has mayfly at once, with no tick in between.
        game.server.getPlayerList().placeNewPlayer(joining);
        assertTrue(joining.getAbilities().mayfly);
    }
}
