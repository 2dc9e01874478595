/*
 * Updates two flags on GrowlingManEntity, DATA_Climbing and DATA_HorizontalClimbing, then moves
 * and turns the entity according to them. Those flags are the only state kept between calls. The
 * single execute method runs in stages. It sets or clears the flags from the blocks around (x, y,
 * z), the m_6350_ direction and the m_20186_ height of the m_5448_ entity. It then writes a
 * movement vector through m_20256_ based on the flags. Finally it snaps the entity's rotation
 * fields toward the surface it faces. The last stage compares velocity components with the exact
 * literals the movement stage just wrote, so the stages must stay in this order.
 */
package net.aldaro.growlingman.procedures;

import java.util.Comparator;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.aldaro.growlingman.entity.GrowlingManEntity;

public class GMClimbingProcedure {
	/**
	 * x, y, z are the centre for every block test and entity scan, and the entity's own position
	 * is not read for them. For an entity that is not a GrowlingManEntity, every flag read below
	 * is false and every flag write is skipped, so it is neither moved nor turned.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// start climbing when a three-block wall is adjacent and the target is above
		if (((world.m_8055_(BlockPos.m_274561_(x + 1, y + 0, z)).m_60815_() && world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z)).m_60815_()
				&& world.m_8055_(BlockPos.m_274561_(x + 1, y + 2, z)).m_60815_())
				|| (world.m_8055_(BlockPos.m_274561_(x - 1, y + 0, z)).m_60815_()
						&& world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z)).m_60815_()
						&& world.m_8055_(BlockPos.m_274561_(x - 1, y + 2, z)).m_60815_())
				|| (world.m_8055_(BlockPos.m_274561_(x, y + 0, z + 1)).m_60815_()
						&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z + 1)).m_60815_()
						&& world.m_8055_(BlockPos.m_274561_(x, y + 2, z + 1)).m_60815_())
				|| (world.m_8055_(BlockPos.m_274561_(x, y + 0, z - 1)).m_60815_()
						&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 1)).m_60815_()
						&& world.m_8055_(BlockPos.m_274561_(x, y + 2, z - 1)).m_60815_()))
				&& !entity.m_20071_()) {
			// For a non-Mob entity the ternary yields null and this step is skipped. DATA_Climbing
			// only turns true when the m_5448_ entity is found inside the box built from _center
			// with m_82400_(50.0). If it is outside that box, the flag keeps its previous value.
			if (((entity instanceof Mob _mob ? _mob.m_5448_() : null) != null)) {
				Vec3 _center = new Vec3(x, y, z);
				// The sort by m_20238_ does not change the result: only the entity identical (==)
				// to m_5448_ is acted on, and setting the flag to true is the same whichever order
				// the list has.
				for (Entity entityiterator : world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList()) {
					// The height test is strict. A target with an m_20186_ equal to the entity's
					// neither sets the flag here nor clears it in the target-below pass, so the
					// flag stays as it was.
					if (entityiterator == (entity instanceof Mob _mob ? _mob.m_5448_() : null) && entityiterator.m_20186_() > entity.m_20186_()) {
						if (entity instanceof GrowlingManEntity _datEntSetL) {
							_datEntSetL.m_20088_().m_135381_(GrowlingManEntity.DATA_Climbing, true);
						}
					}
				}
			}
		} else if (!world.m_8055_(BlockPos.m_274561_(x + 1, y + 0, z)).m_60815_() && entity.m_6350_() == Direction.EAST || entity.m_20071_()) {
			// This chain is reached only when no side has the full three-block column, or when
			// m_20071_ is true. Because && binds tighter than ||, each condition reads as (block
			// ahead at y fails m_60815_ and facing matches) || m_20071_, so a true m_20071_ always
			// clears the flag in this first branch. Example: no full column, facing EAST, with
			// x+1,y passing m_60815_ but x+1,y+1 failing. No branch matches, and DATA_Climbing
			// keeps its old value.
			if (entity instanceof GrowlingManEntity _datEntSetL) {
				_datEntSetL.m_20088_().m_135381_(GrowlingManEntity.DATA_Climbing, false);
			}
		} else if (!world.m_8055_(BlockPos.m_274561_(x - 1, y + 0, z)).m_60815_() && entity.m_6350_() == Direction.WEST || entity.m_20071_()) {
			if (entity instanceof GrowlingManEntity _datEntSetL) {
				_datEntSetL.m_20088_().m_135381_(GrowlingManEntity.DATA_Climbing, false);
			}
		} else if (!world.m_8055_(BlockPos.m_274561_(x, y + 0, z + 1)).m_60815_() && entity.m_6350_() == Direction.SOUTH || entity.m_20071_()) {
			if (entity instanceof GrowlingManEntity _datEntSetL) {
				_datEntSetL.m_20088_().m_135381_(GrowlingManEntity.DATA_Climbing, false);
			}
		} else if ((!world.m_8055_(BlockPos.m_274561_(x, y + 0, z - 1)).m_60815_() && entity.m_6350_() == Direction.NORTH || entity.m_20071_())
				&& entity instanceof GrowlingManEntity _datEntSetL) {
			// The NORTH branch puts the instanceof test into its condition instead of an inner if.
			// It still clears the flag only for a GrowlingManEntity.
			_datEntSetL.m_20088_().m_135381_(GrowlingManEntity.DATA_Climbing, false);
		}
		// switch to horizontal climbing when there is ground ahead below and a ceiling overhead
		if ((world.m_8055_(BlockPos.m_274561_(x + 1, y - 1, z)).m_60815_() || world.m_8055_(BlockPos.m_274561_(x + 2, y - 1, z)).m_60815_()
				|| world.m_8055_(BlockPos.m_274561_(x + 3, y - 1, z)).m_60815_()) && entity.m_6350_() == Direction.EAST && !entity.m_20071_()) {
			// The branch is chosen by the faced direction, with a row of three blocks at y - 1,
			// one to three ahead. DATA_HorizontalClimbing is set only when DATA_Climbing is
			// already true and the block at y + 3.6 passes m_60815_. If the direction matches but
			// DATA_Climbing is false, DATA_HorizontalClimbing is left unchanged rather than
			// cleared.
			if ((entity instanceof GrowlingManEntity _datEntBl
					&& _datEntBl.m_20088_().m_135370_(GrowlingManEntity.DATA_Climbing)) == true
					&& world.m_8055_(BlockPos.m_274561_(x, y + 3.6, z)).m_60815_()) {
				if (entity instanceof GrowlingManEntity _datEntSetL) {
					_datEntSetL.m_20088_().m_135381_(GrowlingManEntity.DATA_HorizontalClimbing, true);
				}
			}
		} else if ((world.m_8055_(BlockPos.m_274561_(x - 1, y - 1, z)).m_60815_() || world.m_8055_(BlockPos.m_274561_(x - 2, y - 1, z)).m_60815_()
				|| world.m_8055_(BlockPos.m_274561_(x - 3, y - 1, z)).m_60815_()) && entity.m_6350_() == Direction.WEST && !entity.m_20071_()) {
			if ((entity instanceof GrowlingManEntity _datEntBl
					&& _datEntBl.m_20088_().m_135370_(GrowlingManEntity.DATA_Climbing)) == true
					&& world.m_8055_(BlockPos.m_274561_(x, y + 3.6, z)).m_60815_()) {
				if (entity instanceof GrowlingManEntity _datEntSetL) {
					_datEntSetL.m_20088_().m_135381_(GrowlingManEntity.DATA_HorizontalClimbing, true);
				}
			}
		} else if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z + 1)).m_60815_() || world.m_8055_(BlockPos.m_274561_(x, y - 1, z + 2)).m_60815_()
				|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z + 3)).m_60815_()) && entity.m_6350_() == Direction.SOUTH && !entity.m_20071_()) {
			if ((entity instanceof GrowlingManEntity _datEntBl
					&& _datEntBl.m_20088_().m_135370_(GrowlingManEntity.DATA_Climbing)) == true
					&& world.m_8055_(BlockPos.m_274561_(x, y + 3.6, z)).m_60815_()) {
				if (entity instanceof GrowlingManEntity _datEntSetL) {
					_datEntSetL.m_20088_().m_135381_(GrowlingManEntity.DATA_HorizontalClimbing, true);
				}
			}
		} else if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z - 1)).m_60815_() || world.m_8055_(BlockPos.m_274561_(x, y - 1, z - 2)).m_60815_()
				|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z - 3)).m_60815_()) && entity.m_6350_() == Direction.NORTH && !entity.m_20071_()) {
			if ((entity instanceof GrowlingManEntity _datEntBl
					&& _datEntBl.m_20088_().m_135370_(GrowlingManEntity.DATA_Climbing)) == true
					&& world.m_8055_(BlockPos.m_274561_(x, y + 3.6, z)).m_60815_()) {
				if (entity instanceof GrowlingManEntity _datEntSetL) {
					_datEntSetL.m_20088_().m_135381_(GrowlingManEntity.DATA_HorizontalClimbing, true);
				}
			}
		} else {
			// Reached whenever m_20071_ is true or the row ahead at y - 1 fails for the faced
			// direction. Example: facing SOUTH with z+1 to z+3 at y - 1 all failing clears this
			// flag, while DATA_Climbing may stay true and the vertical step then takes over.
			if (entity instanceof GrowlingManEntity _datEntSetL) {
				_datEntSetL.m_20088_().m_135381_(GrowlingManEntity.DATA_HorizontalClimbing, false);
			}
		}
		// stop all climbing once the target is below
		if (((entity instanceof Mob _mob ? _mob.m_5448_() : null) != null)) {
			Vec3 _center = new Vec3(x, y, z);
			for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList()) {
				// This pass runs after both flag updates, so a target lower than the entity
				// overrides anything set earlier in the same call. Its less-than test and the
				// first stage's greater-than test exclude each other, so they never act on the
				// same target in one call.
				if (entityiterator == (entity instanceof Mob _mob ? _mob.m_5448_() : null) && entityiterator.m_20186_() < entity.m_20186_()) {
					if (entity instanceof GrowlingManEntity _datEntSetL) {
						_datEntSetL.m_20088_().m_135381_(GrowlingManEntity.DATA_Climbing, false);
					}
					// With both flags cleared, the movement stage below applies neither step on
					// this call.
					if (entity instanceof GrowlingManEntity _datEntSetL) {
						_datEntSetL.m_20088_().m_135381_(GrowlingManEntity.DATA_HorizontalClimbing, false);
					}
				}
			}
		}
		// vertical climbing movement
		if ((entity instanceof GrowlingManEntity _datEntBl && _datEntBl.m_20088_().m_135370_(GrowlingManEntity.DATA_Climbing)) == true
				&& (entity instanceof GrowlingManEntity _datEntBl
						&& _datEntBl.m_20088_().m_135370_(GrowlingManEntity.DATA_HorizontalClimbing)) == false) {
			// Both movement branches first run the same look step. The scan finds the m_5448_
			// entity, and m_7618_ aims the EYES anchor 1.7 above that entity's m_20186_. This
			// happens only while the second component of m_20184_ is below 0.1, so a value of 0.2
			// there skips the look.
			if (((entity instanceof Mob _mob ? _mob.m_5448_() : null) != null)) {
				Vec3 _center = new Vec3(x, y, z);
				for (Entity entityiterator : world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList()) {
					if (entity.m_20184_().m_7098_() < 0.1 && entityiterator == (entity instanceof Mob _mob ? _mob.m_5448_() : null)) {
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_() + 1.7, entityiterator.m_20189_()));
					}
				}
			}
			// Only the single block at height y ahead is tested, not the full column. So once
			// DATA_Climbing is set, the climb keeps going while that one block passes m_60815_ and
			// the facing matches. The written vector holds 0.2 along the faced axis (negative for
			// WEST and NORTH) and 0.2 upward. The other horizontal slot gets a quarter of its
			// current value: an m_7094_ reading of 0.4 becomes 0.1.
			if (world.m_8055_(BlockPos.m_274561_(x + 1, y + 0, z)).m_60815_() && entity.m_6350_() == Direction.EAST) {
				entity.m_20256_(new Vec3(0.2, 0.2, entity.m_20184_().m_7094_() / 4));
				// f_19789_ is zeroed in every branch that writes a climbing vector, in both the
				// vertical and the horizontal step.
				entity.f_19789_ = 0;
			} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y + 0, z)).m_60815_() && entity.m_6350_() == Direction.WEST) {
				entity.m_20256_(new Vec3(-0.2, 0.2, entity.m_20184_().m_7094_() / 4));
				entity.f_19789_ = 0;
			} else if (world.m_8055_(BlockPos.m_274561_(x, y + 0, z + 1)).m_60815_() && entity.m_6350_() == Direction.SOUTH) {
				// SOUTH and NORTH mirror EAST and WEST. The kept quarter comes from m_7096_ and
				// goes in the first slot, and the ±0.2 goes in the third.
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() / 4, 0.2, 0.2));
				entity.f_19789_ = 0;
			} else if (world.m_8055_(BlockPos.m_274561_(x, y + 0, z - 1)).m_60815_() && entity.m_6350_() == Direction.NORTH) {
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() / 4, 0.2, -0.2));
				entity.f_19789_ = 0;
			}
		} else if ((entity instanceof GrowlingManEntity _datEntBl
				&& _datEntBl.m_20088_().m_135370_(GrowlingManEntity.DATA_HorizontalClimbing)) == true) {
			// horizontal climbing movement under the overhang
			if (((entity instanceof Mob _mob ? _mob.m_5448_() : null) != null)) {
				Vec3 _center = new Vec3(x, y, z);
				for (Entity entityiterator : world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList()) {
					if (entity.m_20184_().m_7098_() < 0.1 && entityiterator == (entity instanceof Mob _mob ? _mob.m_5448_() : null)) {
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_() + 1.7, entityiterator.m_20189_()));
					}
				}
			}
			// These direction tests repeat the ones that set DATA_HorizontalClimbing, but without
			// the m_20071_ check. The horizontal step moves by only 0.1 along the axis, against
			// 0.2 in the vertical step.
			if ((world.m_8055_(BlockPos.m_274561_(x + 1, y - 1, z)).m_60815_() || world.m_8055_(BlockPos.m_274561_(x + 2, y - 1, z)).m_60815_()
					|| world.m_8055_(BlockPos.m_274561_(x + 3, y - 1, z)).m_60815_()) && entity.m_6350_() == Direction.EAST) {
				// The m_46859_ result at half a block ahead and 3.6 up picks the sign. For EAST,
				// true writes (0.1, 0.2, quarter) and false writes the reverse (-0.1, 0.2,
				// quarter). The final rotation chain tests for exactly this reverse value.
				if (world.m_46859_(BlockPos.m_274561_(x + 0.5, y + 3.6, z))) {
					entity.m_20256_(new Vec3(0.1, 0.2, entity.m_20184_().m_7094_() / 4));
				} else {
					entity.m_20256_(new Vec3(-0.1, 0.2, entity.m_20184_().m_7094_() / 4));
				}
				entity.f_19789_ = 0;
			} else if ((world.m_8055_(BlockPos.m_274561_(x - 1, y - 1, z)).m_60815_() || world.m_8055_(BlockPos.m_274561_(x - 2, y - 1, z)).m_60815_()
					|| world.m_8055_(BlockPos.m_274561_(x - 3, y - 1, z)).m_60815_()) && entity.m_6350_() == Direction.WEST) {
				// WEST flips the signs of EAST: 0.1 toward negative x when true, and the reverse
				// value 0.1 when false.
				if (world.m_46859_(BlockPos.m_274561_(x - 0.5, y + 3.6, z))) {
					entity.m_20256_(new Vec3(-0.1, 0.2, entity.m_20184_().m_7094_() / 4));
				} else {
					entity.m_20256_(new Vec3(0.1, 0.2, entity.m_20184_().m_7094_() / 4));
				}
				entity.f_19789_ = 0;
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z + 1)).m_60815_() || world.m_8055_(BlockPos.m_274561_(x, y - 1, z + 2)).m_60815_()
					|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z + 3)).m_60815_()) && entity.m_6350_() == Direction.SOUTH) {
				if (world.m_46859_(BlockPos.m_274561_(x, y + 3.6, z + 0.5))) {
					entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() / 4, 0.2, 0.1));
				} else {
					entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() / 4, 0.2, -0.1));
				}
				entity.f_19789_ = 0;
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z - 1)).m_60815_() || world.m_8055_(BlockPos.m_274561_(x, y - 1, z - 2)).m_60815_()
					|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z - 3)).m_60815_()) && entity.m_6350_() == Direction.NORTH) {
				// For NORTH, true writes -0.1 in the third slot and false writes the reverse value
				// 0.1, which the last rotation branch matches.
				if (world.m_46859_(BlockPos.m_274561_(x, y + 3.6, z - 0.5))) {
					entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() / 4, 0.2, -0.1));
				} else {
					entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() / 4, 0.2, 0.1));
				}
				entity.f_19789_ = 0;
			}
		}
		// keep facing the climbed surface while no player is close by
		if (((entity instanceof GrowlingManEntity _datEntBl && _datEntBl.m_20088_().m_135370_(GrowlingManEntity.DATA_Climbing)) == true
				|| (entity instanceof GrowlingManEntity _datEntBl && _datEntBl.m_20088_().m_135370_(GrowlingManEntity.DATA_HorizontalClimbing)) == true)
				&& entity instanceof GrowlingManEntity) {
			// Each branch of this chain needs four things: the full three-block column on the
			// faced side, no Player in the m_165882_ box of size 5 around (x, y, z), the matching
			// direction, and a second m_20184_ component of exactly 0.2. Only the first branch
			// whose header holds is entered.
			if (world.m_8055_(BlockPos.m_274561_(x + 1, y + 0, z)).m_60815_() && world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z)).m_60815_()
					&& world.m_8055_(BlockPos.m_274561_(x + 1, y + 2, z)).m_60815_() && world
							.m_6443_(Player.class, AABB.m_165882_(new Vec3((x), (y), (z)), 5, 5, 5), e -> true)
							.isEmpty()
					&& entity.m_6350_() == Direction.EAST) {
				{
					Entity _ent = entity;
					// This is an exact == on a double. It holds when the value is the 0.2 literal
					// written by either movement step; any other value, even a close one, skips
					// the snap.
					if (_ent.m_20184_().m_7098_() == 0.2) {
						// The value passed to m_146922_ is fixed per side: -90 for EAST, 90 for
						// WEST, 0 for SOUTH and 180 for NORTH. The lines after it copy m_146908_
						// and m_146909_ into m_5618_, m_5616_, f_19859_, f_19860_, f_20884_ and
						// f_20886_, so all of them hold the new value at the same moment.
						_ent.m_146922_(-90);
						_ent.m_146926_(entity.m_146909_());
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y + 0, z)).m_60815_() && world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z)).m_60815_()
					&& world.m_8055_(BlockPos.m_274561_(x - 1, y + 2, z)).m_60815_() && world
							.m_6443_(Player.class, AABB.m_165882_(new Vec3((x), (y), (z)), 5, 5, 5), e -> true)
							.isEmpty()
					&& entity.m_6350_() == Direction.WEST) {
				{
					Entity _ent = entity;
					if (_ent.m_20184_().m_7098_() == 0.2) {
						_ent.m_146922_(90);
						_ent.m_146926_(entity.m_146909_());
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y + 0, z + 1)).m_60815_() && world.m_8055_(BlockPos.m_274561_(x, y + 1, z + 1)).m_60815_()
					&& world.m_8055_(BlockPos.m_274561_(x, y + 2, z + 1)).m_60815_() && world
							.m_6443_(Player.class, AABB.m_165882_(new Vec3((x), (y), (z)), 5, 5, 5), e -> true)
							.isEmpty()
					&& entity.m_6350_() == Direction.SOUTH) {
				{
					Entity _ent = entity;
					if (_ent.m_20184_().m_7098_() == 0.2) {
						_ent.m_146922_(0);
						_ent.m_146926_(entity.m_146909_());
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y + 0, z - 1)).m_60815_() && world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 1)).m_60815_()
					&& world.m_8055_(BlockPos.m_274561_(x, y + 2, z - 1)).m_60815_() && world
							.m_6443_(Player.class, AABB.m_165882_(new Vec3((x), (y), (z)), 5, 5, 5), e -> true)
							.isEmpty()
					&& entity.m_6350_() == Direction.NORTH) {
				// Here the 0.2 test sits outside the block, while the other three branches test it
				// inside. The effect is the same.
				if (entity.m_20184_().m_7098_() == 0.2) {
					{
						Entity _ent = entity;
						_ent.m_146922_(180);
						_ent.m_146926_(entity.m_146909_());
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
				}
			}
			// This chain is separate from the one above, not an else of it, so both can act on one
			// call. It requires m_46859_ to be false at the same half-block-ahead position the
			// horizontal step tested, which is exactly when that step wrote its reverse value. For
			// EAST that means an m_7096_ reading of -0.1.
			if (!world.m_46859_(BlockPos.m_274561_(x + 0.5, y + 3.6, z)) && world
					.m_6443_(Player.class, AABB.m_165882_(new Vec3((x), (y), (z)), 5, 5, 5), e -> true)
					.isEmpty()
					&& entity.m_6350_() == Direction.EAST) {
				// Matches -0.1 only when the horizontal step took its reverse branch
				// this tick, so the snap happens just while backing off along the overhang.
				// Editing that literal silently disables this branch.
				if (entity.m_20184_().m_7096_() == -0.1
						&& (entity instanceof GrowlingManEntity _datEntBl
								&& _datEntBl.m_20088_().m_135370_(GrowlingManEntity.DATA_HorizontalClimbing)) == true) {
					{
						Entity _ent = entity;
						_ent.m_146922_(-90);
						_ent.m_146926_(entity.m_146909_());
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
				}
			} else if (!world.m_46859_(BlockPos.m_274561_(x - 0.5, y + 3.6, z)) && world
					.m_6443_(Player.class, AABB.m_165882_(new Vec3((x), (y), (z)), 5, 5, 5), e -> true)
					.isEmpty()
					&& entity.m_6350_() == Direction.WEST) {
				// Matches only the 0.1 written by the reverse branch for WEST.
				if (entity.m_20184_().m_7096_() == 0.1
						&& (entity instanceof GrowlingManEntity _datEntBl
								&& _datEntBl.m_20088_().m_135370_(GrowlingManEntity.DATA_HorizontalClimbing)) == true) {
					{
						Entity _ent = entity;
						_ent.m_146922_(90);
						_ent.m_146926_(entity.m_146909_());
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
				}
			} else if (!world.m_46859_(BlockPos.m_274561_(x, y + 3.6, z + 0.5)) && world
					.m_6443_(Player.class, AABB.m_165882_(new Vec3((x), (y), (z)), 5, 5, 5), e -> true)
					.isEmpty()
					&& entity.m_6350_() == Direction.SOUTH) {
				// Matches only the -0.1 written by the reverse branch for SOUTH.
				if (entity.m_20184_().m_7094_() == -0.1
						&& (entity instanceof GrowlingManEntity _datEntBl
								&& _datEntBl.m_20088_().m_135370_(GrowlingManEntity.DATA_HorizontalClimbing)) == true) {
					{
						Entity _ent = entity;
						_ent.m_146922_(0);
						_ent.m_146926_(entity.m_146909_());
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
				}
			} else if (!world.m_46859_(BlockPos.m_274561_(x, y + 3.6, z - 0.5)) && world
					.m_6443_(Player.class, AABB.m_165882_(new Vec3((x), (y), (z)), 5, 5, 5), e -> true)
					.isEmpty()
					&& entity.m_6350_() == Direction.NORTH && entity.m_20184_().m_7094_() == 0.1
					&& (entity instanceof GrowlingManEntity _datEntBl
							&& _datEntBl.m_20088_().m_135370_(GrowlingManEntity.DATA_HorizontalClimbing)) == true) {
				{
					// For NORTH, the third slot must be exactly 0.1, the reverse value the NORTH
					// horizontal step writes. The DATA_HorizontalClimbing test sits in the else-if
					// header instead of an inner if, which makes no difference in effect.
					Entity _ent = entity;
					_ent.m_146922_(180);
					_ent.m_146926_(entity.m_146909_());
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
			}
		}
	}
}
