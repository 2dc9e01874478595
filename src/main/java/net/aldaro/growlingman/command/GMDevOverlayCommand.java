/*
 * Adds /gmdevoverlay to the server's command dispatcher each time commands are registered, and
 * passes the parsed bool and the source's level to DevOverlayProcProcedure.
 */
package net.aldaro.growlingman.command;

import com.mojang.brigadier.arguments.BoolArgumentType;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.aldaro.growlingman.procedures.DevOverlayProcProcedure;

/**
 * /gmdevoverlay <dev_overlay>: shows or hides the dev overlay for the whole world. Operators only.
 */
@Mod.EventBusSubscriber
public class GMDevOverlayCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// A source that fails the level-4 permission check does not get the command, and the
		// dispatcher reports it as unknown. The result is 0 whatever the procedure does.
		event.getDispatcher().register(Commands.m_82127_("gmdevoverlay").requires(s -> s.m_6761_(4)).then(Commands.m_82129_("dev_overlay", BoolArgumentType.bool()).executes(arguments -> {
			ServerLevel world = arguments.getSource().m_81372_();
			DevOverlayProcProcedure.execute(world, arguments);
			return 0;
		})));
	}
}
