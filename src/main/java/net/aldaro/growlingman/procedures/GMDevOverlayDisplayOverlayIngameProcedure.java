/*
 * Returns the map-wide gmdev_overlay flag, which DevOverlayProcProcedure sets by command, as a
 * boolean condition.
 */
package net.aldaro.growlingman.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.aldaro.growlingman.network.GrowlingManModVariables;

public class GMDevOverlayDisplayOverlayIngameProcedure {
	public static boolean execute(LevelAccessor world) {
		return GrowlingManModVariables.MapVariables.get(world).gmdev_overlay;
	}
}
