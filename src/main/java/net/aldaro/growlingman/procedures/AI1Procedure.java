/*
 * Drives a growling man's idle decision. An idle timer counts up to 3600, and on reaching it the
 * entity picks its next behaviour at random. It either sets DATA_AI to a random value between 1
 * and 3, reacts to whether the nearest player is marked, or starts the de-manifest timer. All
 * state lives in the entity's data entries, and AI0Procedure reads and writes the same idle and
 * de-manifest timers.
 */
package net.aldaro.growlingman.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.aldaro.growlingman.entity.GrowlingManEntity;
import net.aldaro.growlingman.network.GrowlingManModVariables;

public class AI1Procedure {
        public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
                if (entity == null)
                        return;
                // This is the same capped counter as in AI0Procedure but with a 3600 limit; the
                // call that lifts it from 3599 to 3600 also runs the decision below in that same
                // pass.
                if ((entity instanceof GrowlingManEntity _datEntI
                                ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_AIIdleTimer)
                                : 0) < 3600
                                && entity instanceof GrowlingManEntity _datEntSetI)
                        _datEntSetI.m_20088_().m_135381_(GrowlingManEntity.DATA_AIIdleTimer,
                                        ((entity instanceof GrowlingManEntity _datEntI
                                                        ? _datEntI.m_20088_()
                                                                        .m_135370_(GrowlingManEntity.DATA_AIIdleTimer)
                                                        : 0) + 1));
                if ((entity instanceof GrowlingManEntity _datEntI
                                ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_AIIdleTimer)
                                : 0) >= 3600) {
                        // The timer is reset before the choice is made, so every decision is
                        // followed by another full 3600-call wait, whatever branch is taken and
                        // even when no player is found.
                        if (entity instanceof GrowlingManEntity _datEntSetI)
                                _datEntSetI.m_20088_().m_135381_(GrowlingManEntity.DATA_AIIdleTimer, 0);
                        // Math.random() > 0.6 holds about 40% of the time, so roughly 0.4 of
                        // decisions jump straight to a random DATA_AI picked by Mth between 1 and
                        // 3.
                        if (Math.random() > 0.6) {
                                if (entity instanceof GrowlingManEntity _datEntSetI)
                                        _datEntSetI.m_20088_().m_135381_(GrowlingManEntity.DATA_AI,
                                                        Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
                        } else {
                                // The remaining 0.6 splits again: about 0.6 × 0.4 = 0.24 of
                                // decisions search for players, and 0.6 × 0.6 = 0.36 go to the
                                // de-manifest branch at the bottom.
                                if (Math.random() > 0.6) {
                                        Vec3 _center = new Vec3(x, y, z);
                                        // Collects the entities in a box around the centre, grown
                                        // by 150 in each direction, and orders them by m_20238_
                                        // against the centre, nearest first. The loop skips
                                        // non-player entities, and if no player is present,
                                        // nothing changes but the timer reset.
                                        List<Entity> _entfound = world.m_6443_(Entity.class,
                                                        new AABB(_center, _center).m_82400_(150.0),
                                                        e -> true).stream()
                                                        .sorted(Comparator.comparingDouble(
                                                                        _worldentcnd -> _worldentcnd.m_20238_(
                                                                                        _center)))
                                                        .toList();
                                        // Only the nearest player decides the next action
                                        for (Entity entityiterator : _entfound) {
                                                // A player without the capability gets a newly built
                                                // PlayerVariables, so that object's default IsMarked
                                                // decides the branch; "marked" here means IsMarked
                                                // above 0.
                                                if (entityiterator instanceof Player && (entityiterator
                                                                .getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY,
                                                                                null)
                                                                .orElse(new GrowlingManModVariables.PlayerVariables()).IsMarked > 0)) {
                                                        // For a marked player, DATA_AI becomes 10 about 40%
                                                        // of the time; otherwise the entity starts chasing,
                                                        // and the write is skipped when DATA_Chasing is
                                                        // already true.
                                                        if (Math.random() > 0.6) {
                                                                if (entity instanceof GrowlingManEntity _datEntSetI)
                                                                        _datEntSetI.m_20088_().m_135381_(
                                                                                        GrowlingManEntity.DATA_AI,
                                                                                        10);
                                                        } else {
                                                                if ((entity instanceof GrowlingManEntity _datEntL
                                                                                && _datEntL
                                                                                                .m_20088_()
                                                                                                .m_135370_(GrowlingManEntity.DATA_Chasing)) == false
                                                                                && entity instanceof GrowlingManEntity _datEntSetL)
                                                                        _datEntSetL.m_20088_().m_135381_(
                                                                                        GrowlingManEntity.DATA_Chasing,
                                                                                        true);
                                                        }
                                                        // Breaking here means only the first player in
                                                        // distance order is considered, even if a farther
                                                        // one is marked.
                                                        break;
                                                } else if (entityiterator instanceof Player && !((entityiterator
                                                                .getCapability(GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY,
                                                                                null)
                                                                .orElse(new GrowlingManModVariables.PlayerVariables()).IsMarked > 0))) {
                                                        // For an unmarked player the choice mirrors the top
                                                        // level: about 40% of the time a random DATA_AI
                                                        // between 1 and 3, otherwise de-manifesting.
                                                        if (Math.random() > 0.6) {
                                                                if (entity instanceof GrowlingManEntity _datEntSetI)
                                                                        _datEntSetI.m_20088_().m_135381_(
                                                                                        GrowlingManEntity.DATA_AI,
                                                                                        Mth.m_216271_(
                                                                                                        RandomSource
                                                                                                                        .m_216327_(),
                                                                                                        1, 3));
                                                        } else {
                                                                // Only a zero de-manifest timer is set to 1, so a
                                                                // countdown already running keeps its value.
                                                                if ((entity instanceof GrowlingManEntity _datEntI
                                                                                ? _datEntI.m_20088_().m_135370_(
                                                                                                GrowlingManEntity.DATA_DeManifestTimer)
                                                                                : 0) == 0
                                                                                && entity instanceof GrowlingManEntity _datEntSetI)
                                                                        _datEntSetI.m_20088_().m_135381_(
                                                                                        GrowlingManEntity.DATA_DeManifestTimer,
                                                                                        1);
                                                        }
                                                        break;
                                                }
                                        }
                                } else {
                                        // This branch is reached when both random draws fail,
                                        // about 36% of decisions, and it starts de-manifesting
                                        // without looking at players.
                                        if ((entity instanceof GrowlingManEntity _datEntI
                                                        ? _datEntI.m_20088_().m_135370_(
                                                                        GrowlingManEntity.DATA_DeManifestTimer)
                                                        : 0) == 0
                                                        && entity instanceof GrowlingManEntity _datEntSetI)
                                                _datEntSetI.m_20088_().m_135381_(
                                                                GrowlingManEntity.DATA_DeManifestTimer, 1);
                                }
                        }
                }
        }
}
