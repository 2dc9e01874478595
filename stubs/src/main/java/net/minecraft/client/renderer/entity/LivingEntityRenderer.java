// Stand-in for the game's LivingEntityRenderer: here only the overlay coordinates of a living entity.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer {
	/** The packed overlay: u from the white flash, v red while dying. */
	public static int m_115338_(LivingEntity entity, float whiteOverlay) {
		int u = (int) (whiteOverlay * 15.0F);
		// Ignores hurtTime, unlike the game.
		int v = entity.f_20919_ > 0 ? 3 : 10;
		return u | v << 16;
	}
}
