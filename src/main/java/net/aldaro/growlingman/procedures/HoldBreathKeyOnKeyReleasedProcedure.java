/*
 * Clears the IsHoldingBreath player variable if it is set, then calls syncPlayerVariables on that
 * same capability.
 */
package net.aldaro.growlingman.procedures;

import net.minecraft.world.entity.Entity;
import net.aldaro.growlingman.network.GrowlingManModVariables;

public class HoldBreathKeyOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Without the capability the check reads a fresh PlayerVariables, and ifPresent below then
		// changes nothing.
		if ((entity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GrowlingManModVariables.PlayerVariables())).IsHoldingBreath) {
			entity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsHoldingBreath = false;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
