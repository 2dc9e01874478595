// Stand-in for the game's Pose: the body pose that sizes an entity.
package net.minecraft.world.entity;

public enum Pose {
	STANDING
}
