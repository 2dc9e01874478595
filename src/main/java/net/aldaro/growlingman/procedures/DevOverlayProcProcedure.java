/*
 * Handles a command that copies its boolean argument "dev_overlay" into the map-wide gmdev_overlay
 * flag and then calls syncData on the map variables.
 */
package net.aldaro.growlingman.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;
import net.aldaro.growlingman.network.GrowlingManModVariables;

public class DevOverlayProcProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		GrowlingManModVariables.MapVariables.get(world).gmdev_overlay = BoolArgumentType.getBool(arguments,
				"dev_overlay");
		// The sync comes after the assignment so that the state it sends already carries the new
		// flag.
		GrowlingManModVariables.MapVariables.get(world).syncData(world);
	}
}
