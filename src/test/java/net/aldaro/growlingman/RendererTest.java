package net.aldaro.growlingman;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.aldaro.growlingman.entity.GrowlingManEntity;

class RendererTest {
	/** The render report of each creature, in the order they were summoned. */
	private static String[] render(Game game) {
		// The first piece is the text before any creature's header, and is dropped.
		String[] parts = game.run("render").split("Render growling_man:growling_man");
		return Arrays.copyOfRange(parts, 1, parts.length);
	}

	@Test
	void layerTextureAlphaAndShadowFollowTheState(@TempDir Path run) {
		Game game = new Game(run);
		// In order: default, AI 17, half faded, invisible.
		game.run("/summon growling_man:growling_man 5 64 5", "/summon growling_man:growling_man 8 64 8 {DataAI:17}",
				"/summon growling_man:growling_man 11 64 5 {DataTransparency:180,DataManifestTimer:38}",
				"/summon growling_man:growling_man 14 64 8 {Invisible:1b}", "tick 40");
		String[] r = render(game);
		assertEquals(4, r.length);
		for (String one : r)
			assertTrue(one.contains("base pass: entity_cutout_no_cull(growling_man:textures/entities/nothing.png)"), one);
		// The layer's buffer (CustomRenderTypes) and its pass are both translucent.
		assertTrue(r[0].contains("buffer entity_translucent(growling_man:textures/entities/growling_man.png)"), r[0]);
		assertTrue(r[0].contains("layer pass: entity_translucent(growling_man:textures/entities/growling_man.png), alpha 1.0" + System.lineSeparator()), r[0]);
		// No shadow by default; AI 17 casts 0.5.
		assertTrue(r[0].contains("shadow: 0.0"), r[0]);
		assertTrue(r[1].contains("layer pass: entity_translucent(growling_man:textures/entities/growling_man_face.png)"), r[1]);
		assertTrue(r[1].contains("shadow: 0.5"), r[1]);
		// Transparency 180 is half the manifested 360: alpha 180 / 360 = 0.5.
		assertTrue(r[2].contains("growling_man.png), alpha 0.5" + System.lineSeparator()), r[2]);
		// An invisible creature draws only the base pass, with no layer.
		assertFalse(r[3].contains("layer pass"), r[3]);
	}

	@Test
	void movementClipFollowsStandingWalkingAndEvents(@TempDir Path run) {
		Game game = new Game(run);
		// DataRunAtRunAwayEvent between 7 and 149 makes GMSneakProcedure play the stare event (an event
		// animation set by summon NBT alone is cleared by it on the first tick). The manifest's slowness
		// holds both still through tick 40, even if a random stroll has started.
		game.run("/summon growling_man:growling_man 5 64 5", "/summon growling_man:growling_man 5 64 -5 {DataRunAtRunAwayEvent:10}", "tick 40");
		String[] r = render(game);
		assertTrue(r[0].contains("controller movement: animation.growling_man.idle (loop)"), r[0]);
		assertTrue(r[1].contains("controller movement: animation.growling_man.stareshake (loop)"), r[1]);
		// Assumes the first creature found is the one reported first in the render.
		GrowlingManEntity creature = game.creature();
		// A path target 10 blocks away sets it walking, and one tick later the clip is move.
		creature.m_21573_().m_26519_(creature.m_20185_() + 10, creature.m_20186_(), creature.m_20189_(), 1);
		game.run("tick 1");
		r = render(game);
		assertTrue(r[0].contains("controller movement: animation.growling_man.move (loop)"), r[0]);
	}
}
