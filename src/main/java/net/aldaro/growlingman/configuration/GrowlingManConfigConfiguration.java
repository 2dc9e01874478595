/*
 * Declares the mod's Forge config spec: one named section with nine entries. They cover spawn
 * timing and chance, chase duration, block regeneration, skipping the first day, spawn distance
 * and the quick-animal-kill threshold. A static block defines every entry on a shared builder
 * between push and pop and then builds the spec once. Other code reads the settings through the
 * public ConfigValue fields. Each define gives only a default, so the spec itself accepts any
 * value of the declared type.
 */
package net.aldaro.growlingman.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class GrowlingManConfigConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Double> GM_SPAWNTIME_MIN;
	public static final ForgeConfigSpec.ConfigValue<Double> GM_SPAWNTIME_MAX;
	public static final ForgeConfigSpec.ConfigValue<Double> GM_SPAWN_CHANCE;
	public static final ForgeConfigSpec.ConfigValue<Boolean> REGENERATE_BLOCKS;
	public static final ForgeConfigSpec.ConfigValue<Double> GM_CHASETIME_MIN;
	public static final ForgeConfigSpec.ConfigValue<Double> GM_CHASETIME_MAX;
	public static final ForgeConfigSpec.ConfigValue<Boolean> DONT_SPAWN_GM_ON_FIRST_DAY;
	public static final ForgeConfigSpec.ConfigValue<Double> SPAWN_DISTANCE;
	public static final ForgeConfigSpec.ConfigValue<Double> ANIMALS_KILLED_QUICKLY_TO_GET_MARKED;
	static {
		// Entries defined until pop are grouped under this section name. The section path plus
		// each define string is the key in the file, so renaming either makes existing files fall
		// back to the default for that entry.
		BUILDER.push("Growling Man Config");
		GM_SPAWNTIME_MIN = BUILDER
				.comment(
						"a random number is generated between min and max for the spawn time, the spawn numbers are in seconds so set how many seconds you want it to take for him to spawn on min and max, WARNING do not make max time lower than min time otherwise it will cause bugs or crash the game")
				.define("GM Spawntime Min", 60.0);
		GM_SPAWNTIME_MAX = BUILDER
				.comment(
						"a random number is generated between min and max for the spawn time, the spawn numbers are in seconds so set how many seconds you want it to take for him to spawn on min and max, WARNING do not make max time lower than min time otherwise it will cause bugs or crash the game")
				.define("GM Spawntime Max", 240.0);
		GM_SPAWN_CHANCE = BUILDER
				.comment(
						"if you want a higher chance of him spawning set the spawn chance to a lower number, if you want a lower chance for him to spawn set the spawn chance to a higher number, WARNING do not set this number below 1 otherwise it may bug or crash the game")
				.define("GM Spawn Chance", 1.0);
		// No comment is attached to this entry, so it appears in the file with no explanation. Its
		// default of false turns regeneration off.
		REGENERATE_BLOCKS = BUILDER.define("Regenerate Blocks If Broken By The Entity", false);
		GM_CHASETIME_MIN = BUILDER
				.comment(
						"a random number is generated between min and max for the chase time, the chase numbers are in minutes so set how many minutes you want it to take for him to disappear on min and max, WARNING do not make max time lower than min time otherwise it will cause bugs or crash the game")
				.define("GM Chase Time Min", 1.0);
		GM_CHASETIME_MAX = BUILDER
				.comment(
						"a random number is generated between min and max for the chase time, the chase numbers are in minutes so set how many minutes you want it to take for him to disappear on min and max, WARNING do not make max time lower than min time otherwise it will cause bugs or crash the game")
				.define("GM Chase Time Max", 2.0);
		// Defaults to false, so first-day spawning stays allowed unless a player turns this on.
		DONT_SPAWN_GM_ON_FIRST_DAY = BUILDER.define("Don't Spawn GM On First Day", false);
		SPAWN_DISTANCE = BUILDER
				.comment(
						"a random number is generated between 20 and the set config number for the spawn distance, spawn distance is in blocks so 100 would be 100 blocks away etc, WARNING do not set spawn distance below 20 otherwise it will cause bugs or crash the game")
				.define("GM Max Spawn Distance", 70.0);
		// The setting is a count of kills but is stored as a Double with default 6.0. Code using
		// it must round or compare it as a decimal.
		ANIMALS_KILLED_QUICKLY_TO_GET_MARKED = BUILDER
				.comment(
						"max for animal kills is 20 and min is 3, if you set a number lower or higher then it will default to the closest max or min amount")
				.define("Amount Of Quick Animal Kills Needed To Get Marked", 6.0);
		BUILDER.pop();
		// Build runs after pop so the section is closed. The ConfigValue fields give values only
		// once this spec has been registered and loaded, and reading them earlier fails.
		SPEC = BUILDER.build();
	}
}
