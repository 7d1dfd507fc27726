// Stand-in for Minecraft: a player's flight and build abilities.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean flying;
    public boolean mayfly;
    public boolean instabuild;
}
