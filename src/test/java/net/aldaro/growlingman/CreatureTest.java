/*
 * Drives a summoned creature through the game's console and checks several behaviours: its chase
 * and hits on the player, its targeting of raiders only during a raid, when it strolls, which
 * damage types it ignores, its hurt and death sounds and body removal, and that every saved key
 * survives a respawn and a restart. Each test starts its own Game in a fresh temporary folder,
 * issues summon, tick and command lines, and then searches their printed output. SHOWN and STAYS
 * are appended to summons so the creature starts already manifested and, with STAYS, stays idle
 * long enough not to fade.
 */
package net.aldaro.growlingman;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.nbt.ByteTag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.nbt.TagParser;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Pillager;
import net.aldaro.growlingman.entity.GrowlingManEntity;

/** The creature's goals, its damage, sounds and body, and its saved data, through the host console. */
class CreatureTest {
	/** Already manifested: the manifest sequence would hold it still for 38 ticks. */
	static final String SHOWN = "DataManifestTimer:38,DataTransparency:360";
	/** Keeps an idle creature from fading out (AI 0 starts de-manifesting after 1200 idle ticks). */
	static final String STAYS = SHOWN + ",DataAIIdleTimer:-100000";
	/**
	 * Selector matching every creature of the mod's type; /damage, /kill and /data use it, so
	 * those tests depend on only one creature being present.
	 */
	static final String TYPE = "@e[type=growling_man:growling_man]";

	/** The creature summoned near x z. */
	static GrowlingManEntity at(Game game, double x, double z) {
		// Compares each creature's m_20185_ and m_20189_ values against x and z within 20 blocks;
		// the wander test's three creatures stand 100 blocks apart, so each query can match only
		// one.
		for (Entity e : game.level().entities())
			if (e instanceof GrowlingManEntity c && Math.abs(e.m_20185_() - x) < 20 && Math.abs(e.m_20189_() - z) < 20)
				return c;
		// Callers use the result directly, so a miss ends the test with a NullPointerException.
		return null;
	}

	@Test
	void chasesAndHitsThePlayerWithStepSounds(@TempDir Path run) {
		Game game = new Game(run);
		// DataChasing:1b makes it chase from the first tick, and the printed output of all 40
		// ticks is kept together so the step sound can appear anywhere in them.
		String out = game.run("/summon growling_man:growling_man 6 64 0 {" + SHOWN + ",DataChasing:1b}", "tick 40");
		// The creature's m_5448_ must be the very same player object, not just an equal one.
		assertSame(game.player(), game.creature().m_5448_());
		assertTrue(game.player().getHealth() < 20, "ATTACK_DAMAGE 1 lands on the player");
		assertTrue(out.contains("sound growling_man:entity.growling_man.step"), out);
	}

	@Test
	void targetsARaiderOnlyDuringARaid(@TempDir Path run) {
		Game game = new Game(run);
		// The player (at 0 64 0) is out of FOLLOW_RANGE 16, so only the pillager is near.
		game.run("/summon growling_man:growling_man 40 64 0 {" + SHOWN + "}", "/summon minecraft:pillager 43 64 0", "tick 20");
		assertNull(game.creature().m_5448_());
		// The pillager was already within range, yet m_5448_ only becomes it after the raid line
		// at the creature's spot.
		game.run("raid 40 64 0", "tick 40");
		assertTrue(game.creature().m_5448_() instanceof Pillager);
		assertTrue(game.creature().m_5448_().getHealth() < game.creature().m_5448_().getMaxHealth(), "it hits the raider");
	}

	@Test
	void wandersOnlyWithoutWalkTargetWhileNotChasing(@TempDir Path run) {
		Game game = new Game(run);
		game.run("/summon growling_man:growling_man 100 64 0 {" + STAYS + "}",
				"/summon growling_man:growling_man 100 64 100 {" + STAYS + ",DataWalkTarget:\"player\"}",
				"/summon growling_man:growling_man 0 64 100 {" + STAYS + ",DataChasing:1b}");
		GrowlingManEntity free = at(game, 100, 0), bound = at(game, 100, 100), chasing = at(game, 0, 100);
		// A stroll starts with chance 1/120 a tick: none in 2400 ticks has chance (119/120)^2400 < 3e-9.
		for (int i = 0; i < 2400; i++) {
			// Advances the server and then the client once per pass, with no console line, so
			// nothing is printed during the 2400 ticks.
			game.main.server().tickServer();
			game.client().tick();
		}
		assertTrue(free.m_20185_() != 100 || free.m_20189_() != 0, "the free creature strolled");
		// The creature with a walk target must still print exactly its summon point.
		assertEquals("(100.0, 64.0, 100.0)", bound.position().toString());
		assertEquals("(0.0, 64.0, 100.0)", chasing.position().toString(), "chasing with no player in range, it stays");
	}

