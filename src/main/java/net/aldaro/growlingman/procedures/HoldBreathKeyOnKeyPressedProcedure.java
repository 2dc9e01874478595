/*
 * On a key press, sets the player's IsHoldingBreath variable to true if it is not already true,
 * then syncs the player variables.
 */
package net.aldaro.growlingman.procedures;

import net.minecraft.world.entity.Entity;
import net.aldaro.growlingman.network.GrowlingManModVariables;

public class HoldBreathKeyOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// If the capability is absent, the check reads a fresh PlayerVariables. The write inside
		// ifPresent then does nothing, so only entities that have the capability change.
		if ((entity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GrowlingManModVariables.PlayerVariables())).IsHoldingBreath != true) {
			{
				final boolean _tagValue = true;
				entity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.IsHoldingBreath = _tagValue;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
