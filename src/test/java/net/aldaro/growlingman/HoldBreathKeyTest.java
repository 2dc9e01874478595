/*
 * Presses and releases the hold-breath key through the console and checks that IsHoldingBreath
 * follows on both the server player and the client's copy. It also checks the hint shown under the
 * mental breakdown effect and the developer overlay line.
 */
package net.aldaro.growlingman;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static net.aldaro.growlingman.network.GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.world.entity.Entity;
import net.aldaro.growlingman.network.GrowlingManModVariables.PlayerVariables;

class HoldBreathKeyTest {
	static PlayerVariables vars(Entity entity) {
		// Reads the player-variables capability with a null side; orElse yields null if the entity
		// lacks it, and the asserts would then throw.
		return entity.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void pressAndReleaseReachTheServerAndTheClientsCopy(@TempDir Path run) {
		Game game = new Game(run);
		game.run("key key.growling_man.hold_breath_key down");
		assertTrue(vars(game.player()).IsHoldingBreath);
		// The client's f_91074_ must already hold the flag right after the key line, with no tick
		// in between.
		assertTrue(vars(game.client().f_91074_).IsHoldingBreath);
		game.run("key key.growling_man.hold_breath_key up");
		assertFalse(vars(game.player()).IsHoldingBreath);
		assertFalse(vars(game.client().f_91074_).IsHoldingBreath);
	}

	@Test
	void showsTheClearMindHintOnlyUnderTheEffectAndTheMindClearageLine(@TempDir Path run) {
		Game game = new Game(run);
		String out = game.run("tick 1", "hud");
		assertFalse(out.contains("clear your mind"), out);
		// The effect reaches the client with the next tick.
		out = game.run("/effect give @s growling_man:mental_breakdown 30 0", "tick 1", "hud");
		assertTrue(out.contains("\"Hold V to clear your mind\" at 405 280"), out);
		// Nothing in the mod writes HoldingBreathTimer yet; set it on the server so the line shows the synced value, rounded.
		vars(game.player()).HoldingBreathTimer = 12.6;
		vars(game.player()).syncPlayerVariables(game.player());
		out = game.run("/gmdevoverlay true", "hud");
		// The synced 12.6 shows rounded to 13, on the first line printed after the hud prompt.
		assertTrue(out.contains("> hud\n  \"Mind Clearage: 13\" at 6 17"), out);
	}
}
