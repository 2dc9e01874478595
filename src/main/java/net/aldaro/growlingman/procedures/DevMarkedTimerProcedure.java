/*
 * Builds a debug text line from the entity's IsMarked player variable, formatted with no decimal
 * places. A null entity yields an empty string.
 */
package net.aldaro.growlingman.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.aldaro.growlingman.network.GrowlingManModVariables;

public class DevMarkedTimerProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Entities without the capability are read through a fresh PlayerVariables instead.
		return "Marked Time: "
				+ new DecimalFormat("########")
						.format((entity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY,
										null)
								.orElse(new GrowlingManModVariables.PlayerVariables())).IsMarked);
	}
}
