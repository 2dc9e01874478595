/*
 * Updates one entity's pose and animation choices from the blocks around the given (x, y, z) and
 * from the entity's own synched data fields. It first sets the crouch state and the
 * DATA_FoldInArms flag, then picks idle, walking and running animation names, and finally picks
 * one event animation and its play flag. The order matters, because the animation choices read the
 * crouch state and DATA_FoldInArms after this same call has updated them. Only GrowlingManEntity
 * carries the data fields; for any other entity the crouch toggle still runs, every data read
 * falls back to false, 0 or "", and every data write is skipped.
 */
package net.aldaro.growlingman.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.aldaro.growlingman.entity.GrowlingManEntity;

/**
 * Holds no state; each call decides everything from the world, the passed coordinates and the
 * entity's current data values.
 */
public class GMSneakProcedure {
	/**
	 * Every block probe is offset from the passed x, y, z rather than read from the entity, so
	 * those coordinates decide which blocks are tested; the entity supplies its look, facing,
	 * motion and data.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any world read or data write.
		if (entity == null)
			return;
		// Crouch when the two lower blocks are free but something solid or leaves hangs just above
		if (!(world.m_8055_(BlockPos.m_274561_(x, y + 0, z))).m_60815_() && !(world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60815_()
				&& ((world.m_8055_(BlockPos.m_274561_(x, y + 2, z))).m_60815_()
						|| (world.m_8055_(BlockPos.m_274561_(x, y + 2, z))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))
						|| (world.m_8055_(BlockPos.m_274561_(x, y + 3, z))).m_60815_()
						|| (world.m_8055_(BlockPos.m_274561_(x, y + 3, z))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves"))))
				&& !(entity instanceof GrowlingManEntity _datEntBool && _datEntBool.m_20088_().m_135370_(GrowlingManEntity.DATA_HorizontalClimbing))) {
			// Reached when y and y+1 are not solid, y+2 or y+3 is solid or tagged leaves, and
			// DATA_HorizontalClimbing is not set (always true for a non-GrowlingManEntity, whose
			// pattern test fails). Example: air at y and y+1 and leaves at y+2 crouch the entity
			// without looking at y+3. Crouch is switched on only when it is off.
			if (!entity.m_6144_()) {
				entity.m_20260_(true);
			}
		} else {
			// Any failing clause lands here: a solid block at y or y+1, nothing solid or leafy at
			// y+2 and y+3, or horizontal climbing in progress. The entity then stands up even
			// under a low ceiling.
			if (entity.m_6144_()) {
				entity.m_20260_(false);
			}
		}
		// Fold the arms in when a solid block is beside the entity, left or right of its look direction
		if ((world.m_8055_(BlockPos.m_274561_(x - (entity.m_20154_().f_82481_) * 1.3, y + 1, z + (entity.m_20154_().f_82479_) * 1.3))).m_60815_()
				|| (world.m_8055_(BlockPos.m_274561_(x + (entity.m_20154_().f_82481_) * 1.3, y + 1, z - (entity.m_20154_().f_82479_) * 1.3))).m_60815_()) {
			// The two probes sit 1.3 blocks to each side, perpendicular to the horizontal look
			// components, at height y+1. Example: looking along +x (x part 1, z part 0) probes (x,
			// y+1, z+1.3) and (x, y+1, z-1.3); looking along +z probes (x-1.3, y+1, z) and (x+1.3,
			// y+1, z). The flag is raised only when it is currently false.
			if ((entity instanceof GrowlingManEntity _datEntBool18 && !_datEntBool18.m_20088_().m_135370_(GrowlingManEntity.DATA_FoldInArms))) {
				if (entity instanceof GrowlingManEntity _datEntSetBool)
					_datEntSetBool.m_20088_().m_135381_(GrowlingManEntity.DATA_FoldInArms, true);
			}
		} else {
			// Both side probes clear: the flag is lowered, again only when currently set. For a
			// non-GrowlingManEntity both pattern tests fail and nothing is written.
			if ((entity instanceof GrowlingManEntity _datEntBool20 && _datEntBool20.m_20088_().m_135370_(GrowlingManEntity.DATA_FoldInArms))) {
				if (entity instanceof GrowlingManEntity _datEntSetBool)
					_datEntSetBool.m_20088_().m_135381_(GrowlingManEntity.DATA_FoldInArms, false);
			}
		}
		// Crouched branch: the idle name is picked first, then the walking and running names. The
		// two choices are independent, so all three fields can change in one call.
		if (entity.m_6144_()) {
			// Operator precedence groups this as (not chasing AND not being seen AND some
			// player-direction flag whose neighbour at y+1 is solid) OR DATA_AI equals 11, so AI
			// state 11 forces hiding even while chasing or seen. Example: DATA_PlayerNorth with a
			// solid block at (x, y+1, z-1) and no chase or sight picks hidingcrouch;
			// DATA_PlayerEast with air at (x+1, y+1, z) does not.
			if (!(entity instanceof GrowlingManEntity _datEntBool24 && _datEntBool24.m_20088_().m_135370_(GrowlingManEntity.DATA_Chasing))
					&& !(entity instanceof GrowlingManEntity _datEntBool25 && _datEntBool25.m_20088_().m_135370_(GrowlingManEntity.DATA_IsBeingSeen))
					&& ((entity instanceof GrowlingManEntity _datEntBool26 && _datEntBool26.m_20088_().m_135370_(GrowlingManEntity.DATA_PlayerNorth))
							&& (world.m_8055_(BlockPos.m_274561_(x + 0, y + 1, z - 1))).m_60815_()
							|| (entity instanceof GrowlingManEntity _datEntBool28 && _datEntBool28.m_20088_().m_135370_(GrowlingManEntity.DATA_PlayerSouth))
									&& (world.m_8055_(BlockPos.m_274561_(x + 0, y + 1, z + 1))).m_60815_()
							|| (entity instanceof GrowlingManEntity _datEntBool30 && _datEntBool30.m_20088_().m_135370_(GrowlingManEntity.DATA_PlayerEast))
									&& (world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z + 0))).m_60815_()
							|| (entity instanceof GrowlingManEntity _datEntBool32 && _datEntBool32.m_20088_().m_135370_(GrowlingManEntity.DATA_PlayerWest))
									&& (world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z + 0))).m_60815_())
					|| ((entity instanceof GrowlingManEntity _datEntI ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_AI) : 0) == 11)) {
				// Each name is compared with the stored string and written only when it differs; a
				// non-GrowlingManEntity reads "" here and its write is skipped by the pattern test
				// below.
				if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_IdleAnimation) : "")
						.equals("animation.growling_man.hidingcrouch"))) {
					if (entity instanceof GrowlingManEntity _datEntSetStr)
						_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_IdleAnimation, ("animation.growling_man.hidingcrouch"));
				}
			} else if ((entity instanceof GrowlingManEntity _datEntBool37 && _datEntBool37.m_20088_().m_135370_(GrowlingManEntity.DATA_FoldInArms))) {
				// Reached only when the hiding test fails and the arms are folded. Chasing picks
				// the crouched stare-shake name of the arms-folded set, otherwise the crouched
				// idle name of that set.
				if ((entity instanceof GrowlingManEntity _datEntBool38 && _datEntBool38.m_20088_().m_135370_(GrowlingManEntity.DATA_Chasing))) {
					if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_IdleAnimation) : "")
							.equals("animation.growling_man.stareshakecrouchar"))) {
						if (entity instanceof GrowlingManEntity _datEntSetStr)
							_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_IdleAnimation, ("animation.growling_man.stareshakecrouchar"));
					}
				} else {
					// Arms folded and not chasing: the crouched idle name of the arms-folded set.
					if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_IdleAnimation) : "")
							.equals("animation.growling_man.idlecrouchar"))) {
						if (entity instanceof GrowlingManEntity _datEntSetStr)
							_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_IdleAnimation, ("animation.growling_man.idlecrouchar"));
					}
				}
			} else if ((entity instanceof GrowlingManEntity _datEntBool43 && _datEntBool43.m_20088_().m_135370_(GrowlingManEntity.DATA_Chasing))) {
				// Arms not folded but chasing: the crouched stare-shake name without the
				// arms-folded variant.
				if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_IdleAnimation) : "")
						.equals("animation.growling_man.stareshakecrouch"))) {
					if (entity instanceof GrowlingManEntity _datEntSetStr)
						_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_IdleAnimation, ("animation.growling_man.stareshakecrouch"));
				}
			} else {
				// Fallback when not hiding, arms not folded and not chasing.
				if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_IdleAnimation) : "")
						.equals("animation.growling_man.idlecrouch"))) {
					if (entity instanceof GrowlingManEntity _datEntSetStr)
						_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_IdleAnimation, ("animation.growling_man.idlecrouch"));
				}
			}
			// Movement names ignore the hiding test and depend only on DATA_FoldInArms and
			// DATA_Chasing. Within each arms case the walking name is the same for both chase
			// states; only the running name changes when chasing.
			if ((entity instanceof GrowlingManEntity _datEntBool48 && _datEntBool48.m_20088_().m_135370_(GrowlingManEntity.DATA_FoldInArms))) {
				if ((entity instanceof GrowlingManEntity _datEntBool49 && _datEntBool49.m_20088_().m_135370_(GrowlingManEntity.DATA_Chasing))) {
					// Walking name for folded arms while chasing; the non-chasing case below
					// writes the same name.
					if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_WalkingAnimation) : "")
							.equals("animation.growling_man.movecrouchar"))) {
						if (entity instanceof GrowlingManEntity _datEntSetStr)
							_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_WalkingAnimation, ("animation.growling_man.movecrouchar"));
					}
					// Running name for folded arms while chasing, the only crouched running name
					// that combines both flags.
					if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_RunningAnimation) : "")
							.equals("animation.growling_man.movefastcroucharag"))) {
						if (entity instanceof GrowlingManEntity _datEntSetStr)
							_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_RunningAnimation, ("animation.growling_man.movefastcroucharag"));
					}
				} else {
					// Folded arms without a chase: same walking name as above, plain folded-arms
					// running name.
					if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_WalkingAnimation) : "")
							.equals("animation.growling_man.movecrouchar"))) {
						if (entity instanceof GrowlingManEntity _datEntSetStr)
							_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_WalkingAnimation, ("animation.growling_man.movecrouchar"));
					}
					if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_RunningAnimation) : "")
							.equals("animation.growling_man.movefastcrouchar"))) {
						if (entity instanceof GrowlingManEntity _datEntSetStr)
							_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_RunningAnimation, ("animation.growling_man.movefastcrouchar"));
					}
				}
			} else if ((entity instanceof GrowlingManEntity _datEntBool58 && _datEntBool58.m_20088_().m_135370_(GrowlingManEntity.DATA_Chasing))) {
				// Arms not folded and chasing: plain crouched walking name, chasing running name.
				if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_WalkingAnimation) : "")
						.equals("animation.growling_man.movecrouch"))) {
					if (entity instanceof GrowlingManEntity _datEntSetStr)
						_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_WalkingAnimation, ("animation.growling_man.movecrouch"));
				}
				if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_RunningAnimation) : "")
						.equals("animation.growling_man.movefastcrouchag"))) {
					if (entity instanceof GrowlingManEntity _datEntSetStr)
						_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_RunningAnimation, ("animation.growling_man.movefastcrouchag"));
				}
			} else {
				// Neither flag set: the base crouched walking and running names.
				if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_WalkingAnimation) : "")
						.equals("animation.growling_man.movecrouch"))) {
					if (entity instanceof GrowlingManEntity _datEntSetStr)
						_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_WalkingAnimation, ("animation.growling_man.movecrouch"));
				}
				if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_RunningAnimation) : "")
						.equals("animation.growling_man.movefastcrouch"))) {
					if (entity instanceof GrowlingManEntity _datEntSetStr)
						_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_RunningAnimation, ("animation.growling_man.movefastcrouch"));
				}
			}
		} else if (!entity.m_6144_()) {
			// Standing branch, the same as the crouched branch above, with the same hiding test
			// including the AI state 11 override, but with the standing names. A change to either
			// test should be made in both places or the two poses will disagree.
			if (!(entity instanceof GrowlingManEntity _datEntBool68 && _datEntBool68.m_20088_().m_135370_(GrowlingManEntity.DATA_Chasing))
					&& !(entity instanceof GrowlingManEntity _datEntBool69 && _datEntBool69.m_20088_().m_135370_(GrowlingManEntity.DATA_IsBeingSeen))
					&& ((entity instanceof GrowlingManEntity _datEntBool70 && _datEntBool70.m_20088_().m_135370_(GrowlingManEntity.DATA_PlayerNorth))
							&& (world.m_8055_(BlockPos.m_274561_(x + 0, y + 1, z - 1))).m_60815_()
							|| (entity instanceof GrowlingManEntity _datEntBool72 && _datEntBool72.m_20088_().m_135370_(GrowlingManEntity.DATA_PlayerSouth))
									&& (world.m_8055_(BlockPos.m_274561_(x + 0, y + 1, z + 1))).m_60815_()
							|| (entity instanceof GrowlingManEntity _datEntBool74 && _datEntBool74.m_20088_().m_135370_(GrowlingManEntity.DATA_PlayerEast))
									&& (world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z + 0))).m_60815_()
							|| (entity instanceof GrowlingManEntity _datEntBool76 && _datEntBool76.m_20088_().m_135370_(GrowlingManEntity.DATA_PlayerWest))
									&& (world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z + 0))).m_60815_())
					|| ((entity instanceof GrowlingManEntity _datEntI ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_AI) : 0) == 11)) {
				// Standing counterpart of hidingcrouch, chosen whenever the grouped hiding
				// condition holds.
				if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_IdleAnimation) : "")
						.equals("animation.growling_man.hiding"))) {
					if (entity instanceof GrowlingManEntity _datEntSetStr)
						_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_IdleAnimation, ("animation.growling_man.hiding"));
				}
			} else if ((entity instanceof GrowlingManEntity _datEntBool81 && _datEntBool81.m_20088_().m_135370_(GrowlingManEntity.DATA_FoldInArms))) {
				// Arms folded and not hiding: stare-shake when chasing, otherwise idle, both from
				// the arms-folded standing set.
				if ((entity instanceof GrowlingManEntity _datEntBool82 && _datEntBool82.m_20088_().m_135370_(GrowlingManEntity.DATA_Chasing))) {
					if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_IdleAnimation) : "")
							.equals("animation.growling_man.stareshakear"))) {
						if (entity instanceof GrowlingManEntity _datEntSetStr)
							_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_IdleAnimation, ("animation.growling_man.stareshakear"));
					}
				} else {
					// Arms folded without a chase.
					if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_IdleAnimation) : "")
							.equals("animation.growling_man.idlear"))) {
						if (entity instanceof GrowlingManEntity _datEntSetStr)
							_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_IdleAnimation, ("animation.growling_man.idlear"));
					}
				}
			} else if ((entity instanceof GrowlingManEntity _datEntBool87 && _datEntBool87.m_20088_().m_135370_(GrowlingManEntity.DATA_Chasing))) {
				// Arms not folded but chasing: the plain standing stare-shake.
				if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_IdleAnimation) : "")
						.equals("animation.growling_man.stareshake"))) {
					if (entity instanceof GrowlingManEntity _datEntSetStr)
						_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_IdleAnimation, ("animation.growling_man.stareshake"));
				}
			} else {
				// Default standing idle when no other case applies.
				if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_IdleAnimation) : "")
						.equals("animation.growling_man.idle"))) {
					if (entity instanceof GrowlingManEntity _datEntSetStr)
						_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_IdleAnimation, ("animation.growling_man.idle"));
				}
			}
			// Standing movement names follow the same two-flag table as the crouched ones: walking
			// depends only on DATA_FoldInArms, running on both flags.
			if ((entity instanceof GrowlingManEntity _datEntBool92 && _datEntBool92.m_20088_().m_135370_(GrowlingManEntity.DATA_FoldInArms))) {
				if ((entity instanceof GrowlingManEntity _datEntBool93 && _datEntBool93.m_20088_().m_135370_(GrowlingManEntity.DATA_Chasing))) {
					if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_WalkingAnimation) : "")
							.equals("animation.growling_man.movear"))) {
						if (entity instanceof GrowlingManEntity _datEntSetStr)
							_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_WalkingAnimation, ("animation.growling_man.movear"));
					}
					// Running name for folded arms while chasing.
					if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_RunningAnimation) : "")
							.equals("animation.growling_man.movefastarag"))) {
						if (entity instanceof GrowlingManEntity _datEntSetStr)
							_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_RunningAnimation, ("animation.growling_man.movefastarag"));
					}
				} else {
					// Folded arms without a chase: same walking name, plain folded-arms running
					// name.
					if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_WalkingAnimation) : "")
							.equals("animation.growling_man.movear"))) {
						if (entity instanceof GrowlingManEntity _datEntSetStr)
							_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_WalkingAnimation, ("animation.growling_man.movear"));
					}
					if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_RunningAnimation) : "")
							.equals("animation.growling_man.movefastar"))) {
						if (entity instanceof GrowlingManEntity _datEntSetStr)
							_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_RunningAnimation, ("animation.growling_man.movefastar"));
					}
				}
			} else if ((entity instanceof GrowlingManEntity _datEntBool102 && _datEntBool102.m_20088_().m_135370_(GrowlingManEntity.DATA_Chasing))) {
				// Arms not folded and chasing: base walking name, chasing running name.
				if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_WalkingAnimation) : "")
						.equals("animation.growling_man.move"))) {
					if (entity instanceof GrowlingManEntity _datEntSetStr)
						_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_WalkingAnimation, ("animation.growling_man.move"));
				}
				if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_RunningAnimation) : "")
						.equals("animation.growling_man.movefastag"))) {
					if (entity instanceof GrowlingManEntity _datEntSetStr)
						_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_RunningAnimation, ("animation.growling_man.movefastag"));
				}
			} else {
				// Neither flag set: base standing walking and running names.
				if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_WalkingAnimation) : "")
						.equals("animation.growling_man.move"))) {
					if (entity instanceof GrowlingManEntity _datEntSetStr)
						_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_WalkingAnimation, ("animation.growling_man.move"));
				}
				if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_RunningAnimation) : "")
						.equals("animation.growling_man.movefast"))) {
					if (entity instanceof GrowlingManEntity _datEntSetStr)
						_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_RunningAnimation, ("animation.growling_man.movefast"));
				}
			}
		}
		// Event animations are handled only for GrowlingManEntity. The tests form one else-if
		// chain, so the first match wins in this order: vertical climb east, west, south, north;
		// horizontal climb east, west, south, north; pillar hit; stare-shake; lunge; otherwise the
		// event flag is cleared. Each climb test also needs an empty player query over the 5x5x5
		// box around (x, y, z), so with a player nearby the chain goes on to the later events.
		if (entity instanceof GrowlingManEntity) {
			// Vertical climbing: a three-block wall in the facing direction and no player within the box
			if ((world.m_8055_(BlockPos.m_274561_(x + 1, y + 0, z))).m_60815_()
					&& (world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z))).m_60815_()
					&& (world.m_8055_(BlockPos.m_274561_(x + 1, y + 2, z))).m_60815_()
					&& world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 5, 5, 5), e -> true).isEmpty()
					&& entity.m_6350_() == Direction.EAST) {
				// The outer test wants three stacked solid blocks at x+1 from y to y+2 while
				// facing EAST; the climb animation then also needs m_20184_().m_7098_() to equal
				// exactly 0.2 and DATA_Climbing to be set. If the wall matches but these fail, no
				// later branch runs, so the event flag and name stay as they were.
				if ((entity.m_20184_().m_7098_() == 0.2)
						&& (entity instanceof GrowlingManEntity _datEntBool119 && _datEntBool119.m_20088_().m_135370_(GrowlingManEntity.DATA_Climbing))) {
					// The play flag and the event name are checked and set separately, each only
					// when it differs, so a climb already playing is left untouched.
					if (((entity instanceof GrowlingManEntity _datEntBool120 && _datEntBool120.m_20088_().m_135370_(GrowlingManEntity.DATA_PlayEventAnimation)))
							== false) {
						if (entity instanceof GrowlingManEntity _datEntSetBool)
							_datEntSetBool.m_20088_().m_135381_(GrowlingManEntity.DATA_PlayEventAnimation, true);
					}
					if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_EventAnimation) : "")
							.equals("animation.growling_man.climb"))) {
						if (entity instanceof GrowlingManEntity _datEntSetStr)
							_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_EventAnimation, ("animation.growling_man.climb"));
					}
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x - 1, y + 0, z))).m_60815_()
					&& (world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z))).m_60815_()
					&& (world.m_8055_(BlockPos.m_274561_(x - 1, y + 2, z))).m_60815_()
					&& world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 5, 5, 5), e -> true).isEmpty()
					&& entity.m_6350_() == Direction.WEST) {
				// Same as the east case, mirrored to a wall at x-1 while facing WEST.
				if ((entity.m_20184_().m_7098_() == 0.2)
						&& (entity instanceof GrowlingManEntity _datEntBool131 && _datEntBool131.m_20088_().m_135370_(GrowlingManEntity.DATA_Climbing))) {
					if (((entity instanceof GrowlingManEntity _datEntBool132 && _datEntBool132.m_20088_().m_135370_(GrowlingManEntity.DATA_PlayEventAnimation)))
							== false) {
						if (entity instanceof GrowlingManEntity _datEntSetBool)
							_datEntSetBool.m_20088_().m_135381_(GrowlingManEntity.DATA_PlayEventAnimation, true);
					}
					// Same climb name as every other vertical wall direction.
					if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_EventAnimation) : "")
							.equals("animation.growling_man.climb"))) {
						if (entity instanceof GrowlingManEntity _datEntSetStr)
							_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_EventAnimation, ("animation.growling_man.climb"));
					}
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y + 0, z + 1))).m_60815_()
					&& (world.m_8055_(BlockPos.m_274561_(x, y + 1, z + 1))).m_60815_()
					&& (world.m_8055_(BlockPos.m_274561_(x, y + 2, z + 1))).m_60815_()
					&& world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 5, 5, 5), e -> true).isEmpty()
					&& entity.m_6350_() == Direction.SOUTH) {
				// Same as the east case for a wall at z+1 while facing SOUTH.
				if ((entity.m_20184_().m_7098_() == 0.2)
						&& (entity instanceof GrowlingManEntity _datEntBool143 && _datEntBool143.m_20088_().m_135370_(GrowlingManEntity.DATA_Climbing))) {
					if (((entity instanceof GrowlingManEntity _datEntBool144 && _datEntBool144.m_20088_().m_135370_(GrowlingManEntity.DATA_PlayEventAnimation)))
							== false) {
						if (entity instanceof GrowlingManEntity _datEntSetBool)
							_datEntSetBool.m_20088_().m_135381_(GrowlingManEntity.DATA_PlayEventAnimation, true);
					}
					if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_EventAnimation) : "")
							.equals("animation.growling_man.climb"))) {
						if (entity instanceof GrowlingManEntity _datEntSetStr)
							_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_EventAnimation, ("animation.growling_man.climb"));
					}
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y + 0, z - 1))).m_60815_()
					&& (world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 1))).m_60815_()
					&& (world.m_8055_(BlockPos.m_274561_(x, y + 2, z - 1))).m_60815_()
					&& world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 5, 5, 5), e -> true).isEmpty()
					&& entity.m_6350_() == Direction.NORTH) {
				// Same as the east case for a wall at z-1 while facing NORTH; this is the last
				// vertical test before the overhead checks.
				if ((entity.m_20184_().m_7098_() == 0.2)
						&& (entity instanceof GrowlingManEntity _datEntBool155 && _datEntBool155.m_20088_().m_135370_(GrowlingManEntity.DATA_Climbing))) {
					if (((entity instanceof GrowlingManEntity _datEntBool156 && _datEntBool156.m_20088_().m_135370_(GrowlingManEntity.DATA_PlayEventAnimation)))
							== false) {
						if (entity instanceof GrowlingManEntity _datEntSetBool)
							_datEntSetBool.m_20088_().m_135381_(GrowlingManEntity.DATA_PlayEventAnimation, true);
					}
					if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_EventAnimation) : "")
							.equals("animation.growling_man.climb"))) {
						if (entity instanceof GrowlingManEntity _datEntSetStr)
							_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_EventAnimation, ("animation.growling_man.climb"));
					}
				}
			// Horizontal climbing: a block overhead, slightly ahead in the facing direction
			} else if (!world.m_46859_(BlockPos.m_274561_(x + 0.5, y + 3.6, z))
					&& world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 5, 5, 5), e -> true).isEmpty() && entity.m_6350_() == Direction.EAST) {
				// Horizontal climb: the position half a block toward the facing at y+3.6 must hold
				// a block, no player may be in the box, and the facing must be EAST. The animation
				// then needs m_20184_().m_7096_() to equal exactly -0.1 and
				// DATA_HorizontalClimbing. The same DATA_HorizontalClimbing flag also blocks the
				// crouch test at the top of this method.
				if ((entity.m_20184_().m_7096_() == -0.1)
						&& (entity instanceof GrowlingManEntity _datEntBool165 && _datEntBool165.m_20088_().m_135370_(GrowlingManEntity.DATA_HorizontalClimbing))) {
					if (((entity instanceof GrowlingManEntity _datEntBool166 && _datEntBool166.m_20088_().m_135370_(GrowlingManEntity.DATA_PlayEventAnimation)))
							== false) {
						if (entity instanceof GrowlingManEntity _datEntSetBool)
							_datEntSetBool.m_20088_().m_135381_(GrowlingManEntity.DATA_PlayEventAnimation, true);
					}
					// Horizontal climbing uses its own event name, distinct from the vertical
					// climb name.
					if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_EventAnimation) : "")
							.equals("animation.growling_man.climbh"))) {
						if (entity instanceof GrowlingManEntity _datEntSetStr)
							_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_EventAnimation, ("animation.growling_man.climbh"));
					}
				}
			} else if (!world.m_46859_(BlockPos.m_274561_(x - 0.5, y + 3.6, z))
					&& world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 5, 5, 5), e -> true).isEmpty() && entity.m_6350_() == Direction.WEST) {
				// Mirrored to half a block west at y+3.6 while facing WEST; the motion test uses
				// the same m_7096_ component and the same -0.1 value.
				if ((entity.m_20184_().m_7096_() == -0.1)
						&& (entity instanceof GrowlingManEntity _datEntBool175 && _datEntBool175.m_20088_().m_135370_(GrowlingManEntity.DATA_HorizontalClimbing))) {
					if (((entity instanceof GrowlingManEntity _datEntBool176 && _datEntBool176.m_20088_().m_135370_(GrowlingManEntity.DATA_PlayEventAnimation)))
							== false) {
						if (entity instanceof GrowlingManEntity _datEntSetBool)
							_datEntSetBool.m_20088_().m_135381_(GrowlingManEntity.DATA_PlayEventAnimation, true);
					}
					if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_EventAnimation) : "")
							.equals("animation.growling_man.climbh"))) {
						if (entity instanceof GrowlingManEntity _datEntSetStr)
							_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_EventAnimation, ("animation.growling_man.climbh"));
					}
				}
			} else if (!world.m_46859_(BlockPos.m_274561_(x, y + 3.6, z + 0.5))
					&& world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 5, 5, 5), e -> true).isEmpty() && entity.m_6350_() == Direction.SOUTH) {
				// Overhead probe half a block toward +z while facing SOUTH; the motion test still
				// reads m_7096_.
				if ((entity.m_20184_().m_7096_() == -0.1)
						&& (entity instanceof GrowlingManEntity _datEntBool185 && _datEntBool185.m_20088_().m_135370_(GrowlingManEntity.DATA_HorizontalClimbing))) {
					if (((entity instanceof GrowlingManEntity _datEntBool186 && _datEntBool186.m_20088_().m_135370_(GrowlingManEntity.DATA_PlayEventAnimation)))
							== false) {
						if (entity instanceof GrowlingManEntity _datEntSetBool)
							_datEntSetBool.m_20088_().m_135381_(GrowlingManEntity.DATA_PlayEventAnimation, true);
					}
					if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_EventAnimation) : "")
							.equals("animation.growling_man.climbh"))) {
						if (entity instanceof GrowlingManEntity _datEntSetStr)
							_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_EventAnimation, ("animation.growling_man.climbh"));
					}
				}
			} else if (!world.m_46859_(BlockPos.m_274561_(x, y + 3.6, z - 0.5))
					&& world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 5, 5, 5), e -> true).isEmpty() && entity.m_6350_() == Direction.NORTH) {
				// Overhead probe half a block toward -z while facing NORTH; last of the climb
				// cases, again with the m_7096_ test.
				if ((entity.m_20184_().m_7096_() == -0.1)
						&& (entity instanceof GrowlingManEntity _datEntBool195 && _datEntBool195.m_20088_().m_135370_(GrowlingManEntity.DATA_HorizontalClimbing))) {
					if (((entity instanceof GrowlingManEntity _datEntBool196 && _datEntBool196.m_20088_().m_135370_(GrowlingManEntity.DATA_PlayEventAnimation)))
							== false) {
						if (entity instanceof GrowlingManEntity _datEntSetBool)
							_datEntSetBool.m_20088_().m_135381_(GrowlingManEntity.DATA_PlayEventAnimation, true);
					}
					if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_EventAnimation) : "")
							.equals("animation.growling_man.climbh"))) {
						if (entity instanceof GrowlingManEntity _datEntSetStr)
							_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_EventAnimation, ("animation.growling_man.climbh"));
					}
				}
			} else if (((entity instanceof GrowlingManEntity _datEntI ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_SmackPlayerOffPillar) : 0) >= 20)) {
				// Pillar hit is tested only after every climb case fails; a
				// DATA_SmackPlayerOffPillar value of 20 or more selects it. Example: 19 falls
				// through to the DATA_RunAtRunAwayEvent tests, 20 plays hitpillar.
				if (((entity instanceof GrowlingManEntity _datEntBool201 && _datEntBool201.m_20088_().m_135370_(GrowlingManEntity.DATA_PlayEventAnimation)))
						== false) {
					if (entity instanceof GrowlingManEntity _datEntSetBool)
						_datEntSetBool.m_20088_().m_135381_(GrowlingManEntity.DATA_PlayEventAnimation, true);
				}
				if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_EventAnimation) : "")
						.equals("animation.growling_man.hitpillar"))) {
					if (entity instanceof GrowlingManEntity _datEntSetStr)
						_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_EventAnimation, ("animation.growling_man.hitpillar"));
				}
			} else if (((entity instanceof GrowlingManEntity _datEntI ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_RunAtRunAwayEvent) : 0) > 6
					&& ((entity instanceof GrowlingManEntity _datEntI ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_RunAtRunAwayEvent) : 0) < 150))) {
				// Stare-shake event for DATA_RunAtRunAwayEvent above 6 and below 150; the variant
				// follows the crouch state and DATA_FoldInArms set earlier in this call. Example:
				// 100 while crouched with folded arms picks stareshakecrouchar.
				if (((entity instanceof GrowlingManEntity _datEntBool207 && _datEntBool207.m_20088_().m_135370_(GrowlingManEntity.DATA_PlayEventAnimation)))
						== false) {
					if (entity instanceof GrowlingManEntity _datEntSetBool)
						_datEntSetBool.m_20088_().m_135381_(GrowlingManEntity.DATA_PlayEventAnimation, true);
				}
				// These are the same names used for the idle field above, written here into the
				// event field instead.
				if (entity.m_6144_()) {
					// Crouched with folded arms.
					if ((entity instanceof GrowlingManEntity _datEntBool210 && _datEntBool210.m_20088_().m_135370_(GrowlingManEntity.DATA_FoldInArms))) {
						if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_EventAnimation) : "")
								.equals("animation.growling_man.stareshakecrouchar"))) {
							if (entity instanceof GrowlingManEntity _datEntSetStr)
								_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_EventAnimation, ("animation.growling_man.stareshakecrouchar"));
						}
					} else {
						// Crouched without folded arms.
						if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_EventAnimation) : "")
								.equals("animation.growling_man.stareshakecrouch"))) {
							if (entity instanceof GrowlingManEntity _datEntSetStr)
								_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_EventAnimation, ("animation.growling_man.stareshakecrouch"));
						}
					}
				} else if (!entity.m_6144_()) {
					// Standing: folded arms pick the arms-folded stare-shake, otherwise the plain
					// one.
					if ((entity instanceof GrowlingManEntity _datEntBool216 && _datEntBool216.m_20088_().m_135370_(GrowlingManEntity.DATA_FoldInArms))) {
						if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_EventAnimation) : "")
								.equals("animation.growling_man.stareshakear"))) {
							if (entity instanceof GrowlingManEntity _datEntSetStr)
								_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_EventAnimation, ("animation.growling_man.stareshakear"));
						}
					} else {
						// Standing without folded arms.
						if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_EventAnimation) : "")
								.equals("animation.growling_man.stareshake"))) {
							if (entity instanceof GrowlingManEntity _datEntSetStr)
								_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_EventAnimation, ("animation.growling_man.stareshake"));
						}
					}
				}
			} else if (((entity instanceof GrowlingManEntity _datEntI ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_RunAtRunAwayEvent) : 0) >= 400)
					&& ((entity.m_20184_().m_7096_() != 0) || (entity.m_20184_().m_7094_() != 0))) {
				// Lunge needs DATA_RunAtRunAwayEvent at 400 or more and a nonzero m_7096_ or
				// m_7094_ component of m_20184_(). Values from 150 up to below 400, or a value of
				// 400 or more with both components zero, fall to the final else. Example: 450 with
				// both components zero clears the flag; 450 with either nonzero plays lunge or
				// lungecrouch.
				if (((entity instanceof GrowlingManEntity _datEntBool224 && _datEntBool224.m_20088_().m_135370_(GrowlingManEntity.DATA_PlayEventAnimation)))
						== false) {
					if (entity instanceof GrowlingManEntity _datEntSetBool)
						_datEntSetBool.m_20088_().m_135381_(GrowlingManEntity.DATA_PlayEventAnimation, true);
				}
				// The crouch state chosen at the top of this call picks the crouched lunge.
				if (entity.m_6144_()) {
					if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_EventAnimation) : "")
							.equals("animation.growling_man.lungecrouch"))) {
						if (entity instanceof GrowlingManEntity _datEntSetStr)
							_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_EventAnimation, ("animation.growling_man.lungecrouch"));
					}
				} else if (!entity.m_6144_()) {
					// Standing lunge; this test is the negation of the one above, so one of the
					// two names is always chosen.
					if (!((entity instanceof GrowlingManEntity _datEntStr ? _datEntStr.m_20088_().m_135370_(GrowlingManEntity.DATA_EventAnimation) : "")
							.equals("animation.growling_man.lunge"))) {
						if (entity instanceof GrowlingManEntity _datEntSetStr)
							_datEntSetStr.m_20088_().m_135381_(GrowlingManEntity.DATA_EventAnimation, ("animation.growling_man.lunge"));
					}
				}
			} else {
				// No event matched: only DATA_PlayEventAnimation is lowered, and
				// DATA_EventAnimation keeps its last name. If the next matching event uses that
				// same name, only the flag is raised again and the string is not rewritten.
				if ((entity instanceof GrowlingManEntity _datEntBool232 && _datEntBool232.m_20088_().m_135370_(GrowlingManEntity.DATA_PlayEventAnimation)) == true) {
					if (entity instanceof GrowlingManEntity _datEntSetBool)
						_datEntSetBool.m_20088_().m_135381_(GrowlingManEntity.DATA_PlayEventAnimation, false);
				}
			}
		}
	}
}
