package net.aldaro.growlingman.init;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.aldaro.growlingman.GrowlingManMod;
import net.aldaro.growlingman.network.HoldBreathKeyMessage;

/**
 * Client-only key mappings. The hold-breath key tells the server when it goes down and when it
 * comes up, with how long it was held.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class GrowlingManModKeyMappings {
	// 86 is GLFW's key code for V.
	public static final KeyMapping HOLD_BREATH_KEY = new KeyMapping("key.growling_man.hold_breath_key", 86, "key.categories.misc") {
		// Per-mapping memory of the last state. Only a change of state sends a message, so
		// repeated calls with the same value send nothing.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				GrowlingManMod.PACKET_HANDLER.sendToServer(new HoldBreathKeyMessage(0, 0));
				// The press time is stamped here; the release below measures against it.
				HOLD_BREATH_KEY_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// Wall-clock milliseconds between press and release. For example, a press at 10000
				// and a release at 11500 give 1500. The int cast only wraps after about 24.8 days.
				int dt = (int) (System.currentTimeMillis() - HOLD_BREATH_KEY_LASTPRESS);
				GrowlingManMod.PACKET_HANDLER.sendToServer(new HoldBreathKeyMessage(1, dt));
			}
			isDownOld = isDown;
		}
	};
	// Static and shared, but only this one mapping writes or reads it.
	private static long HOLD_BREATH_KEY_LASTPRESS = 0;

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(HOLD_BREATH_KEY);
	}
}
