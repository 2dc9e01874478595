// Stand-in for the game's MobType: the creature kind that some enchantments check.
package net.minecraft.world.entity;

public class MobType {
	public static final MobType f_21640_ = new MobType();
}
