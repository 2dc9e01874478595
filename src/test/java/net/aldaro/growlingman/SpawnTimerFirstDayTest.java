package net.aldaro.growlingman;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.aldaro.growlingman.network.GrowlingManModVariables;

/** GMSpawningTimerProcedure with "Don't Spawn GM On First Day" on and a spawn chance of 10 (the config is read once per JVM). */
class SpawnTimerFirstDayTest {
	@Test
	void waitsForTheFirstDayThenRollsTheChanceInADoubledRangeByDay(@TempDir Path run) throws IOException {
		Files.createDirectories(run.resolve("config"));
		Files.writeString(run.resolve("config/growling_man-common.toml"),
				"[\"Growling Man Config\"]\n\"Don't Spawn GM On First Day\" = true\n\"GM Spawn Chance\" = 10.0\n");
		Game game = new Game(run);
		GrowlingManModVariables.MapVariables map = GrowlingManModVariables.MapVariables.get(game.level());
		GrowlingManModVariables.WorldVariables world = GrowlingManModVariables.WorldVariables.get(game.level());
		// With the first-day option on, the timer stays at 0 through the first 100 ticks.
		assertTrue(game.run("/gmdevoverlay true", "tick 100", "hud").contains("\"Spawn Timer: 0\""));
		assertEquals(0, map.GMCanKillPlayerTimer);
		// One tick past the first 24000-tick day.
		game.run("/time set 24001", "tick");
		// 60 to 240 seconds at 20 ticks each gives 1200 to 4800.
		assertTrue(map.GMSpawnTimer >= 1200 && map.GMSpawnTimer <= 4800, "rolled " + map.GMSpawnTimer);
		// Passing the first day sets this to 1.
		assertEquals(1, map.GMCanKillPlayerTimer);

		// 1000 rolls each: never reaching the top (10 by night, 20 by day) has a chance under 1e-20.
		double nightMax = 0, dayMax = 0;
		// 38000 mod 24000 = 14000, which is night.
		game.run("/time set 38000");
		for (int i = 0; i < 1000; i++) {
			// Put back to 20 before each tick, so every tick rolls the chance again.
			map.GMSpawnTimer = 20;
			game.run("tick");
			nightMax = Math.max(nightMax, world.GMSpawnChance);
		}
		// 48000 mod 24000 = 0, the start of a day.
		game.run("/time set 48000");
		for (int i = 0; i < 1000; i++) {
			map.GMSpawnTimer = 20;
			game.run("tick");
			dayMax = Math.max(dayMax, world.GMSpawnChance);
		}
		assertEquals(10, nightMax);
		assertEquals(20, dayMax);
	}
}
