// Stand-in for Minecraft: the server inside the client, with the client's player joined to it.
package net.minecraft.client.server;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class IntegratedServer extends MinecraftServer {
    /** The client's player joins: a LocalPlayer on the client and its ServerPlayer here, connected. */
    public ServerPlayer joinClient() {
        Minecraft client = Minecraft.getInstance();
        client.level = new ClientLevel();
        client.player = new LocalPlayer(client.level);
        ServerPlayer player = new ServerPlayer(overworld());
        client.player.setUUID(player.getUUID());
        getPlayerList().placeNewPlayer(player);
        return player;
    }

    /** The client's player leaves. */
    public void leaveClient(ServerPlayer player) {
        getPlayerList().remove(player);
        Minecraft.getInstance().player = null;
        Minecraft.getInstance().level = null;
    }

    /** One game tick: the server, then the client. */
    public void tick() {
        tickServer();
        Minecraft.getInstance().tick();
    }
}
