// Stand-in for Minecraft: plain particle types.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final SimpleParticleType END_ROD = new SimpleParticleType("end_rod");

    private ParticleTypes() {
    }

    public record SimpleParticleType(String name) implements ParticleOptions {
    }
}
