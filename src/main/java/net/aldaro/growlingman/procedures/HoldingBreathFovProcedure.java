/*
 * Adjusts the camera FOV each time ViewportEvent.ComputeFov fires on the client. computeFOV stores
 * the event in the static provider field, fetches the level and the camera entity, and passes the
 * event's current FOV to execute. execute picks a new value: while HoldingBreathTimer is positive
 * the FOV shrinks with the timer; otherwise an active MENTAL_BREAKDOWN effect adds a random offset
 * whose spread grows with its m_19557_ value. The result is written back through setFOV.
 */
package net.aldaro.growlingman.procedures;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.aldaro.growlingman.init.GrowlingManModMobEffects;
import net.aldaro.growlingman.network.GrowlingManModVariables;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class HoldingBreathFovProcedure {
	/**
	 * setFOV writes through this field, so an event must already be stored here by computeFOV.
	 */
	public static ViewportEvent.ComputeFov provider = null;

	public static void setFOV(double fov) {
		provider.setFOV(fov);
	}

	@SubscribeEvent
	public static void computeFOV(ViewportEvent.ComputeFov event) {
		// This has to come first, because execute reaches the event only through setFOV and
		// provider, not through its event argument.
		provider = event;
		ClientLevel world = Minecraft.m_91087_().f_91073_;
		Entity entity = provider.getCamera().m_90592_();
		if (world != null && entity != null) {
			entity.m_20318_((float) provider.getPartialTick());
			execute(provider, world, entity, provider.getFOV());
		}
	}

	public static boolean execute(LevelAccessor world, Entity entity, double fov) {
		return execute(null, world, entity, fov);
	}

	private static boolean execute(@Nullable Event event, LevelAccessor world, Entity entity, double fov) {
		if (entity == null)
			return false;
		// Stays 0 when neither branch matches; setFOV is then skipped and the event keeps its own
		// FOV.
		double FovEffected = 0;
		if (world.m_5776_()
				&& (entity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GrowlingManModVariables.PlayerVariables())).HoldingBreathTimer > 0) {
			// Example: a timer of 60 takes 2 off, so an FOV of 70 becomes 68. This branch is
			// checked first, so it wins over the breakdown branch below.
			FovEffected = (fov - (entity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new GrowlingManModVariables.PlayerVariables())).HoldingBreathTimer / 30);
			setFOV(FovEffected);
		} else if (world.m_5776_() && entity instanceof LivingEntity _livEnt3
				&& _livEnt3.m_21023_(GrowlingManModMobEffects.MENTAL_BREAKDOWN.get())) {
			// Thresholds are tried from the highest down, and the first one that holds wins. An
			// m_19557_ of 120 fails 150, passes 100, and draws an offset between -1.5 and 1.5.
			if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(GrowlingManModMobEffects.MENTAL_BREAKDOWN.get()))
					? _livEnt.m_21124_(GrowlingManModMobEffects.MENTAL_BREAKDOWN.get()).m_19557_()
					: 0) >= 150) {
				FovEffected = (fov + Mth.m_216263_(RandomSource.m_216327_(), -2, 2));
			} else if (((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(GrowlingManModMobEffects.MENTAL_BREAKDOWN.get()))
					? _livEnt1.m_21124_(GrowlingManModMobEffects.MENTAL_BREAKDOWN.get()).m_19557_()
					: 0) >= 100) {
				FovEffected = (fov + Mth.m_216263_(RandomSource.m_216327_(), -1.5, 1.5));
			} else if (((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(GrowlingManModMobEffects.MENTAL_BREAKDOWN.get()))
					? _livEnt2.m_21124_(GrowlingManModMobEffects.MENTAL_BREAKDOWN.get()).m_19557_()
					: 0) >= 50) {
				FovEffected = (fov + Mth.m_216263_(RandomSource.m_216327_(), -0.9, 0.9));
			} else {
				FovEffected = (fov + Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3));
			}
			setFOV(FovEffected);
		}
		return false;
	}
}
