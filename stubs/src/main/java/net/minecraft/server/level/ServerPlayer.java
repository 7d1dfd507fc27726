// Stand-in for Minecraft: a player on the server.
package net.minecraft.server.level;

import net.fabricmc.fabric.impl.networking.PayloadBridge;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        return super.hurtServer(level, source, amount);
    }

    /** Sends the abilities to this player's client. */
    public void onUpdateAbilities() {
        PayloadBridge.syncAbilities(this);
    }
}
