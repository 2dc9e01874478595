/*
 * Copies the numeric "unmark_number" argument of the command into the entity's BadActionTimer
 * player variable, then resyncs it; a null entity does nothing.
 */
package net.aldaro.growlingman.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.aldaro.growlingman.network.GrowlingManModVariables;

public class SetUnmarkCommandProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double setval = DoubleArgumentType.getDouble(arguments, "unmark_number");
		// An entity lacking the capability gets no write and no sync; syncing only after the
		// assignment means the updated timer is what gets sent.
		entity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.BadActionTimer = setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
