/*
 * Starts a game in a fresh folder, checks that the start log names the loaded mod, and checks that
 * a creature summoned with no NBT reaches the manifested values within 40 ticks.
 */
package net.aldaro.growlingman;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HostStartTest {
	@Test
	void startsTheGameWithTheModLoadedAndTheCreatureManifests(@TempDir Path run) {
		Game game = new Game(run);
		assertTrue(game.started.contains("Loaded mod growling_man (net.aldaro.growlingman.GrowlingManMod)"), game.started);
		String out = game.run("/summon growling_man:growling_man 3 64 3", "tick 40", "/data get entity @e[type=growling_man:growling_man]");
		assertTrue(out.contains("DataManifestTimer:38"), out);
		assertTrue(out.contains("DataTransparency:360"), out);
	}
}
