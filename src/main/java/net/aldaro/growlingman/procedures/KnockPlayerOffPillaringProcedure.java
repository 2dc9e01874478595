/*
 * Knocks players off when they build upward near a GrowlingManEntity. Each call reloads the stored
 * main-hand and off-hand block counts, then walks the entities within 12.5 of (x, y, z).
 * Block-holding players no more than 1.5 above the entity, with m_20184_().m_7098_() equal to 0,
 * refresh those counts. A player higher up, with that value above 0 and a changed count, arms
 * DATA_SmackPlayerOffPillar at 40. While the counter exceeds 35, players are pushed away and
 * damaged, and the counter drops by one at the end of each call.
 */
package net.aldaro.growlingman.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.aldaro.growlingman.entity.GrowlingManEntity;

public class KnockPlayerOffPillaringProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Magnitude = 0;
		double ThetaRad = 0;
		double UnitVectorFromPlayerX = 0;
		double UnitVectorFromPlayerZ = 0;
		// The snapshots are kept in the entity's persistent data, so they last from tick to tick.
		double OffHandBlockCount = entity.getPersistentData().m_128459_("OffHandBlockCount");
		double MainHandBlockCount = entity.getPersistentData().m_128459_("MainHandBlockCount");
		{
			final Vec3 _center = new Vec3(x, y, z);
			// The list is sorted ascending by m_20238_ from the centre. Both counts are single
			// values shared by all players, so the last qualifying player in this order sets what
			// gets saved.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(12.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				MainHandBlockCount = (entityiterator instanceof Player && (((entityiterator instanceof LivingEntity _livEnt)
						? _livEnt.m_21205_()
						: ItemStack.f_41583_).m_41720_() instanceof BlockItem && entityiterator.m_20186_() <= entity.m_20186_() + 1.5 && entityiterator.m_20184_().m_7098_() == 0))
								? ((entityiterator instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41613_()
								: MainHandBlockCount;
				OffHandBlockCount = (entityiterator instanceof Player && (((entityiterator instanceof LivingEntity _livEnt)
						? _livEnt.m_21206_()
						: ItemStack.f_41583_).m_41720_() instanceof BlockItem && entityiterator.m_20186_() <= entity.m_20186_() + 1.5 && entityiterator.m_20184_().m_7098_() == 0))
								? ((entityiterator instanceof LivingEntity _livEnt) ? _livEnt.m_21206_() : ItemStack.f_41583_)
										.m_41613_()
								: OffHandBlockCount;
				// Because && binds tighter than ||, each hand is tested on its own. Example: the
				// stored main-hand count is 64 and a player now above holds 63, so the counts
				// differ and the counter is armed.
				if (entityiterator instanceof Player && (((entityiterator instanceof LivingEntity _livEnt)
						? _livEnt.m_21205_()
						: ItemStack.f_41583_).m_41720_() instanceof BlockItem && entityiterator.m_20186_() > entity.m_20186_() + 1.5 && entityiterator.m_20184_().m_7098_() > 0)
						&& ((entityiterator instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() != MainHandBlockCount
						|| entityiterator instanceof Player && (((entityiterator instanceof LivingEntity _livEnt)
								? _livEnt.m_21206_()
								: ItemStack.f_41583_).m_41720_() instanceof BlockItem && entityiterator.m_20186_() > entity.m_20186_() + 1.5 && entityiterator.m_20184_().m_7098_() > 0)
								&& ((entityiterator instanceof LivingEntity _livEnt) ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_() != OffHandBlockCount) {
					// Arming happens only at 0, so a running countdown is never restarted; for
					// other entity types the read gives 0 but nothing is set.
					if (((entity instanceof GrowlingManEntity) ? entity.m_20088_()
							.m_135370_(GrowlingManEntity.DATA_SmackPlayerOffPillar) : 0) == 0) {
						if (entity instanceof GrowlingManEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(GrowlingManEntity.DATA_SmackPlayerOffPillar, 40);
					}
				}
				// Since the decrement comes at the end of the call, values 40 down to 36 pass,
				// which gives five calls of pushes, counting the arming call. Every player in the
				// list is hit, not just the builder, but in the arming call only those from the
				// triggering player onward are reached.
				if (((entity instanceof GrowlingManEntity) ? entity.m_20088_()
						.m_135370_(GrowlingManEntity.DATA_SmackPlayerOffPillar) : 0) > 35 && entityiterator instanceof Player) {
					Magnitude = 1;
					// This is the angle from the Z axis of the X and Z gaps, and its sine and
					// cosine give a unit vector. Example: gaps of 3 and 4 give 0.6 and 0.8. A Z
					// gap of 0 with a nonzero X gap divides to infinity, so atan yields pi/2 and
					// the push runs along X only.
					ThetaRad = (Math.atan(
							Math.abs(entity.m_20185_() - entityiterator.m_20185_()) / Math.abs(entity.m_20189_() - entityiterator.m_20189_())));
					UnitVectorFromPlayerX = (Magnitude * Math.sin(ThetaRad));
					UnitVectorFromPlayerZ = (Magnitude * Math.cos(ThetaRad));
					// Flipping the signs points the vector from the entity toward the player's
					// side, so the player is pushed away.
					if (entityiterator.m_20185_() < entity.m_20185_()) {
						UnitVectorFromPlayerX = (-1) * UnitVectorFromPlayerX;
					}
					if (entityiterator.m_20189_() < entity.m_20189_()) {
						UnitVectorFromPlayerZ = (-1) * UnitVectorFromPlayerZ;
					}
					entityiterator.m_20256_(new Vec3((entity.m_20184_().m_7096_() + UnitVectorFromPlayerX), 0.3,
							(entity.m_20184_().m_7094_() + UnitVectorFromPlayerZ)));
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
							ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("growling_man:gm_damage")))), 5);
				}
			}
			entity.getPersistentData().m_128347_("MainHandBlockCount", MainHandBlockCount);
			entity.getPersistentData().m_128347_("OffHandBlockCount", OffHandBlockCount);
		}
		// Counts down to 0 and stops there, which lets the arming check fire again.
		if (((entity instanceof GrowlingManEntity) ? entity.m_20088_().m_135370_(GrowlingManEntity.DATA_SmackPlayerOffPillar)
				: 0) > 0) {
			if (entity instanceof GrowlingManEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(GrowlingManEntity.DATA_SmackPlayerOffPillar,
						(((entity instanceof GrowlingManEntity) ? entity.m_20088_()
								.m_135370_(GrowlingManEntity.DATA_SmackPlayerOffPillar) : 0) - 1));
		}
	}
}
