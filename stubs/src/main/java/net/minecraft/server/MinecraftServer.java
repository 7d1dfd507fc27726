// Stand-in for Minecraft: the integrated server: one level, its players, recipes and loot, and the tick loop.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.storage.loot.LootDataManager;

public class MinecraftServer {
    private final ServerLevel overworld;
    private final PlayerList playerList;
    private final RecipeManager recipeManager = new RecipeManager();

    /** Starts the server: loads recipes and loot data, then opens the level. */
    public MinecraftServer() {
        recipeManager.reload();
        LootDataManager.reload(registryAccess());
        this.overworld = new ServerLevel(this);
        this.playerList = new PlayerList(this);
    }

    public ServerLevel overworld() {
        return overworld;
    }

    public PlayerList getPlayerList() {
        return playerList;
    }

    public RecipeManager getRecipeManager() {
        return recipeManager;
    }

    public HolderLookup.Provider registryAccess() {
        return BuiltInRegistries.lookupProvider();
    }

    /** One server tick: the level's entities, END_LEVEL_TICK, then END_SERVER_TICK. */
    public void tickServer() {
        overworld.tick();
        ServerTickEvents.END_LEVEL_TICK.invoker().onEndTick(overworld);
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
