/*
 * Counts an idle timer on a growling man. Once the timer reaches 1200, the procedure starts the
 * de-manifest timer if it is idle and resets the count. For any other entity, each read yields 0
 * and no write happens.
 */
package net.aldaro.growlingman.procedures;

import net.minecraft.world.entity.Entity;
import net.aldaro.growlingman.entity.GrowlingManEntity;

public class AI0Procedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // The counter only grows while below 1200, so the check below sees exactly 1200; from
        // 1199, one call stores 1200, and that same call then resets it to 0.
        if ((entity instanceof GrowlingManEntity _datEntI
                ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_AIIdleTimer)
                : 0) < 1200
                && entity instanceof GrowlingManEntity _datEntSetI)
            _datEntSetI.m_20088_().m_135381_(GrowlingManEntity.DATA_AIIdleTimer,
                    ((entity instanceof GrowlingManEntity _datEntI
                            ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_AIIdleTimer)
                            : 0) + 1));
        // Once idle long enough, start de-manifesting and reset the idle timer
        if ((entity instanceof GrowlingManEntity _datEntI
                ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_AIIdleTimer)
                : 0) >= 1200) {
            // Only a zero timer is set to 1, so a de-manifest countdown already running is not
            // restarted.
            if ((entity instanceof GrowlingManEntity _datEntI
                    ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_DeManifestTimer)
                    : 0) == 0 && entity instanceof GrowlingManEntity _datEntSetI)
                _datEntSetI.m_20088_().m_135381_(GrowlingManEntity.DATA_DeManifestTimer, 1);
            if (entity instanceof GrowlingManEntity _datEntSetI)
                _datEntSetI.m_20088_().m_135381_(GrowlingManEntity.DATA_AIIdleTimer, 0);
        }
    }
}
