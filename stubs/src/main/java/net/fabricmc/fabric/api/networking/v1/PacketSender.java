// Stand-in for Fabric API: sends payloads over a connection (none are sent here).
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
