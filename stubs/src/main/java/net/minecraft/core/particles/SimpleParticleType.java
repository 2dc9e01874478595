// Stand-in for the game's SimpleParticleType: a particle type with no options.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public class SimpleParticleType implements ParticleOptions {
	private final ResourceLocation id;

	public SimpleParticleType(String id) {
		this.id = new ResourceLocation(id);
	}

	@Override
	public ResourceLocation getId() {
		return id;
	}
}
