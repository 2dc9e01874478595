// Stand-in for the game's Pig.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Pig extends Animal {
	public Pig(EntityType<Pig> type, Level level) {
		super(type, level);
	}
}
