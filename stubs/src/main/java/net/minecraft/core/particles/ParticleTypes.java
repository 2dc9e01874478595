// Stand-in for the game's ParticleTypes: the two particle types the mod sends.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123765_ = new SimpleParticleType("minecraft:large_smoke");
	public static final SimpleParticleType f_123783_ = new SimpleParticleType("minecraft:smoke");
}
