/*
 * Builds the text of one debug overlay line from the entity's player variables.
 */
package net.aldaro.growlingman.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.aldaro.growlingman.network.GrowlingManModVariables;

/**
 * Debug overlay line for the player's HoldingBreathTimer, printed without decimals.
 */
public class MindClearageProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The pattern keeps no fraction and no grouping and rounds half to even, so 12.5 prints as
		// 12 and 13.5 as 14. If the entity has no capability, a fresh zero set supplies the value.
		return "Mind Clearage: "
				+ new DecimalFormat("########")
						.format((entity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new GrowlingManModVariables.PlayerVariables())).HoldingBreathTimer);
	}
}
