// Stand-in for the base mod: its initializer registers its content and ticks its flight handler every server tick.
package cn.lanvovik.dawn_star_mod_1788251976;

import cn.lanvovik.dawn_star_mod_1788251976.attachment.ModAttachments;
import cn.lanvovik.dawn_star_mod_1788251976.handler.TrinketFlightHandler;
import cn.lanvovik.dawn_star_mod_1788251976.item.ModItems;
import cn.lanvovik.dawn_star_mod_1788251976.recipe.UnbreakableSmithingRecipe;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;

public class DawnStarMod implements ModInitializer {
    public static final String MOD_ID = "dawn_star_mod_1788251976";

    @Override
    public void onInitialize() {
        ModItems.register();
        ModAttachments.register();
        Registry.register(BuiltInRegistries.RECIPE_SERIALIZER, Identifier.fromNamespaceAndPath(MOD_ID, "unbreakable_smithing"),
                UnbreakableSmithingRecipe.SERIALIZER);
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (ServerPlayer player : server.getPlayerList().getPlayers()) {
                TrinketFlightHandler.tickPlayer(player);
            }
        });
    }
}
