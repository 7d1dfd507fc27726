/*
 * Tests the half-step star god effect, which needs the full sun corona set, a primordial dawn star
 * in the trinket slot or the inventory, and the STAR_GOD toggle. toggle sends a
 * ToggleAbilityPayload from the client, and toggling STAR_GOD again after it was granted withdraws
 * it. The tests tick the game so the server can grant or withdraw the effect, wear down the armor
 * and send particles.
 */
package cn.lanvovik.dawn_star_equipment_1789668910;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.lanvovik.dawn_star_equipment_1789668910.effect.ModEffects;
import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;
import cn.lanvovik.dawn_star_equipment_1789668910.network.ToggleAbilityPayload;
import cn.lanvovik.dawn_star_mod_1788251976.attachment.ModAttachments;
import cn.lanvovik.dawn_star_mod_1788251976.trinket.TrinketData;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

/** The half-step star god from the full sun corona set, a primordial star and its toggle. */
class StarGodTest {
    private static void toggle(int ability) {
        ClientPlayNetworking.send(new ToggleAbilityPayload(ability));
    }

    @Test
    void sunSetPrimordialStarAndToggleGiveTheStarGod() {
        Game game = new Game();
        ServerPlayer player = game.player;
        SetBonusTest.wear(player, SetBonusTest.SETS[2]);
        TrinketData.set(player, TrinketData.DAWN_STAR, new ItemStack(ModItems.PRIMORDIAL_DAWN_STAR));
        toggle(ToggleAbilityPayload.STAR_GOD);
        // Flight may come from the star god alone: set flight and the base mod's star flight are off.
        toggle(ToggleAbilityPayload.SET_EFFECTS);
        player.setAttached(ModAttachments.FLIGHT_ENABLED, false);

        game.tick(20);
        MobEffectInstance starGod = player.getEffect(ModEffects.HALF_STEP_STAR_GOD);
        assertTrue(starGod.isInfiniteDuration());
        assertTrue(player.getAbilities().mayfly);
        for (EquipmentSlot slot : SetBonusTest.ARMOR) {
            // Each armor piece shows 4 damage after 20 ticks and 8 after 40, so wear grows by 4
            // per piece every 20 ticks while the effect lasts.
            assertEquals(4, player.getItemBySlot(slot).getDamageValue(), slot.name());
        }
        game.tick(20);
        for (EquipmentSlot slot : SetBonusTest.ARMOR) {
            assertEquals(8, player.getItemBySlot(slot).getDamageValue(), slot.name());
        }
        // At least one dust particle must have been sent during the 40 ticks.
        assertTrue(game.level.sentParticles().stream().anyMatch(p -> p.options() instanceof DustParticleOptions));
    }

    @Test
    void inventoryStarHiddenParticlesAndWithdrawalWhenAConditionBreaks() {
        Game game = new Game();
        ServerPlayer player = game.player;
        SetBonusTest.wear(player, SetBonusTest.SETS[2]);
        // Slot 5 is an ordinary inventory slot, not a trinket slot; the star also counts from
        // there.
        player.getInventory().setItem(5, new ItemStack(ModItems.PRIMORDIAL_DAWN_STAR));
        player.setAttached(ModAttachments.POTION_PARTICLES, true);
        toggle(ToggleAbilityPayload.STAR_GOD);

        game.tick(10);
        assertTrue(player.hasEffect(ModEffects.HALF_STEP_STAR_GOD));
        // With POTION_PARTICLES set true, no particles are expected during these 10 ticks.
        assertTrue(game.level.sentParticles().isEmpty());

        // Removing the star withdraws the effect within one tick, and putting it back restores it
        // within one tick.
        player.getInventory().setItem(5, ItemStack.EMPTY);
        game.tick(1);
        assertFalse(player.hasEffect(ModEffects.HALF_STEP_STAR_GOD));

        player.getInventory().setItem(5, new ItemStack(ModItems.PRIMORDIAL_DAWN_STAR));
        game.tick(1);
        assertTrue(player.hasEffect(ModEffects.HALF_STEP_STAR_GOD));
        toggle(ToggleAbilityPayload.STAR_GOD);
        game.tick(1);
        assertNull(player.getEffect(ModEffects.HALF_STEP_STAR_GOD));

        // STAR_GOD is toggled back on, but the moon glow boots break the full sun set, so no
        // effect is granted.
        toggle(ToggleAbilityPayload.STAR_GOD);
        player.setItemSlot(EquipmentSlot.FEET, new ItemStack(ModItems.MOON_GLOW_BOOTS));
        game.tick(1);
        assertNull(player.getEffect(ModEffects.HALF_STEP_STAR_GOD));
    }
}
