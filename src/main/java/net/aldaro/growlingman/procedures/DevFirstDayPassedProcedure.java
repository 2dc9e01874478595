/*
 * Builds a debug text line with the world's HasOneDayPassed flag, which string concatenation
 * prints as true or false.
 */
package net.aldaro.growlingman.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.aldaro.growlingman.network.GrowlingManModVariables;

public class DevFirstDayPassedProcedure {
	public static String execute(LevelAccessor world) {
		return "First Day Passed: " + GrowlingManModVariables.WorldVariables.get(world).HasOneDayPassed;
	}
}
