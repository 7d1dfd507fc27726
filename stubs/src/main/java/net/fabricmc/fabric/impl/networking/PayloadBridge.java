// Stand-in for Fabric API's networking internals: the in-memory connection between the client and the integrated server.
package net.fabricmc.fabric.impl.networking;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public final class PayloadBridge {
    /** The server player of the one connected client, if any. */
    private static ServerPlayer connected;

    private PayloadBridge() {
    }

    public static void connect(ServerPlayer player) {
        connected = player;
        for (AttachmentType<?> type : AttachmentRegistry.types()) {
            syncCurrent(player, type);
        }
        syncAbilities(player);
    }

    private static <A> void syncCurrent(ServerPlayer player, AttachmentType<A> type) {
        if (type.syncCodec() != null && player.getAttached(type) != null) {
            syncAttachment(player, type, player.getAttached(type));
        }
    }

    public static void disconnect(ServerPlayer player) {
        if (connected == player) {
            connected = null;
        }
    }

    public static PacketSender sender() {
        return new PacketSender() { };
    }

    /** Encodes the payload with its registered serverbound codec and hands the decoded copy to its receiver. */
    public static void sendToServer(CustomPacketPayload payload) {
        if (connected == null) {
            throw new IllegalStateException("Not connected");
        }
        StreamCodec<? super RegistryFriendlyByteBuf, CustomPacketPayload> codec = PayloadTypeRegistry.serverboundPlay().codec(payload.type().id());
        if (codec == null) {
            throw new IllegalStateException("Unregistered serverbound payload " + payload.type().id());
        }
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
        codec.encode(buf, payload);
        CustomPacketPayload received = codec.decode(buf);
        ServerPlayNetworking.PlayPayloadHandler<CustomPacketPayload> receiver = ServerPlayNetworking.receiver(payload.type().id());
        if (receiver != null) {
            // The receiver runs inside this call, on the sending thread. Under Fabric API the
            // payload goes through the connection, and its handler runs later on the server
            // thread.
            receiver.receive(received, new ServerPlayNetworking.Context(connected));
        }
    }

    /** Sends a synced attachment's new value, through its stream codec, to the client it concerns. */
    public static <A> void syncAttachment(AttachmentTarget target, AttachmentType<A> type, A value) {
        LocalPlayer client = Minecraft.getInstance().player;
        if (connected == null || client == null || target != connected || !type.syncPredicate().test(target, connected)) {
            return;
        }
        A received = null;
        if (value != null) {
            RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
            type.syncCodec().encode(buf, value);
            received = type.syncCodec().decode(buf);
        }
        client.setAttached(type, received);
    }

    /** Copies the server player's abilities to the client player. */
    public static void syncAbilities(ServerPlayer player) {
        LocalPlayer client = Minecraft.getInstance().player;
        if (player != connected || client == null) {
            return;
        }
        // Only these three flags are copied, and they are written straight into the client player;
        // Minecraft's abilities packet also carries invulnerability and the flying and walking
        // speeds.
        client.getAbilities().mayfly = player.getAbilities().mayfly;
        client.getAbilities().flying = player.getAbilities().flying;
        client.getAbilities().instabuild = player.getAbilities().instabuild;
    }
}
