/*
 * Builds a debug label showing a player's animal kill count, using default variables when the
 * capability is absent.
 */
package net.aldaro.growlingman.procedures;

import net.minecraft.world.entity.Entity;
import net.aldaro.growlingman.network.GrowlingManModVariables;

public class DevAnimalsKilledProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Any fractional part is rounded half-even, so 12.5 shows as 12.
		return "Animals Killed: " + new java.text.DecimalFormat("########").format(entity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GrowlingManModVariables.PlayerVariables()).AnimalsKilled);
	}
}
