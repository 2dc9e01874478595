// Stand-in for the game's EntityDimensions: an entity's box width and height.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;

/**
 * No fixed flag; the game leaves fixed sizes unscaled.
 */
public record EntityDimensions(float width, float height) {
	public EntityDimensions m_20388_(float scale) {
		return new EntityDimensions(width * scale, height * scale);
	}

	public AABB makeBoundingBox(double x, double y, double z) {
		return new AABB(x - width / 2.0, y, z - width / 2.0, x + width / 2.0, y + height, z + width / 2.0);
	}
}
