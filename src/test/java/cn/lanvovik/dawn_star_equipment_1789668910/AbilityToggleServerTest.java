/*
 * Checks that each ToggleAbilityPayload sent from the client flips one boolean attachment on the
 * server player. It also checks that the client player ends up with the same values, that ids
 * outside the three known ones change nothing, and that the values come back after a save and a
 * load into a new ServerPlayer. Both tests start a fresh Game, send payloads through
 * ClientPlayNetworking and read the three attachments in one fixed order through toggles.
 */
package cn.lanvovik.dawn_star_equipment_1789668910;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import cn.lanvovik.dawn_star_equipment_1789668910.attachment.ModAttachments;
import cn.lanvovik.dawn_star_equipment_1789668910.network.ToggleAbilityPayload;

import java.util.Arrays;
import java.util.List;

import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.Test;

/** Server side: the toggle payload flips its attachment, synced to the client and kept across save and load. */
class AbilityToggleServerTest {
    /** Star god, set effects, solar smelting; null where never set. */
    private static List<Boolean> toggles(AttachmentTarget target) {
        // Arrays.asList accepts null elements where List.of would throw, so a toggle that was
        // never set shows up as null.
        return Arrays.asList(target.getAttached(ModAttachments.STAR_GOD_ENABLED),
                target.getAttached(ModAttachments.SET_EFFECTS_ENABLED),
                target.getAttached(ModAttachments.SOLAR_SMELTING_ENABLED));
    }

    private static void send(int ability) {
        ClientPlayNetworking.send(new ToggleAbilityPayload(ability));
    }

    @Test
    void eachPayloadFlipsItsToggleAndTheClientSeesIt() {
        Game game = new Game();

        send(ToggleAbilityPayload.STAR_GOD);
        // The server handles the payload before any tick: star god reads true after one send.
        // Solar smelting has not been sent yet, so it is still unset.
        assertEquals(true, game.player.getAttached(ModAttachments.STAR_GOD_ENABLED));
        assertNull(game.player.getAttached(ModAttachments.SOLAR_SMELTING_ENABLED));
        send(ToggleAbilityPayload.SET_EFFECTS);
        send(ToggleAbilityPayload.SOLAR_SMELTING);
        game.tick(1);

        // Set effects was flipped once and reads false, so it flips from a starting value of true.
        // Star god and solar smelting flip from unset to true.
        assertEquals(List.of(true, false, true), toggles(game.player));
        assertEquals(List.of(true, false, true), toggles(Minecraft.getInstance().player));
    }

    @Test
    void unknownIdChangesNothingAndTogglesSurviveSaveAndLoad() {
        Game game = new Game();
        send(ToggleAbilityPayload.STAR_GOD);
        send(ToggleAbilityPayload.SET_EFFECTS);
        send(ToggleAbilityPayload.SOLAR_SMELTING);

        // Ids 3 and -1 match none of the three abilities, so the list below is the same as after
        // the three valid sends.
        send(3);
        send(-1);
        assertEquals(List.of(true, false, true), toggles(game.player));

        // A new player on the same level loads the saved data, so the three values pass only if
        // save writes the attachments and load reads them back.
        ServerPlayer loaded = new ServerPlayer(game.level);
        loaded.load(game.player.save());
        assertEquals(List.of(true, false, true), toggles(loaded));
    }
}