	@Test
	void shrugsOffFiveDamageTypesSoundsItsHurtAndDeathAndItsBodyGoesAfter20Ticks(@TempDir Path run) {
		Game game = new Game(run);
		// 200 blocks from the player: a mob that may despawn would go on its first tick.
		game.run("/summon growling_man:growling_man 200 64 0 {" + STAYS + "}", "tick");
		GrowlingManEntity creature = game.creature();
		assertFalse(creature.isRemoved());
		for (String type : List.of("cactus", "drown", "fall", "in_wall", "lightning_bolt"))
			assertTrue(game.run("/damage " + TYPE + " 5 minecraft:" + type).contains("Applied 5 damage to 0 entities"), type);
		assertEquals(200, creature.getHealth());
		// Generic damage does land: 200 minus 5 leaves 195, and the hurt sound plays once on the
		// server during the tick that follows.
		String out = game.run("/damage " + TYPE + " 5 minecraft:generic", "tick");
		assertEquals(195, creature.getHealth());
		assertTrue(out.contains("sound growling_man:entity.growling_man.hurt x1 (server)"), out);
		// For 19 ticks after /kill the body stays; the removal line must appear only with the 20th
		// tick.
		out = game.run("/kill " + TYPE, "tick 19");
		assertTrue(out.contains("sound growling_man:entity.growling_man.death x1 (server)"), out);
		assertFalse(out.contains("entity removed"), out);
		assertTrue(game.run("tick").contains("entity removed growling_man:growling_man x1"));
	}

	@Test
	void readsBackEveryKeyItSaves(@TempDir Path run) {
		Game game = new Game(run);
		game.run("/summon growling_man:growling_man 5 64 5");
		// The full saved compound of a freshly summoned creature gives every key and its tag type.
		CompoundTag defaults = data(game.run("/data get entity " + TYPE));
		CompoundTag given = new CompoundTag();
		int i = 0;
		for (String key : defaults.getAllKeys()) {
			Tag tag = defaults.m_128423_(key);
			// Skipped keys are set by the game or by summon itself. Every other key gets a value
			// unlike its default: strings become v plus a counter, bytes flip between 0 and 1, and
			// ints become the default plus 1 plus the counter, so an int of 0 at counter 3 becomes
			// 4. Any other tag type would fail the IntTag cast.
			if (!List.of("id", "Pos", "Motion", "Rotation", "Invisible", "ForgeCaps", "Health").contains(key))
				given.m_128365_(key, tag instanceof StringTag ? StringTag.valueOf("v" + i++)
						: tag instanceof ByteTag b ? ByteTag.valueOf(b.getAsByte() == 0) : IntTag.valueOf(((IntTag) tag).getAsInt() + 1 + i++));
		}
		// More than 40 keys must be covered, so a shorter save list shows up here.
		assertTrue(given.getAllKeys().size() > 40, given.toString());
		// The first creature is killed and given 20 ticks for its body to go, so the selector then
		// finds only the new one, summoned with the given values.
		game.run("/kill " + TYPE, "tick 20", "/summon growling_man:growling_man 8 64 8 " + given);
		assertKeys(given, data(game.run("/data get entity " + TYPE)));
		game.run("quit");
		// After quit, a new Game over the same folder loads the saved world, and the values must
		// survive that reload too.
		assertKeys(given, data(new Game(run).run("/data get entity " + TYPE)));
	}

	static CompoundTag data(String out) {
		// 13 is the length of the entity data: marker; TagParser reads everything after it as one
		// compound.
		return TagParser.parseTag(out.substring(out.indexOf("entity data: ") + 13).trim());
	}

	static void assertKeys(CompoundTag expected, CompoundTag saved) {
		// Only expected keys are compared, so extra saved keys such as Pos or Health are ignored;
		// each failure is labelled with its key.
		for (String key : expected.getAllKeys())
			assertEquals(expected.m_128423_(key), saved.m_128423_(key), key);
	}
}
