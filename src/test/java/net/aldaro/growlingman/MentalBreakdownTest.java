package net.aldaro.growlingman;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MentalBreakdownTest {
	private static final Pattern SERVER_SOUND = Pattern.compile("sound .* \\(server\\)");

	/**
	 * Walks at 0.5 for one tick and returns the value read from the player after it. Each call
	 * uses fresh output.
	 */
	private static double walkOneTick(Game game) {
		game.run("walk 0.5 0", "tick 1");
		return game.player().m_20184_().m_7096_();
	}

	@Test
	void dampsTheWalkByTheAmplifier(@TempDir Path run) {
		Game game = new Game(run);
		double free = walkOneTick(game);
		assertTrue(free > 0, "the walk moves the player");
		// Rising amplifiers, since a weaker effect does not replace a stronger one.
		int[] amplifiers = { 0, 2, 6, 9 };
		// These fit 1.5 + amplifier, held at 7.5 from amplifier 6 up. With a free walk of 0.1,
		// amplifier 2 gives 0.1 / 3.5 ≈ 0.0286.
		double[] divisors = { 1.5, 3.5, 7.5, 7.5 };
		for (int i = 0; i < amplifiers.length; i++) {
			game.run("/effect give @s growling_man:mental_breakdown 12 " + amplifiers[i]);
			assertEquals(free / divisors[i], walkOneTick(game), 1e-9, "amplifier " + amplifiers[i]);
		}
	}

	@Test
	void playsTheHeartbeatChosenByTheTimeLeftOnTheClient(@TempDir Path run) {
		Game game = new Game(run);
		// 12 seconds: 240 ticks, more than 100 left for the first 140.
		String out = game.run("/effect give @s growling_man:mental_breakdown 12 0", "tick 40");
		assertTrue(out.contains("sound growling_man:entity.player.gm_heartbeat_fast x5 (client)"), out);
		assertTrue(out.contains("sound growling_man:entity.player.gm_mental_breakdown x2 (client)"), out);
		assertTrue(out.contains("particles minecraft:smoke x80 (server)"), out);
		// No sound at all may come from the server.
		assertFalse(out.contains("heartbeat_slow") || SERVER_SOUND.matcher(out).find(), out);
		// The view shakes: each frame is 70 ± 2, and a fresh random value each time (equal values
		// on all ten calls are practically impossible).
		Set<Double> fovs = new HashSet<>();
		for (int i = 0; i < 10; i++) {
			// Keeps only the number printed after "FOV ".
			double fov = Double.parseDouble(game.run("fov").replaceAll("(?s).*FOV ([-0-9.E]+).*", "$1"));
			assertTrue(fov >= 68 && fov <= 72, "fov " + fov);
			fovs.add(fov);
		}
		assertTrue(fovs.size() > 1, "fov " + fovs);
		// After 160 ticks, 80 are left: the slow heartbeat only.
		game.run("tick 120");
		// Only these last 40 ticks are checked, all with under 100 ticks left.
		out = game.run("tick 40");
		assertTrue(out.contains("sound growling_man:entity.player.gm_heartbeat_slow x2 (client)"), out);
		assertFalse(out.contains("heartbeat_fast") || out.contains("gm_mental_breakdown") || SERVER_SOUND.matcher(out).find(), out);
	}
}
