/*
 * Builds a debug text line showing the world's GMSpawnChance rounded to a whole number, so a
 * chance of 7 reads "Spawn Chance: 7".
 */
package net.aldaro.growlingman.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.level.LevelAccessor;
import net.aldaro.growlingman.network.GrowlingManModVariables;

public class DevSpawnChanceProcedure {
	public static String execute(LevelAccessor world) {
		return "Spawn Chance: " + new DecimalFormat("########")
				.format(GrowlingManModVariables.WorldVariables.get(world).GMSpawnChance);
	}
}
