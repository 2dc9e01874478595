// Stand-in for the game's ParticleOptions: a particle type as sent to clients.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public interface ParticleOptions {
	ResourceLocation getId();
}
