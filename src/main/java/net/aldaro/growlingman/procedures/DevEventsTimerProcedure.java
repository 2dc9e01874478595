/*
 * Builds a debug text line showing the entity's GMEventsTimer player variable as a whole number. A
 * null entity gives an empty string.
 */
package net.aldaro.growlingman.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.aldaro.growlingman.network.GrowlingManModVariables;

public class DevEventsTimerProcedure {
	public static String execute(Entity entity) {
		// An entity without the capability falls back to a fresh PlayerVariables, so the line
		// shows that object's default.
		if (entity == null)
			return "";
		// The "########" pattern rounds to a whole number, so 37.6 shows as "38".
		return "Events Timer: "
				+ new DecimalFormat("########")
						.format((entity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY,
										null)
								.orElse(new GrowlingManModVariables.PlayerVariables())).GMEventsTimer);
	}
}
