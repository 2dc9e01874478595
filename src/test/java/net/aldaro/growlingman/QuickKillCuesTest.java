/*
 * Sets the quick-kill limit to 12 in the config and kills twelve cows one at a time. After each
 * kill it records whether the warning sound played and reads the player's IsMarked value.
 */
package net.aldaro.growlingman;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.aldaro.growlingman.network.GrowlingManModVariables;

class QuickKillCuesTest {
	// With a quick-kill limit of 12, the cue sounds on the 5th, 7th, 9th, 10th and 11th quick kill, and the 12th marks.
	@Test
	void cuesRiseToTheConfiguredLimitThenMark(@TempDir Path run) throws Exception {
		Files.createDirectories(run.resolve("config"));
		Files.writeString(run.resolve("config/growling_man-common.toml"), "[\"Growling Man Config\"]\n\"Amount Of Quick Animal Kills Needed To Get Marked\" = 12.0\n");
		Game game = new Game(run);
		String cue = "growling_man:entity.player.kills_too_much";
		List<Integer> cued = new ArrayList<>();
		List<Double> marks = new ArrayList<>();
		for (int kill = 1; kill <= 12; kill++) {
			// Cleared on each pass so that a cue counts only for the kill just made.
			game.level().sounds.clear();
			game.run("/summon minecraft:cow 2 64 2", "attack @e[type=minecraft:cow] 10");
			if (game.level().sounds.containsKey(cue))
				cued.add(kill);
			marks.add(game.player().getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).IsMarked);
		}
		assertEquals(List.of(5, 7, 9, 10, 11), cued);
		// Index 10 is the 11th kill, still unmarked; index 11, the 12th kill, sets IsMarked to 1.
		assertEquals(0.0, marks.get(10));
		assertEquals(1.0, marks.get(11));
	}
}
