/*
 * Builds a debug label showing a player's animal-kill reset wait, using default variables when the
 * capability is absent.
 */
package net.aldaro.growlingman.procedures;

import net.minecraft.world.entity.Entity;
import net.aldaro.growlingman.network.GrowlingManModVariables;

public class DevAnimalKillCooldownthingProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The pattern has no grouping or decimals, so 12345 prints as 12345.
		return "Animals Killed Reset Time: " + new java.text.DecimalFormat("########").format(entity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GrowlingManModVariables.PlayerVariables()).AnimalsKilledResetWait);
	}
}
