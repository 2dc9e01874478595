/*
 * Adds /setunmark, which reads one double argument and passes the command context and the source's
 * entity to SetUnmarkCommandProcedure.
 */
package net.aldaro.growlingman.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.minecraft.commands.Commands;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.aldaro.growlingman.procedures.SetUnmarkCommandProcedure;

/**
 * /setunmark <unmark_number>: sets the player's BadActionTimer (the overlay's Unmark Timer). Operators only.
 */
@Mod.EventBusSubscriber
public class SetUnmarkCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("setunmark").requires(s -> s.m_6761_(4)).then(Commands.m_82129_("unmark_number", DoubleArgumentType.doubleArg()).executes(arguments -> {
			// The entity is null when the source has no entity, such as the server console; the
			// procedure gets it as it is, and the command returns 0 either way.
			Entity entity = arguments.getSource().m_81373_();
			SetUnmarkCommandProcedure.execute(arguments, entity);
			return 0;
		})));
	}
}
