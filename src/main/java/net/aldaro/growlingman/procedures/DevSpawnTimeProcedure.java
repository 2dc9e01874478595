/*
 * Builds a debug text line showing the map-wide GMSpawnTimer, which GMSpawningTimerProcedure
 * lowers by one each tick, as a whole number.
 */
package net.aldaro.growlingman.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.level.LevelAccessor;
import net.aldaro.growlingman.network.GrowlingManModVariables;

public class DevSpawnTimeProcedure {
	public static String execute(LevelAccessor world) {
		return "Spawn Timer: " + new DecimalFormat("########")
				.format(GrowlingManModVariables.MapVariables.get(world).GMSpawnTimer);
	}
}
