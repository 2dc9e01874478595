package net.aldaro.growlingman.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.aldaro.growlingman.init.GrowlingManModMobEffects;

/**
 * The clear-mind hint shows while the entity is under a mental breakdown.
 */
public class ClearMindKeybindOverlayDisplayOverlayIngameProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity, or any entity that is not living, never shows the hint.
		if (entity == null)
			return false;
		return entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(GrowlingManModMobEffects.MENTAL_BREAKDOWN.get());
	}
}
