/*
 * Writes a config file with only the spawn chance edited, starts the game, and then runs three
 * checks. The mod's entity, block, effect and 23 sound events must be registered. The edited value
 * must be read. The file must be rewritten with all nine entries and their comments.
 */
package net.aldaro.growlingman;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.aldaro.growlingman.configuration.GrowlingManConfigConfiguration;

class ModStartTest {
	@Test
	void fillsTheRegistriesAndReadsTheEditedConfig(@TempDir Path run) throws Exception {
		Path file = run.resolve("config/growling_man-common.toml");
		Files.createDirectories(file.getParent());
		// Only this one entry is given, under the section header; every other entry must come back
		// at its default.
		Files.writeString(file, "[\"Growling Man Config\"]\n\t\"GM Spawn Chance\" = 5.0\n");
		// Starting the game loads the mod and reads the file; the instance is not used afterwards.
		new Game(run);

		assertNotNull(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("growling_man", "growling_man")));
		assertNotNull(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("growling_man", "regen_block")));
		assertNotNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("growling_man", "mental_breakdown")));
		assertEquals(23, ForgeRegistries.SOUND_EVENTS.getKeys().stream().filter(id -> id.getNamespace().equals("growling_man")).count());

		assertEquals(5.0, GrowlingManConfigConfiguration.GM_SPAWN_CHANCE.get());
		// The file is written back whole: the edited value kept, the eight others at their defaults, with the comments.
		String toml = Files.readString(file);
		for (String line : new String[] {"\"GM Spawntime Min\" = 60.0", "\"GM Spawntime Max\" = 240.0", "\"GM Spawn Chance\" = 5.0",
				"\"Regenerate Blocks If Broken By The Entity\" = false", "\"GM Chase Time Min\" = 1.0", "\"GM Chase Time Max\" = 2.0",
				"\"Don't Spawn GM On First Day\" = false", "\"GM Max Spawn Distance\" = 70.0", "\"Amount Of Quick Animal Kills Needed To Get Marked\" = 6.0"})
			assertTrue(toml.contains(line), line + " in\n" + toml);
		assertTrue(toml.contains("#if you want a higher chance of him spawning set the spawn chance to a lower number"), toml);
		// Counting trimmed lines that start with # holds the rewritten file to seven comment
		// lines, including the one checked above.
		assertEquals(7, toml.lines().filter(line -> line.trim().startsWith("#")).count(), toml);
	}
}
