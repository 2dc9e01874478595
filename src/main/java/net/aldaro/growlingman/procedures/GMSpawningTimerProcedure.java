/*
 * Runs at the end of every level tick to update the shared world and map variables that drive
 * spawning. On a server level it first reads the level returned for Level.f_46428_ and mirrors
 * that level's m_46461_ result into IsDaytime. It also sets HasOneDayPassed once that level's
 * m_8044_ passes 24000, writing each value only when it changes. Then, if the first-day config
 * allows it, it counts GMSpawnTimer down and rerolls GMSpawnChance while the timer is between 16
 * and 20. It re-arms the timer from the configured range when it reaches zero, and raises
 * GMCanKillPlayerTimer toward 3600.
 */
package net.aldaro.growlingman.procedures;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.aldaro.growlingman.configuration.GrowlingManConfigConfiguration;
import net.aldaro.growlingman.network.GrowlingManModVariables;

@Mod.EventBusSubscriber
public class GMSpawningTimerProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Only the END phase is handled, so the work runs once per tick rather than once per
		// phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	/**
	 * Entry point for callers that have no event; it passes null and otherwise runs the same
	 * logic.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Day tracking happens only for a ServerLevel. For any other LevelAccessor, the timer
		// logic below still runs on the given world.
		if (world instanceof ServerLevel level) {
			LevelAccessor tickingWorld = world;
			// Day state comes from the level returned for Level.f_46428_, not from the level that
			// is ticking. If that lookup returns null, the day tracking is skipped.
			world = level.m_7654_().m_129880_(Level.f_46428_);
			if (world != null) {
				// Each branch writes and syncs only when IsDaytime differs from m_46461_, so
				// syncData is not called on every tick.
				if ((world instanceof Level _lvl0 && _lvl0.m_46461_()) && (GrowlingManModVariables.WorldVariables.get(world).IsDaytime) == false) {
					GrowlingManModVariables.WorldVariables.get(world).IsDaytime = true;
					GrowlingManModVariables.WorldVariables.get(world).syncData(world);
				} else if ((world instanceof Level _lvl1 && _lvl1.m_46461_()) != true && GrowlingManModVariables.WorldVariables.get(world).IsDaytime) {
					GrowlingManModVariables.WorldVariables.get(world).IsDaytime = false;
					GrowlingManModVariables.WorldVariables.get(world).syncData(world);
				}
				// Once m_8044_ exceeds 24000 the flag is set and synced. Nothing in this procedure
				// clears it again.
				if (world.m_8044_() > 24000L
						&& !(GrowlingManModVariables.WorldVariables.get(world).HasOneDayPassed)) {
					GrowlingManModVariables.WorldVariables.get(world).HasOneDayPassed = true;
					GrowlingManModVariables.WorldVariables.get(world).syncData(world);
				}
			}
			// Restores the ticking world so the timer variables below are read from the level that
			// fired the event.
			world = tickingWorld;
		}
		// Passes when the config flag is false, or when it is true and HasOneDayPassed is set; in
		// effect this is !config || HasOneDayPassed.
		if (((GrowlingManConfigConfiguration.DONT_SPAWN_GM_ON_FIRST_DAY.get()) == false
				? true
				: (GrowlingManConfigConfiguration.DONT_SPAWN_GM_ON_FIRST_DAY.get() == true
						&& GrowlingManModVariables.WorldVariables.get(world).HasOneDayPassed))) {
			// The timer is decremented only while it is positive. When it reaches 0 here, the
			// reset below re-arms it in the same tick.
			if (GrowlingManModVariables.MapVariables.get(world).GMSpawnTimer > 0) {
				// Timer values 20 down to 16 give five ticks, and each one rerolls the chance.
				// Here, where IsDaytime is false, the bound passed to m_216271_ is GM_SPAWN_CHANCE
				// itself, and a config of 1 skips the roll and stores 1.
				if (GrowlingManModVariables.MapVariables.get(world).GMSpawnTimer <= 20
						&& GrowlingManModVariables.MapVariables.get(world).GMSpawnTimer > 15
						&& !GrowlingManModVariables.WorldVariables.get(world).IsDaytime) {
					GrowlingManModVariables.WorldVariables.get(world).GMSpawnChance = ((GrowlingManConfigConfiguration.GM_SPAWN_CHANCE.get()) == 1
							? 1
							: Mth.m_216271_(RandomSource.m_216327_(), 0,
									(int) (double) GrowlingManConfigConfiguration.GM_SPAWN_CHANCE.get()));
					GrowlingManModVariables.WorldVariables.get(world).syncData(world);
				} else if (GrowlingManModVariables.MapVariables.get(world).GMSpawnTimer <= 20
						&& GrowlingManModVariables.MapVariables.get(world).GMSpawnTimer > 15
						&& !(!GrowlingManModVariables.WorldVariables.get(world).IsDaytime)) {
					// This branch runs when IsDaytime is true, because the double negation equals
					// IsDaytime. The bound is doubled, so a config of 10 rolls with 20.
					GrowlingManModVariables.WorldVariables.get(world).GMSpawnChance = ((GrowlingManConfigConfiguration.GM_SPAWN_CHANCE.get()) == 1
							? 1
							: Mth.m_216271_(RandomSource.m_216327_(), 0,
									(int) (GrowlingManConfigConfiguration.GM_SPAWN_CHANCE.get() * 2)));
					GrowlingManModVariables.WorldVariables.get(world).syncData(world);
				}
				GrowlingManModVariables.MapVariables.get(world).GMSpawnTimer = GrowlingManModVariables.MapVariables.get(world).GMSpawnTimer - 1;
				GrowlingManModVariables.MapVariables.get(world).syncData(world);
			}
			// A zero timer is redrawn between GM_SPAWNTIME_MIN*20 and GM_SPAWNTIME_MAX*20 ticks
			// (20 ticks per second), so a range of 60 to 120 becomes 1200 to 2400.
			if (GrowlingManModVariables.MapVariables.get(world).GMSpawnTimer == 0) {
				GrowlingManModVariables.MapVariables.get(world).GMSpawnTimer = Mth.m_216271_(RandomSource.m_216327_(),
						(int) (GrowlingManConfigConfiguration.GM_SPAWNTIME_MIN.get() * 20),
						(int) (GrowlingManConfigConfiguration.GM_SPAWNTIME_MAX.get() * 20));
				GrowlingManModVariables.MapVariables.get(world).syncData(world);
			}
			// Counts up by one per tick and stops at 3600. Nothing in this procedure resets it.
			if (GrowlingManModVariables.MapVariables.get(world).GMCanKillPlayerTimer < 3600) {
				GrowlingManModVariables.MapVariables.get(world).GMCanKillPlayerTimer = GrowlingManModVariables.MapVariables.get(world).GMCanKillPlayerTimer + 1;
				GrowlingManModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
