/*
 * Reads the spawn timer from the developer overlay's HUD text and checks three things about it. It
 * is rolled between 1200 and 4800 ticks, it counts down one per tick, and it is rolled again at
 * zero. Further checks confirm that the spawn chance is rolled only while the timer is between 16
 * and 20, and that the first-day flag turns true once day one has passed.
 */
package net.aldaro.growlingman;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.aldaro.growlingman.network.GrowlingManModVariables;

/** GMSpawningTimerProcedure with the default config: spawn time 60..240 s, spawn chance 1. */
class SpawnTimerTest {
	private static int spawnTimer(String hud) {
		// Takes the first Spawn Timer number in the HUD text; if the overlay printed none, the
		// test fails and shows the whole text.
		Matcher m = Pattern.compile("\"Spawn Timer: (\\d+)\"").matcher(hud);
		assertTrue(m.find(), hud);
		return Integer.parseInt(m.group(1));
	}

	@Test
	void countsDownFromARolledDelayAndRollsAgainAtZero(@TempDir Path run) {
		Game game = new Game(run);
		int first = spawnTimer(game.run("/gmdevoverlay true", "tick", "hud"));
		// 60 and 240 seconds at 20 ticks a second give the bounds 1200 and 4800.
		assertTrue(first >= 60 * 20 && first <= 240 * 20, "rolled " + first);
		assertEquals(first - 5, spawnTimer(game.run("tick 5", "hud")));
		// Set to 1, the timer reaches zero on the next tick and a new delay is rolled.
		GrowlingManModVariables.MapVariables.get(game.level()).GMSpawnTimer = 1;
		int next = spawnTimer(game.run("tick", "hud"));
		assertTrue(next >= 60 * 20 && next <= 240 * 20, "rolled again " + next);
	}

	@Test
	void rollsTheChanceOnlyWhileTheTimerIs16To20AndMarksTheFirstDay(@TempDir Path run) {
		Game game = new Game(run);
		game.run("/gmdevoverlay true", "tick");
		GrowlingManModVariables.MapVariables map = GrowlingManModVariables.MapVariables.get(game.level());
		GrowlingManModVariables.WorldVariables world = GrowlingManModVariables.WorldVariables.get(game.level());
		map.GMSpawnTimer = 21;
		assertTrue(game.run("tick", "hud").contains("\"Spawn Chance: 0\""));
		// At 20 the chance is rolled; a configured chance of 1 is fixed at 1.
		assertTrue(game.run("tick", "hud").contains("\"Spawn Chance: 1\""));
		map.GMSpawnTimer = 16;
		world.GMSpawnChance = 0;
		game.run("tick");
		assertEquals(1, world.GMSpawnChance);
		// The tick at 16 rolls the chance; the next tick leaves the timer at 14, outside the
		// range, so the reset chance stays 0.
		world.GMSpawnChance = 0;
		game.run("tick");
		assertEquals(14, map.GMSpawnTimer);
		assertEquals(0, world.GMSpawnChance);

		assertTrue(game.run("hud").contains("\"First Day Passed: false\""));
		// 24001 is one tick past the first day of 24000 ticks.
		assertTrue(game.run("/time set 24001", "tick", "hud").contains("\"First Day Passed: true\""));
	}
}
