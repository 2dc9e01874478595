/*
 * Drives AnimalDiesProcedure through the Game harness and then checks the player's counters, the
 * mark and the effects in the world. The harness runs commands and test steps such as attack, tick
 * and hud, and returns their text output. Each test gets a fresh game in its own temporary
 * directory.
 */
package net.aldaro.growlingman;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.world.entity.Entity;
import net.aldaro.growlingman.network.GrowlingManModVariables;
import net.aldaro.growlingman.procedures.AnimalDiesProcedure;

/** AnimalDiesProcedure with the default config: marked on the 6th quick kill. */
class AnimalDiesTest {
	/**
	 * The cue's id as it appears in the text that a kill returns.
	 */
	private static final String CUE = "growling_man:entity.player.kills_too_much";

	private static GrowlingManModVariables.PlayerVariables vars(Game game) {
		return game.player().getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** Summons a cow, kills it with one hit and answers the next tick's report. */
	private static String killCow(Game game) {
		// An attack of 10 kills the cow in one hit, so each call is one kill by the player; the
		// tick after it lets the death be handled and reported.
		return game.run("/summon minecraft:cow 2 64 2", "attack @e[type=minecraft:cow] 10", "tick");
	}

	@Test
	void killingAnimalsCountsCuesAndMarksAtTheQuickKillLimit(@TempDir Path run) {
		Game game = new Game(run);
		// Turns the overlay on so that the hud report contains the counter lines checked next.
		game.run("/gmdevoverlay true");
		killCow(game);
		String hud = game.run("hud");
		assertTrue(hud.contains("\"Animals Killed: 1\"") && hud.contains("\"Animals Killed Reset Time: 7200\""), hud);
		// Quick kills 1 and 2 bring no cue. Kills 3, 4 and 5 each bring one, with the short count
		// equal to the kill number and the player still unmarked.
		assertFalse(killCow(game).contains(CUE));
		for (int kill = 3; kill <= 5; kill++) {
			assertTrue(killCow(game).contains(CUE), "cue on quick kill " + kill);
			assertEquals(kill, vars(game).AnimalsKilledShortTime);
			assertEquals(0, vars(game).IsMarked);
		}
		// The 6th quick kill marks the player instead of playing the cue, clears the short count
		// and leaves the total at 6.
		assertFalse(killCow(game).contains(CUE));
		assertEquals(1, vars(game).IsMarked);
		assertEquals(0, vars(game).AnimalsKilledShortTime);
		assertEquals(6, vars(game).AnimalsKilled);

		// The total count: a cue at 15, and a mark once it stands at 60.
		vars(game).IsMarked = 0;
		// Setting the total to 14 makes the next kill the 15th, which must bring the cue. From 60,
		// one more kill clears the total and marks the player.
		vars(game).AnimalsKilled = 14;
		assertTrue(killCow(game).contains(CUE));
		assertEquals(15, vars(game).AnimalsKilled);
		vars(game).AnimalsKilled = 60;
		killCow(game);
		assertEquals(0, vars(game).AnimalsKilled);
		assertEquals(1, vars(game).IsMarked);
	}

	@Test
	void killsOfNonAnimalsOrNotByAPlayerCountNothing(@TempDir Path run) {
		Game game = new Game(run);
		game.run("/summon minecraft:pillager 2 64 2", "attack @e[type=minecraft:pillager] 30", "tick",
				"/summon minecraft:cow 2 64 2", "/damage @e[type=minecraft:cow] 10", "tick");
		String dead = game.run("/data get entity @e[type=minecraft:pillager]", "/data get entity @e[type=minecraft:cow]");
		// A split with limit -1 keeps trailing pieces, so the piece count minus one is the number
		// of zero-health matches: both mobs must be dead.
		assertEquals(2, dead.split("Health:0.0f", -1).length - 1, dead);
		// Neither death counts, because the pillager is not an animal and the cow was not killed
		// by a player.
		assertEquals(0, vars(game).AnimalsKilled);
		assertEquals(0, vars(game).AnimalsKilledShortTime);
	}

	@Test
	void aMarkedPlayersKillsBringDistantThunderLightningAStormAndTheGrowlingManCloser(@TempDir Path run) {
		Game game = new Game(run);
		game.run("/setmarked 1", "/summon minecraft:cow 2 64 2", "tick");
		// The first entity that is not the player is the summoned cow, used as the victim of every
		// direct call below.
		Entity cow = game.level().entities().stream().filter(e -> !e.equals(game.player())).findFirst().orElseThrow();
		GrowlingManModVariables.MapVariables map = GrowlingManModVariables.MapVariables.get(game.level());
		// Starts far above 30, so the assertion below can tell that the spawn timer was brought
		// down to exactly 30.
		map.GMSpawnTimer = 1000;
		// The outcomes come about 4.9%, 1.47%, 0.44% and 0.19% of kills; in 20000 kills the
		// absence of any of them has a chance under 1e-16.
		for (int i = 0; i < 20000; i++)
			AnimalDiesProcedure.execute(game.level(), 2, 64, 2, cow, game.player());
		assertTrue(game.level().sounds.containsKey("minecraft:entity.lightning_bolt.thunder"), game.level().sounds.toString());
		assertTrue(game.level().added.containsKey("minecraft:lightning_bolt"), game.level().added.toString());
		assertTrue(game.level().getData().raining && game.level().getData().thundering);
		assertEquals(30, map.GMSpawnTimer);
		// The total must still be 0 after all the direct calls made while the player is marked.
		assertEquals(0, vars(game).AnimalsKilled);
	}
}
