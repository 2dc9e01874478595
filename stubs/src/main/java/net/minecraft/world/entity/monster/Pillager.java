// Stand-in for the game's Pillager: a raider that the console can summon during a raid.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Pillager extends Monster {
	public Pillager(EntityType<Pillager> type, Level level) {
		super(type, level);
	}
}
