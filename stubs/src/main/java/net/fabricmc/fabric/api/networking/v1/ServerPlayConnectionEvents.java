// Stand-in for Fabric API: a player's connection becoming ready or closing.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

public final class ServerPlayConnectionEvents {
    /**
     * Fabric API also has an INIT event; here only JOIN and DISCONNECT exist.
     */
    public static final Event<Join> JOIN = new Event<>(ls -> (handler, sender, server) -> ls.forEach(l -> l.onPlayReady(handler, sender, server)));
    public static final Event<Disconnect> DISCONNECT = new Event<>(ls -> (handler, server) -> ls.forEach(l -> l.onPlayDisconnect(handler, server)));

    private ServerPlayConnectionEvents() {
    }

    public interface Join {
        void onPlayReady(ServerGamePacketListenerImpl handler, PacketSender sender, MinecraftServer server);
    }

    public interface Disconnect {
        void onPlayDisconnect(ServerGamePacketListenerImpl handler, MinecraftServer server);
    }
}
