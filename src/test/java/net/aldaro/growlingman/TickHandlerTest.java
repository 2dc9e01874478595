/*
 * Checks the creature's per-tick behaviour by AI state: which states count the idle timer up,
 * which switch to the face texture, and which get slowness. Further tests check that idle
 * creatures may start chasing a marked player, and that a concealing creature heads for a spot by
 * a nearby wall or else starts to de-manifest. The last test follows the full cycle of
 * manifesting, idling, de-manifesting and removal. Each test summons creatures with NBT that fixes
 * their state, runs a few ticks and reads the synced entity data.
 */
package net.aldaro.growlingman;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.aldaro.growlingman.entity.GrowlingManEntity;

class TickHandlerTest {
	/**
	 * Matches the exact m_20185_ value, so it must be called while each creature still stands at
	 * its summon coordinate, before any tick.
	 */
	private static GrowlingManEntity at(Game game, double x) {
		for (Entity entity : game.level().entities())
			if (entity instanceof GrowlingManEntity creature && creature.m_20185_() == x)
				return creature;
		// Fails the test at once instead of returning null.
		throw new AssertionError("no creature at x " + x);
	}

	@Test
	void eachAiStateRunsItsProcedure(@TempDir Path run) {
		Game game = new Game(run);
		// Manifested already, so only the AI state's procedure can give slowness. The player (0 64 0) is
		// within the 50-block box around the first four, outside the one around the last.
		game.run("/summon growling_man:growling_man 20 64 0 {DataAI:0,DataManifestTimer:38}",
				"/summon growling_man:growling_man 0 64 20 {DataAI:1,DataManifestTimer:38}",
				"/summon growling_man:growling_man -20 64 0 {DataAI:2,DataManifestTimer:38}",
				"/summon growling_man:growling_man 0 64 -20 {DataAI:17,DataManifestTimer:38}",
				"/summon growling_man:growling_man 40 64 40 {DataAI:18,DataManifestTimer:38}", "tick 5");
		int seen = 0;
		for (Entity entity : game.level().entities())
			if (entity instanceof GrowlingManEntity creature) {
				seen++;
				int ai = creature.m_20088_().m_135370_(GrowlingManEntity.DATA_AI);
				boolean dark = ai == 17 || ai == 18;
				// After five ticks the idle timer reads 5 in every state except AI 2, where it
				// stays 0.
				assertEquals(ai == 2 ? 0 : 5, creature.m_20088_().m_135370_(GrowlingManEntity.DATA_AIIdleTimer), "idle timer, AI " + ai);
				assertEquals(dark ? "growling_man_face" : "growling_man", creature.getTexture(), "texture, AI " + ai);
				// f_19597_ is expected only on the AI 17 creature.
				assertEquals(ai == 17, creature.m_21023_(MobEffects.f_19597_), "slowness, AI " + ai);
			}
		// All five must still be loaded, or the loop would have checked fewer.
		assertEquals(5, seen);
	}

	@Test
	void anIdleCreatureCanChaseAMarkedPlayer(@TempDir Path run) {
		Game game = new Game(run);
		game.run("/setmarked 1");
		// Each decides once: a marked nearest player is chased, or set AI 10, with chance 0.6 * 0.4; none of 60 has chance 0.76^60 < 1e-7.
		for (int i = 0; i < 60; i++)
			game.run("/summon growling_man:growling_man " + (i * 2 - 60) + " 64 30 {DataAI:1,DataAIIdleTimer:3599,DataManifestTimer:38,DataWalkTarget:\"none\"}");
		game.run("tick 1");
		boolean chased = false;
		for (Entity entity : game.level().entities())
			if (entity instanceof GrowlingManEntity creature)
				chased |= creature.m_20088_().m_135370_(GrowlingManEntity.DATA_Chasing) || creature.m_20088_().m_135370_(GrowlingManEntity.DATA_AI) == 10;
		assertTrue(chased);
	}

	@Test
	void concealingHeadsForAWallOrElseDeManifests(@TempDir Path run) {
		Game game = new Game(run);
		// A walk target keeps the random stroll idle, so only the hiding spot can set the navigation.
		String nbt = "{DataConcealSelf:1,DataPlayerEast:1b,DataManifestTimer:38,DataWalkTarget:\"none\"}";
		// The stone column at x 10 is near the first creature; the one at x -60 has no wall in
		// reach.
		game.run("/fill 10 64 5 10 65 5 stone", "/summon growling_man:growling_man 5 64 5 " + nbt,
				"/summon growling_man:growling_man -60 64 5 " + nbt);
		GrowlingManEntity near = at(game, 5), far = at(game, -60);
		game.run("tick 1");
		assertEquals(0, near.m_20088_().m_135370_(GrowlingManEntity.DATA_ConcealSelf));
		assertEquals(0, near.m_20088_().m_135370_(GrowlingManEntity.DATA_DeManifestTimer));
		// The navigation target's m_7096_ and m_7094_ must read 9 and 5, beside the stone column
		// at x 10 and z 5.
		assertEquals(9, near.m_21573_().getTarget().m_7096_());
		assertEquals(5, near.m_21573_().getTarget().m_7094_());
		// With no wall found, the far creature's de-manifest timer has started instead.
		assertTrue(far.m_20088_().m_135370_(GrowlingManEntity.DATA_DeManifestTimer) > 0);
		game.run("tick 5");
		assertTrue(near.m_20185_() > 5, "walks toward the spot behind the wall");
	}

	@Test
	void manifestsThenDeManifestsWhenIdleAndIsRemoved(@TempDir Path run) {
		Game game = new Game(run);
		String out = game.run("/summon growling_man:growling_man 5 64 5 {DataAI:0}", "tick 40", "/data get entity @e[type=growling_man:growling_man]");
		assertTrue(out.contains("sound growling_man:entity.growling_man.manifest x1 (server)"), out);
		assertTrue(out.contains("particles minecraft:large_smoke"), out);
		assertTrue(out.contains("DataManifestTimer:38") && out.contains("DataTransparency:360"), out);
		// 40 plus 1159 ticks leave the idle timer at 1199; one more tick resets it to 0 and starts
		// de-manifesting at 1.
		out = game.run("tick 1159", "/data get entity @e[type=growling_man:growling_man]");
		assertTrue(out.contains("DataAIIdleTimer:1199") && out.contains("DataDeManifestTimer:0"), out);
		out = game.run("tick 1", "/data get entity @e[type=growling_man:growling_man]");
		assertTrue(out.contains("DataAIIdleTimer:0") && out.contains("DataDeManifestTimer:1"), out);
		// Within 50 more ticks the manifest sound plays again and the body is removed, so
		// creature() finds none.
		out = game.run("tick 50");
		assertTrue(out.contains("sound growling_man:entity.growling_man.manifest x1 (server)"), out);
		assertTrue(out.contains("entity removed growling_man:growling_man x1"), out);
		assertNull(game.creature());
	}
}
