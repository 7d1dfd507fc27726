/*
 * Checks that the client player can start gliding when ExampleModClient.trinketElytra holds one of
 * this mod's elytras. It also checks that gliding is refused while abilities.flying is set, when
 * the elytra has one durability point left, for the vanilla elytra, and for the server player.
 * trinketElytra is static and shared between tests, so it is reset to empty after each one.
 */
package cn.lanvovik.dawn_star_equipment_1789668910;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;
import cn.lanvovik.dawn_star_mod_1788251976.client.ExampleModClient;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Client side: the client's player glides with a custom elytra in the base mod's client trinket slot. */
class ClientGlideTest {
    @AfterEach
    void emptyTheTrinketSlot() {
        ExampleModClient.trinketElytra = ItemStack.EMPTY;
    }

    @Test
    void clientPlayerGlidesWithATrinketElytra() {
        new Game();
        LocalPlayer player = Minecraft.getInstance().player;
        // The player is taken off the ground first, so the elytra is the only thing deciding the
        // result.
        player.setOnGround(false);
        assertFalse(player.tryToStartFallFlying());

        ExampleModClient.trinketElytra = new ItemStack(ModItems.MOON_GLOW_ELYTRA);
        assertTrue(player.tryToStartFallFlying());
        assertTrue(player.isFallFlying());
    }

    @Test
    void noTrinketGlideWhileFlyingWithABreakingOrVanillaElytraOrForTheServerPlayer() {
        Game game = new Game();
        LocalPlayer player = Minecraft.getInstance().player;
        player.setOnGround(false);
        game.player.setOnGround(false);
        ItemStack elytra = new ItemStack(ModItems.SUN_CORONA_ELYTRA);
        ExampleModClient.trinketElytra = elytra;
        // The trinket slot is read only for the client player, so the server player cannot glide
        // even with an elytra set.
        assertFalse(game.player.canGlide());

        player.getAbilities().flying = true;
        assertFalse(player.canGlide());
        player.getAbilities().flying = false;
        // Damage of max - 1 leaves one point of durability, and at that point gliding is refused.
        elytra.setDamageValue(elytra.getMaxDamage() - 1);
        assertFalse(player.canGlide());
        ExampleModClient.trinketElytra = new ItemStack(Items.ELYTRA);
        assertFalse(player.canGlide());
    }
}
