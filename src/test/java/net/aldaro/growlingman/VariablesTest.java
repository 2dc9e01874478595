package net.aldaro.growlingman;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static net.aldaro.growlingman.network.GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.aldaro.growlingman.network.GrowlingManModVariables.MapVariables;
import net.aldaro.growlingman.network.GrowlingManModVariables.PlayerVariables;
import net.aldaro.growlingman.network.GrowlingManModVariables.WorldVariables;

class VariablesTest {
	/**
	 * Null when the entity carries no such capability, so the assertions below then fail with a
	 * NullPointerException.
	 */
	static PlayerVariables vars(Entity entity) {
		return entity.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void keepsThePlayersAndTheWorldsVariablesAcrossASaveAndALoad(@TempDir Path run) {
		Game game = new Game(run);
		// The first tick sets the spawn timer to a random delay and IsDaytime (day time 0 is day).
		game.run("/setmarked 2", "/gmdevoverlay true", "tick 1");
		double spawnTimer = MapVariables.get(game.level()).GMSpawnTimer;
		assertTrue(spawnTimer > 0);
		// The client's copies of the saved data outlive a Game in this JVM: clear them, so that only the next login can restore them.
		LevelAccessor client = game.client().f_91073_;
		MapVariables.get(client).gmdev_overlay = false;
		MapVariables.get(client).GMSpawnTimer = 0;
		WorldVariables.get(client).IsDaytime = false;
		game.run("quit");

		Game again = new Game(run);
		client = again.client().f_91073_;
		for (LevelAccessor level : new LevelAccessor[] {again.level(), client}) {
			assertTrue(MapVariables.get(level).gmdev_overlay);
			// Exact equality holds because no tick runs between the load and this check, so
			// nothing can count the timer down.
			assertEquals(spawnTimer, MapVariables.get(level).GMSpawnTimer);
			assertTrue(WorldVariables.get(level).IsDaytime);
		}
		assertEquals(2, vars(again.player()).IsMarked);
		// The client's own player must get the marked value at login, not only the server's
		// player.
		assertEquals(2, vars(again.client().f_91074_).IsMarked);
	}

	@Test
	void sendsTheServersChangesToTheClientsCopies(@TempDir Path run) {
		Game game = new Game(run);
		LevelAccessor client = game.client().f_91073_;
		// These must be separate objects, or the checks below would pass without anything being
		// sent to the client.
		assertNotSame(MapVariables.get(game.level()), MapVariables.get(client));
		assertNotSame(WorldVariables.get(game.level()), WorldVariables.get(client));
		// The spawn timer is set on the first tick and counts down each tick after; day state changes at night.
		game.run("tick 1");
		double spawnTimer = MapVariables.get(client).GMSpawnTimer;
		assertTrue(spawnTimer > 0);
		assertTrue(WorldVariables.get(client).IsDaytime);
		game.run("/time set 14000", "tick 1");
		// One more tick counts the timer down by one: a timer read as 300 after the first tick
		// reads 299 here.
		assertEquals(spawnTimer - 1, MapVariables.get(client).GMSpawnTimer);
		assertFalse(WorldVariables.get(client).IsDaytime);
	}
}
