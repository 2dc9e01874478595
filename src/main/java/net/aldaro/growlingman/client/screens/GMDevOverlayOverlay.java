/*
 * Draws nine lines of debug text down the left edge before each GUI render, but only when a
 * display procedure reports true for the player's level. A separate procedure builds each line.
 * Some of them take the level and others take the player, and both are null when there is no
 * client player. Lines start at y = 17 and step down by 18 pixels, each in its own colour and with
 * no shadow.
 */
package net.aldaro.growlingman.client.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.aldaro.growlingman.procedures.DevAnimalKillCooldownthingProcedure;
import net.aldaro.growlingman.procedures.DevAnimalsKilledProcedure;
import net.aldaro.growlingman.procedures.DevBadActTimeProcedure;
import net.aldaro.growlingman.procedures.DevEventsTimerProcedure;
import net.aldaro.growlingman.procedures.DevFirstDayPassedProcedure;
import net.aldaro.growlingman.procedures.DevMarkedTimerProcedure;
import net.aldaro.growlingman.procedures.DevSpawnChanceProcedure;
import net.aldaro.growlingman.procedures.DevSpawnTimeProcedure;
import net.aldaro.growlingman.procedures.GMDevOverlayDisplayOverlayIngameProcedure;
import net.aldaro.growlingman.procedures.MindClearageProcedure;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class GMDevOverlayOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		Level world = null;
		Player entity = Minecraft.m_91087_().f_91074_;
		// World is filled only when a player exists, so the display check and every level-based
		// procedure below must accept a null level.
		if (entity != null) {
			world = entity.m_9236_();
		}
		// The level is the only input to the visibility check, so the player is passed on without
		// any null check of its own.
		if (GMDevOverlayDisplayOverlayIngameProcedure.execute(world)) {
			// The colour ints are negative, which sets the high alpha byte, so the text is drawn
			// opaque.
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, MindClearageProcedure.execute(entity), 6, 17, -16724839, false);

			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, DevSpawnTimeProcedure.execute(world), 6, 35, -65434, false);

			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, DevSpawnChanceProcedure.execute(world), 6, 53, -3407821, false);

			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, DevEventsTimerProcedure.execute(entity), 6, 71, -26368, false);

			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, DevMarkedTimerProcedure.execute(entity), 6, 89, -10079233, false);

			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, DevAnimalsKilledProcedure.execute(entity), 6, 107, -3355648, false);

			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, DevAnimalKillCooldownthingProcedure.execute(entity), 6, 125, -6697984, false);

			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, DevBadActTimeProcedure.execute(entity), 6, 143, -3407668, false);

			// A new line should continue the 18-pixel step, at y = 179, so it does not overlap the
			// line above.
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, DevFirstDayPassedProcedure.execute(world), 6, 161, -3355444, false);
		}
	}
}
