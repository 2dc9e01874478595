/*
 * Copies the numeric "mark_number" argument of the command into the entity's IsMarked player
 * variable, then resyncs it; a null entity does nothing.
 */
package net.aldaro.growlingman.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.aldaro.growlingman.network.GrowlingManModVariables;

public class SetMarkedCommandProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double setval = DoubleArgumentType.getDouble(arguments, "mark_number");
		// An entity without the player-variables capability is left unchanged and nothing is
		// synced; the sync comes after the assignment so it carries the new value.
		entity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.IsMarked = setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
