/*
 * Watches every living-entity death and, when a Player kills an Animal, updates that player's
 * counters and flags in the PLAYER_VARIABLES_CAPABILITY capability, plays sounds and triggers
 * random world effects. onEntityDeath passes the victim's level, position and entity, plus the
 * damage source's m_7639_() entity, into the private execute. The private execute runs three
 * stages in order on every call: random effects for players whose IsMarked is above zero, a
 * long-term AnimalsKilled count, and a quick-kill AnimalsKilledShortTime count measured against
 * the configured ANIMALS_KILLED_QUICKLY_TO_GET_MARKED value. Either counting stage can set
 * IsMarked to 1. Each capability write is followed by syncPlayerVariables, and the kills_too_much
 * cues get a smaller last float argument as a counter nears its limit.
 */
package net.aldaro.growlingman.procedures;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.aldaro.growlingman.configuration.GrowlingManConfigConfiguration;
import net.aldaro.growlingman.network.GrowlingManModVariables;

@Mod.EventBusSubscriber
public class AnimalDiesProcedure {
	/**
	 * Runs for every LivingDeathEvent on the bus, whatever the dying entity is. The Animal victim
	 * and Player killer filters are applied only later, inside each stage of execute, so deaths of
	 * other entity types pass through with no effect.
	 */
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// Guards against a null event or a null dying entity. The damage source's m_7639_() result
		// is passed on unchecked; execute returns early when it is null, so deaths with no such
		// entity change nothing.
		if (event != null && event.getEntity() != null) {
			// The event is the first argument, so this call binds to the private overload that
			// takes an Event. world and x, y, z come from the dying entity, so every position used
			// later is the victim's and not the killer's, even where the killer's m_20206_() is
			// added to it.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers with no event object. It forwards every argument unchanged with a
	 * null event to the private overload. That overload never reads its event parameter, so both
	 * entry points behave the same for the same world, position and entities.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	/**
	 * Order matters here. The marked-effects stage reads IsMarked before either counting stage can
	 * set it, so a kill that marks a player brings marked effects only from the next kill on. Both
	 * counting stages test IsMarked == 0 again, so if the AnimalsKilled stage marks the player,
	 * the quick-kill stage sees IsMarked == 1 and skips all its branches on that same kill. A
	 * player without the capability reads as a fresh PlayerVariables through orElse, and ifPresent
	 * skips the writes, so nothing is stored for that player.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both a victim and a killer entity are required. Every later check also needs the killer
		// to be a Player, so returning here only skips work that would otherwise find nothing to
		// do.
		if (entity == null || sourceentity == null)
			return;
		// These hold the x and z of the column picked for the distant thunder sound or for the
		// spawned entity. Both start at zero, but both paths that read them assign them first, so
		// the zeros are never used.
		double soundrandomnumberx = 0;
		double soundrandomnumberz = 0;
		// Gate for the marked effects: an Animal victim, a Player killer whose IsMarked is above
		// zero, and Math.random() > 0.93, which passes about 7% of the time. The nested rolls
		// below then split the 7%. The thunder sound path is reached with probability 0.07 × 0.7 =
		// 0.049, the entity spawn with 0.07 × 0.3 × 0.7 = 0.0147, the weather command with 0.07 ×
		// 0.3 × 0.3 × 0.7 ≈ 0.0044 and the GMSpawnTimer clamp with 0.07 × 0.3 × 0.3 × 0.3 ≈
		// 0.0019.
		if (((entity instanceof Animal) && (sourceentity instanceof Player)
				&& ((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).IsMarked > 0) && Math.random() > 0.93)) {
			// About 30% of passing kills go on to the rarer outcomes. The other 70% take the final
			// else branch, which plays the thunder sound at a column picked away from the victim.
			if (Math.random() > 0.7) {
				// Of that 30%, another 30% go deeper still. The remaining 70% take the else
				// branch, which creates an f_20465_ entity at a column picked away from the
				// victim.
				if (Math.random() > 0.7) {
					// Innermost split. 30% try to shorten GMSpawnTimer and 70% issue the weather
					// command. Each Math.random() call is a fresh roll, so the earlier outcomes
					// carry no weight here.
					if (Math.random() > 0.7) {
						// GMSpawnTimer can only go down on this path. A value of 120 becomes 30,
						// while 25 or exactly 30 fails the test, so nothing is written or synced
						// and a lower timer is never raised back up.
						if ((GrowlingManModVariables.MapVariables.get(world).GMSpawnTimer) > 30) {
							{
								double _setval = 30;
								// The map-level value is written and then syncData(world) is
								// called, matching the write-then-syncPlayerVariables pattern used
								// for the player values elsewhere in this method.
								GrowlingManModVariables.MapVariables.get(world).GMSpawnTimer = _setval;
								GrowlingManModVariables.MapVariables.get(world).syncData(world);
							}
						}
					} else if (world instanceof ServerLevel _level) {
						// Only works when world is a ServerLevel; on any other LevelAccessor this
						// outcome does nothing. The command runs through
						// m_7654_().m_129892_().m_230957_ with a CommandSourceStack placed at the
						// victim's x, y, z, permission level 4 and an empty name. The text is the
						// vanilla /weather thunder command with a duration of 180, built by string
						// concatenation.
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
								_level.m_7654_(), null).m_81324_(), ("/weather thunder " + 180));
					}
				} else {
					// Each axis is offset on its own. With probability 0.4 (Math.random() > 0.6)
					// m_216271_ gets the bounds -30 and -10, otherwise the bounds 10 and 30, and
					// the result is added to the victim's x. Example: x = 100.5, the roll picks
					// the positive side and m_216271_ returns 17, so the column's x is 117.5.
					// Because both bounds of each pair share one sign, the offset points away from
					// the victim on every draw.
					soundrandomnumberx = x + ((Math.random() > 0.6)
							? Mth.m_216271_(RandomSource.m_216327_(), -30, -10)
							: Mth.m_216271_(RandomSource.m_216327_(), 10, 30));
					// z uses its own fresh rolls, so the two axes can land on the same side or
					// opposite sides of the victim. Continuing the example with z = 40.0, a
					// negative roll and a result of -12 give z = 28.0, so the column is (117.5,
					// 28.0).
					soundrandomnumberz = z + ((Math.random() > 0.6)
							? Mth.m_216271_(RandomSource.m_216327_(), -30, -10)
							: Mth.m_216271_(RandomSource.m_216327_(), 10, 30));
					// The spawn only happens on a ServerLevel. On any other level the column
					// computed just above is thrown away and nothing is created.
					if (world instanceof ServerLevel _level) {
						// m_20615_ on EntityType.f_20465_ builds a new instance for _level. It is
						// then positioned by m_20219_ before m_7967_ is given it, so the position
						// is set before the entity is added to the level.
						Entity entityToSpawn = EntityType.f_20465_.m_20615_(_level);
						// The y comes from the MOTION_BLOCKING_NO_LEAVES heightmap of the chosen
						// column, not from the victim's y, so the entity is placed at that
						// column's surface height even when the victim died underground. The (int)
						// casts for the lookup truncate toward zero: 117.5 becomes 117 and -20.5
						// becomes -20.
						entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(soundrandomnumberx,
								world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) soundrandomnumberx, (int) soundrandomnumberz), soundrandomnumberz)));
						_level.m_7967_(entityToSpawn);
					}
				}
			} else {
				// The 70% thunder path picks its column with the same side-and-bounds rule as the
				// spawn path, using fresh rolls. The chosen column therefore has no link to any
				// column picked on an earlier kill.
				soundrandomnumberx = x + ((Math.random() > 0.6)
						? Mth.m_216271_(RandomSource.m_216327_(), -30, -10)
						: Mth.m_216271_(RandomSource.m_216327_(), 10, 30));
				// z is drawn independently here as well, with the same 0.4 chance of the negative
				// bounds.
				soundrandomnumberz = z + ((Math.random() > 0.6)
						? Mth.m_216271_(RandomSource.m_216327_(), -30, -10)
						: Mth.m_216271_(RandomSource.m_216327_(), 10, 30));
				// Sounds need a Level, so other LevelAccessor types get nothing. The m_5776_()
				// result picks one of two calls. When it is false, m_5594_ is given a null first
				// argument. When it is true, m_7785_ is given a trailing false. Both get the same
				// position, sound key and numbers.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// Height rule: when the victim's y is above 65, the chosen column's
						// MOTION_BLOCKING_NO_LEAVES heightmap value is used, otherwise the
						// victim's own y. Then three quarters of the victim's m_20206_() and a
						// further 30 are added. Example: y = 70, heightmap 72 and m_20206_() = 0.9
						// give 72 + 0.9 − 0.225 + 30 = 102.675. At y = 40 the heightmap is skipped
						// and the result is 40 + 0.675 + 30 = 70.675. The key is the vanilla
						// entity.lightning_bolt.thunder under SoundSource.WEATHER, with the
						// numbers 5 and 1.
						_level.m_5594_(null, BlockPos.m_274561_(soundrandomnumberx, (y > 65 ? world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) soundrandomnumberx, (int) soundrandomnumberz) : y)
								+ entity.m_20206_() - entity.m_20206_() / 4 + 30, soundrandomnumberz),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.WEATHER, 5, 1);
					} else {
						// Uses the same position formula and sound arguments as the branch above,
						// so both calls place the sound identically. A change to one call has to
						// be copied to the other or the two sides will differ.
						_level.m_7785_(soundrandomnumberx, (y > 65 ? world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) soundrandomnumberx, (int) soundrandomnumberz) : y)
								+ entity.m_20206_() - entity.m_20206_() / 4 + 30, soundrandomnumberz,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.WEATHER, 5, 1, false);
					}
				}
			}
		}
		// Long-term count stage. It only runs for an unmarked player (IsMarked == 0) whose
		// AnimalsKilled is below 60. At 60 or more, the else-if after this block marks the player
		// instead of counting. A marked player skips both branches, so AnimalsKilled and
		// AnimalsKilledResetWait stay untouched while IsMarked is set.
		if ((entity instanceof Animal) && (sourceentity instanceof Player)
				&& ((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).IsMarked == 0)
				&& ((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilled < 60)) {
			// Once more than 15 kills are counted, each further kill has about a 7% chance
			// (Math.random() > 0.93) to mark the player early. The test uses the count before this
			// kill's increment, so a count of exactly 15 does not qualify. The first chance comes
			// when the count reads 16.
			if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilled) > 15
					&& Math.random() > 0.93) {
				{
					// The count is cleared before the flag is set. Both writes go through
					// ifPresent, so a player without the capability keeps reading defaults and is
					// never marked here.
					double _setval = 0;
					sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AnimalsKilled = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					// Setting IsMarked to 1 turns on the marked-effects stage from the next kill.
					// It also makes this stage and the quick-kill stage skip the player for as
					// long as the flag stays set.
					double _setval = 1;
					sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.IsMarked = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
			{
				// This reads the count after the possible reset above. A player marked just now
				// leaves this kill with AnimalsKilled = 1, not 0 and not the old value plus one.
				// An unmarked player at 20 simply goes to 21.
				double _setval = ((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilled + 1);
				sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AnimalsKilled = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				// Every counted kill writes 7200 into AnimalsKilledResetWait, so the value
				// restarts from 7200 on each kill instead of adding up. The forced-marking branch
				// for counts of 60 and over does not write it.
				double _setval = 7200;
				sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AnimalsKilledResetWait = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// The cues are keyed to the count after the increment. Exactly 15, 25, 40 and 50 play
			// kills_too_much with the last float argument 1, 0.9, 0.8 and 0.7. Counts in between,
			// and counts past 50 other than 55, play nothing. Example: a player at 24 kills an
			// Animal, goes to 25, and hears the 0.9 cue.
			if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilled) == 15) {
				// Needs m_5776_() to be false and world to be a Level. The sound is placed at the
				// victim's x and z. Its height is the victim's y plus three quarters of the
				// killer's m_20206_(): y = 64 with m_20206_() = 1.8 gives 64 + 1.35 = 65.35. It
				// plays under SoundSource.PLAYERS with the first number 1.
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
			} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilled) == 25) {
				// Cue at 25. Placement and gating are the same as the cue at 15; only the last
				// float drops to 0.9.
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.9);
					} else {
						_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.9, false);
					}
				}
			} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilled) == 40) {
				// Cue at 40 with last float 0.8. The gaps between cues are 10, 15, 10 and 5
				// counted kills, so they come closer together as the count rises.
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8);
					} else {
						_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8, false);
					}
				}
			} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilled) == 50) {
				// Cue at 50 with last float 0.7.
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7);
					} else {
						_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7, false);
					}
				}
			} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilled) == 55) {
				// Last cue, at 55, with last float 0.5, the biggest single drop in the series.
				// Counting from zero with no early marking and no other change to the count, the
				// 60th counted kill raises it to 60, and the 61st kill takes the branch below and
				// marks the player.
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.5);
					} else {
						_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.5, false);
					}
				}
			}
		} else if ((entity instanceof Animal) && (sourceentity instanceof Player)
				&& ((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).IsMarked == 0) && ((sourceentity
						.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilled >= 60)) {
			{
				// Forced marking once AnimalsKilled reads 60 or more before this kill. The count
				// goes back to 0 and IsMarked goes to 1. This kill is not counted, plays no cue
				// and does not write AnimalsKilledResetWait.
				double _setval = 0;
				sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AnimalsKilled = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				// Once this write succeeds, the quick-kill stage below reads IsMarked == 1 on this
				// same kill and skips all its branches.
				double _setval = 1;
				sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.IsMarked = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
		}
		// Quick-kill stage, split by the configured ANIMALS_KILLED_QUICKLY_TO_GET_MARKED value,
		// called N here. For N above 20 the code uses a fixed limit of 19 instead of N − 1. Any N
		// of 21 or more therefore behaves like 20: the counter climbs to 19 over nineteen kills,
		// and the twentieth kill marks the player.
		if ((GrowlingManConfigConfiguration.ANIMALS_KILLED_QUICKLY_TO_GET_MARKED.get()) > 20) {
			// Counts while AnimalsKilledShortTime is below 19. The increment reads the current
			// value, so a counter at 18 becomes 19 on this kill, and the next qualifying kill
			// fails this test and takes the reset branch.
			if ((entity instanceof Animal) && (sourceentity instanceof Player)
					&& ((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).IsMarked == 0) && ((sourceentity
							.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime < 19)) {
				{
					// Uses the same read-add-write pattern as AnimalsKilled. The value is read
					// through orElse and written through ifPresent, so a player without the
					// capability reads 1 here but nothing is stored.
					double _setval = (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables()))
							.AnimalsKilledShortTime) + 1);
					sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AnimalsKilledShortTime = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// Cues for N above 20 come at counts 10, 12, 14, 16 and 18 after the increment,
				// with last float 1, 0.9, 0.8, 0.7 and 0.6. Kills that bring the counter to 11,
				// 13, 15, 17 or 19 are silent. Placement follows the AnimalsKilled cues: the
				// victim's position raised by three quarters of the killer's m_20206_().
				if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 10) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 12) {
					// Count 12, last float 0.9. The first cue came two kills earlier, at 10.
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.9);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.9, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 14) {
					// Count 14, last float 0.8.
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 16) {
					// Count 16, last float 0.7.
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 18) {
					// Count 18, last float 0.6. This is the last cue before the silent kill that
					// reaches 19 and the marking kill after it.
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.6);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.6, false);
						}
					}
				}
			} else if ((entity instanceof Animal) && (sourceentity instanceof Player)
					&& ((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).IsMarked == 0) && ((sourceentity
							.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime >= 19)) {
				{
					// Taken when the counter is already 19 or more. It is cleared and IsMarked is
					// set, and this kill is not counted. The test is >= rather than ==, so a
					// counter left above 19 by some other write still leads to marking here.
					double _setval = 0;
					sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AnimalsKilledShortTime = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					double _setval = 1;
					sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.IsMarked = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
		} else if ((GrowlingManConfigConfiguration.ANIMALS_KILLED_QUICKLY_TO_GET_MARKED.get()) < 3) {
			// Below 3 the limit is fixed at 2. So N of 2, 1, 0 or any lower value behaves like 3:
			// two kills raise the counter to 0 → 1 → 2, and the third kill marks the player.
			if ((entity instanceof Animal) && (sourceentity instanceof Player)
					&& ((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).IsMarked == 0) && ((sourceentity
							.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime < 2)) {
				{
					// This increment can only start from 0 or 1, so the counter after it is 1 or
					// 2.
					double _setval = (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables()))
							.AnimalsKilledShortTime) + 1);
					sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AnimalsKilledShortTime = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// At 2, the counter's last value before marking, kills_too_much plays with last
				// float 1. The first kill, which reaches 1, is silent.
				if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 2) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 3) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7, false);
						}
					}
				}
			} else if ((entity instanceof Animal) && (sourceentity instanceof Player)
					&& ((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).IsMarked == 0) && ((sourceentity
							.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime >= 2)) {
				{
					// The third quick kill lands here with the counter at 2 or more. It is cleared
					// and IsMarked is set, the same as in the above-20 case.
					double _setval = 0;
					sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AnimalsKilledShortTime = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					double _setval = 1;
					sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.IsMarked = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
		} else if ((entity instanceof Animal) && (sourceentity instanceof Player)
				&& ((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).IsMarked == 0)
				&& ((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime < (GrowlingManConfigConfiguration.ANIMALS_KILLED_QUICKLY_TO_GET_MARKED.get() - 1))) {
			{
				// General case, N from 3 to 20. The counter goes up while it is below N − 1. For N
				// = 10 it goes 0 → 9 over nine kills, and the tenth kill falls to the reset branch
				// at the end of the method. One cue table per N follows, each keyed to the count
				// after this increment and each lowering the last float as the count rises. For
				// every N from 3 through 19 the last cue is at N − 1; for N = 20 it is at 18.
				double _setval = (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) + 1);
				sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AnimalsKilledShortTime = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// N = 3. Two kills bring the counter to 2, which is N − 1, and the only cue is there,
			// with last float 1. The third kill marks.
			if ((GrowlingManConfigConfiguration.ANIMALS_KILLED_QUICKLY_TO_GET_MARKED.get()) == 3) {
				if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 2) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				}
			} else if ((GrowlingManConfigConfiguration.ANIMALS_KILLED_QUICKLY_TO_GET_MARKED.get()) == 4) {
				// N = 4. Cues at 2 (1) and 3 (0.7). Count 3 is N − 1, so the 0.7 cue plays on the
				// kill right before the marking one, and the first kill, reaching 1, is silent.
				if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 2) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 3) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7, false);
						}
					}
				}
			} else if ((GrowlingManConfigConfiguration.ANIMALS_KILLED_QUICKLY_TO_GET_MARKED.get()) == 5) {
				// N = 5. Cues at 2, 3 and 4 with last float 1, 0.8 and 0.6. The drop between cues
				// is 0.2 here, not the 0.1 used for larger N.
				if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 2) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 3) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 4) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.6);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.6, false);
						}
					}
				}
			} else if ((GrowlingManConfigConfiguration.ANIMALS_KILLED_QUICKLY_TO_GET_MARKED.get()) == 6) {
				// N = 6. Cues at 3, 4 and 5 with 1, 0.8 and 0.6. Counts 1 and 2 are silent, so the
				// first two quick kills give no sound.
				if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 3) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 4) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 5) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.6);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.6, false);
						}
					}
				}
			} else if ((GrowlingManConfigConfiguration.ANIMALS_KILLED_QUICKLY_TO_GET_MARKED.get()) == 7) {
				// N = 7. Four cues, at 3, 4, 5 and 6, falling by 0.1 each time from 1 to 0.7.
				// Example: the sixth kill brings the counter to 6 and plays 0.7, and the seventh
				// kill marks.
				if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 3) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 4) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.9);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.9, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 5) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 6) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7, false);
						}
					}
				}
			} else if ((GrowlingManConfigConfiguration.ANIMALS_KILLED_QUICKLY_TO_GET_MARKED.get()) == 8) {
				// N = 8. Cues at 4, 5, 6 and 7 with 1, 0.9, 0.8 and 0.7. The first three kills are
				// silent.
				if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 4) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 5) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.9);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.9, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 6) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 7) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7, false);
						}
					}
				}
			} else if ((GrowlingManConfigConfiguration.ANIMALS_KILLED_QUICKLY_TO_GET_MARKED.get()) == 9) {
				// N = 9. Cues at 5, 6, 7 and 8 with 1 down to 0.7. Each kill from the fifth to the
				// eighth plays one cue.
				if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 5) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 6) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.9);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.9, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 7) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 8) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7, false);
						}
					}
				}
			} else if ((GrowlingManConfigConfiguration.ANIMALS_KILLED_QUICKLY_TO_GET_MARKED.get()) == 10) {
				// N = 10. Five cues, at 5, 6, 7, 8 and 9, with 1 down to 0.6, one for each kill
				// from the fifth to the ninth.
				if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 5) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 6) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.9);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.9, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 7) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 8) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 9) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.6);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.6, false);
						}
					}
				}
			} else if ((GrowlingManConfigConfiguration.ANIMALS_KILLED_QUICKLY_TO_GET_MARKED.get()) == 11) {
				// N = 11. Cues at 5, 6, 8, 9 and 10 with 1, 0.9, 0.8, 0.7 and 0.6. Count 7 has no
				// branch, so the seventh kill is silent while the kills on either side of it play.
				if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 5) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 6) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.9);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.9, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 8) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 9) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 10) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.6);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.6, false);
						}
					}
				}
			} else if ((GrowlingManConfigConfiguration.ANIMALS_KILLED_QUICKLY_TO_GET_MARKED.get()) == 12) {
				// N = 12. Cues at 5, 7, 9, 10 and 11 with 1 down to 0.6: two kills apart at first,
				// then one apart near the end.
				if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 5) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 7) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.9);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.9, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 9) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 10) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 11) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.6);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.6, false);
						}
					}
				}
			} else if ((GrowlingManConfigConfiguration.ANIMALS_KILLED_QUICKLY_TO_GET_MARKED.get()) == 13) {
				// N = 13. Cues at 6, 8, 10, 11 and 12 with 1 down to 0.6. The twelfth kill plays
				// 0.6 and the thirteenth marks.
				if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 6) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 8) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.9);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.9, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 10) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 11) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 12) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.6);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.6, false);
						}
					}
				}
			} else if ((GrowlingManConfigConfiguration.ANIMALS_KILLED_QUICKLY_TO_GET_MARKED.get()) == 14) {
				// N = 14. Cues at 7, 9, 11, 12 and 13 with 1 down to 0.6.
				if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 7) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 9) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.9);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.9, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 11) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 12) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 13) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.6);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.6, false);
						}
					}
				}
			} else if ((GrowlingManConfigConfiguration.ANIMALS_KILLED_QUICKLY_TO_GET_MARKED.get()) == 15) {
				// N = 15. Cues at 8, 10, 12, 13 and 14 with 1 down to 0.6.
				if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 8) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 10) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.9);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.9, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 12) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 13) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 14) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.6);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.6, false);
						}
					}
				}
			} else if ((GrowlingManConfigConfiguration.ANIMALS_KILLED_QUICKLY_TO_GET_MARKED.get()) == 16) {
				// N = 16. Cues at 9, 11, 13, 14 and 15 with 1 down to 0.6.
				if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 9) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 11) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.9);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.9, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 13) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 14) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 15) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.6);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.6, false);
						}
					}
				}
			} else if ((GrowlingManConfigConfiguration.ANIMALS_KILLED_QUICKLY_TO_GET_MARKED.get()) == 17) {
				// N = 17. Cues at 10, 12, 14, 15 and 16 with 1 down to 0.6. From this N on, the
				// first cue stays at count 10.
				if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 10) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 12) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.9);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.9, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 14) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 15) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 16) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.6);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.6, false);
						}
					}
				}
			} else if ((GrowlingManConfigConfiguration.ANIMALS_KILLED_QUICKLY_TO_GET_MARKED.get()) == 18) {
				// N = 18. Cues at 10, 12, 14, 16 and 17 with 1 down to 0.6. Only the last gap is a
				// single kill.
				if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 10) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 12) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.9);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.9, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 14) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 16) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 17) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.6);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.6, false);
						}
					}
				}
			} else if ((GrowlingManConfigConfiguration.ANIMALS_KILLED_QUICKLY_TO_GET_MARKED.get()) == 19) {
				// N = 19. Cues at 10, 12, 14, 16 and 18 with 1 down to 0.6. The final cue is at
				// 18, which is N − 1.
				if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 10) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 12) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.9);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.9, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 14) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 16) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 18) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.6);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.6, false);
						}
					}
				}
			} else if ((GrowlingManConfigConfiguration.ANIMALS_KILLED_QUICKLY_TO_GET_MARKED.get()) == 20) {
				// N = 20. Same counts and floats as N = 19 and the above-20 case: 10, 12, 14, 16
				// and 18. The nineteenth kill is silent, and the twentieth, with the counter at
				// 19, marks.
				if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 10) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 12) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.9);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.9, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 14) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.8, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 16) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.7, false);
						}
					}
				} else if (((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime) == 18) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.6);
						} else {
							_level.m_7785_(x, y + sourceentity.m_20206_() - sourceentity.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.kills_too_much")), SoundSource.PLAYERS, 1, (float) 0.6, false);
						}
					}
				}
			}
		} else if ((entity instanceof Animal) && (sourceentity instanceof Player)
				&& ((sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).IsMarked == 0) && ((sourceentity
						.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GrowlingManModVariables.PlayerVariables())).AnimalsKilledShortTime >= (GrowlingManConfigConfiguration.ANIMALS_KILLED_QUICKLY_TO_GET_MARKED.get() - 1))) {
			{
				// Reset branch for N from 3 to 20, taken when the counter is at least N − 1, for
				// example 9 when N = 10. The >= test also catches a counter left higher after N
				// was lowered: a counter at 15 with N now 5 marks on the next qualifying kill.
				double _setval = 0;
				sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AnimalsKilledShortTime = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				// Setting IsMarked stops quick-kill counting until the flag is cleared. The
				// counter was set to 0 just above, so counting starts from zero when that happens.
				double _setval = 1;
				sourceentity.getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.IsMarked = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
		}
	}
}
