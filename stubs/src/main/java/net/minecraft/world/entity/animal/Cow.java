// Stand-in for the game's Cow.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Cow extends Animal {
	public Cow(EntityType<Cow> type, Level level) {
		super(type, level);
	}
}
