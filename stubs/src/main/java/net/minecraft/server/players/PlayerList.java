// Stand-in for Minecraft: the players on the server, joining and leaving through their connections.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.impl.networking.PayloadBridge;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    public List<ServerPlayer> getPlayers() {
        return players;
    }

    /** Adds the player to its level, connects it to the client and fires JOIN. */
    public void placeNewPlayer(ServerPlayer player) {
        players.add(player);
        ServerLevel level = player.level();
        level.addFreshEntity(player);
        ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(player);
        PayloadBridge.connect(player);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(connection, PayloadBridge.sender(), server);
    }

    /** Fires DISCONNECT, then takes the player out. */
    public void remove(ServerPlayer player) {
        ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(new ServerGamePacketListenerImpl(player), server);
        players.remove(player);
        player.discard();
        PayloadBridge.disconnect(player);
    }
}
