/*
 * Draws a line of key-hint text, centred horizontally at a fixed height, before each GUI render,
 * but only when a display procedure allows it. The handler gathers the client player's level and
 * position, which stay null and zero when there is no player, and passes them to that procedure.
 * If it returns true, the handler gets the text from a second procedure, measures it with the game
 * font and draws it with a shadow.
 */
package net.aldaro.growlingman.client.screens;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.aldaro.growlingman.procedures.ClearMindKeybindOverlayDisplayOverlayIngameProcedure;
import net.aldaro.growlingman.procedures.MindClearKeyLangRtnProcedure;

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ClearMindKeybindOverlayOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.m_9236_();
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}
		if (ClearMindKeybindOverlayDisplayOverlayIngameProcedure.execute(world, x, y, z, entity)) {
			Minecraft mc = Minecraft.m_91087_();
			GuiGraphics guiGraphics = event.getGuiGraphics();
			PoseStack poseStack = guiGraphics.m_280168_();

			String text = MindClearKeyLangRtnProcedure.execute();

			Font font = mc.f_91062_;
			float scale = 1.0f; // adjust as needed
			int textWidth = font.m_92895_(text);
			//change x to change horizontally and change 280f to change vertically , scale to change size
			float x2 = (mc.m_91268_().m_85445_() - (textWidth * scale - 0.1f)) / 2f / scale;
			float y2 = 280f / scale;

			// Pushing before the scale and popping after the draw keeps the scale out of later GUI
			// drawing.
			poseStack.m_85836_();
			poseStack.m_85841_(scale, scale, scale);
			guiGraphics.m_280056_(font, text, (int) x2, (int) y2, 0xFFFFFF, true);
			poseStack.m_85849_();
		}
	}
}
