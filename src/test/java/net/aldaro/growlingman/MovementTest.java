package net.aldaro.growlingman;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.aldaro.growlingman.entity.GrowlingManEntity;

/** How the creature moves among blocks: it climbs, crouches with a smaller box, and knocks pillaring players off. */
class MovementTest {
	/** Already manifested: the manifest sequence would hold it still for 38 ticks. */
	static final String SHOWN = "DataManifestTimer:38,DataTransparency:360";
	/** Manifested and kept in place: with a walk target set it never strolls. */
	static final String STILL = "{" + SHOWN + ",DataWalkTarget:\"Dev\"}";

	/**
	 * Reads the creature's synced entity data for the given accessor.
	 */
	static <T> T data(GrowlingManEntity creature, EntityDataAccessor<T> key) {
		return creature.m_20088_().m_135370_(key);
	}

	@Test
	void climbsAWallOnlyTowardAHigherTarget(@TempDir Path run) {
		Game game = new Game(run);
		// A wall 7 blocks high; the chased player first stands behind it at the creature's height.
		game.run("/fill 5 64 -3 5 70 3 stone", "/tp @s 7.5 64 0.5",
				"/summon growling_man:growling_man 3.5 64 0.5 {" + SHOWN + ",DataChasing:1b}", "tick 40");
		GrowlingManEntity creature = game.creature();
		// With the target at its own height it does not climb, and stays at 64 after 40 ticks.
		assertEquals(64, creature.m_20186_());
		assertFalse(data(creature, GrowlingManEntity.DATA_Climbing));
		// The wall fills y 64 to 70, so standing at 71 puts the target on top of it.
		game.run("/tp @s 5.5 71 0.5", "tick 20");
		assertTrue(data(creature, GrowlingManEntity.DATA_Climbing));
		// Twenty ticks at 0.2 make 4 blocks (64 to 68). Above 67 leaves room for a slow start.
		assertTrue(creature.m_20186_() > 67, "climbs 0.2 a tick: " + creature.m_20186_());
		game.run("tick 20");
		assertTrue(creature.m_20186_() >= 71, "on top of the wall: " + creature.m_20186_());
	}

	@Test
	void crouchesWithItsAnimationsAndShrinksItsBoxUnderALowCeiling(@TempDir Path run) {
		Game game = new Game(run);
		// 2.8 * 0.55 = 1.54.
		float standing = 2.8f, small = 2.8f * 0.55f;
		// Stone at y 66 over feet at 64 leaves 2 blocks of room, under the 2.8 standing height.
		game.run("/setblock 10 66 10 stone", "/summon growling_man:growling_man 10.5 64 10.5 " + STILL, "tick");
		GrowlingManEntity creature = game.creature();
		assertTrue(creature.m_6144_());
		assertEquals(small, creature.m_20206_(), 1e-5);
		assertEquals("animation.growling_man.idlecrouch", data(creature, GrowlingManEntity.DATA_IdleAnimation));
		assertEquals("animation.growling_man.movecrouch", data(creature, GrowlingManEntity.DATA_WalkingAnimation));
		assertEquals("animation.growling_man.movefastcrouch", data(creature, GrowlingManEntity.DATA_RunningAnimation));
		assertTrue(game.run("render").contains("controller movement: animation.growling_man.idlecrouch (loop)"));
		// Open ground: it stands at full size.
		game.run("/setblock 10 66 10 air", "tick");
		assertFalse(creature.m_6144_());
		assertEquals(standing, creature.m_20206_(), 1e-5);
		assertEquals("animation.growling_man.idle", data(creature, GrowlingManEntity.DATA_IdleAnimation));
		// A low gap just ahead (+x): the box shrinks to fit in, but it only crouches once inside.
		game.run("/setblock 11 66 10 stone", "tick");
		assertFalse(creature.m_6144_());
		// The box already fits the gap while the crouch flag is still off.
		assertEquals(small, creature.m_20206_(), 1e-5);
	}

	@Test
	void knocksAPillaringPlayerOffWithGmDamageOnce(@TempDir Path run) {
		Game game = new Game(run);
		game.run("/summon growling_man:growling_man 3.5 64 0.5 " + STILL, "/tp @s 0.5 64 0.5", "/give @s minecraft:stone 64");
		// A plain jump stays within 1.5 blocks of the creature's height: nothing happens.
		game.run("jump", "tick 12");
		// A plain jump lands again at full health.
		assertEquals(20, game.player().getHealth());
		// Pillar up: place a block at the top of a jump, land on it, jump again.
		assertTrue(game.run("jump", "tick 4", "place", "tick 8").contains("Placed a block at 0 64 0; 63 left"));
		assertEquals(65, game.player().m_20186_());
		// Rising past 1.5 blocks above it with the stack it had when it stood: nothing happens.
		game.run("jump", "tick 4");
		// Rising past 1.5 blocks above it does not count while the stack is the same as when it
		// stood.
		assertEquals(20, game.player().getHealth());
		// A block spent up there knocks it off.
		String out = game.run("place", "tick 2");
		assertEquals(15, game.player().getHealth(), out);
		// Pushed 1 in the negative x direction, away from the creature standing at +x.
		assertEquals(-1, game.player().m_20184_().f_82479_, 1e-9, "pushed away from the creature (at +x)");
		assertEquals(0.3, game.player().m_20184_().f_82480_, 1e-9);
		// It strikes for five ticks, but the hits after the first, within 10 ticks of it, don't land.
		game.run("tick 10");
		// The strikes after the first, all within 10 ticks of it, leave health at 15.
		assertEquals(15, game.player().getHealth());
		assertTrue(game.player().m_20185_() < -3, "knocked off the pillar: " + game.player().position());
	}
}
