/*
 * Builds a debug label showing a player's BadActionTimer, using default variables when the
 * capability is absent.
 */
package net.aldaro.growlingman.procedures;

import net.minecraft.world.entity.Entity;
import net.aldaro.growlingman.network.GrowlingManModVariables;

public class DevBadActTimeProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Printed without grouping or decimals; a null entity yields an empty label.
		return "Unmark Timer: "
				+ new java.text.DecimalFormat("########").format(entity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables()).BadActionTimer);
	}
}
