// Stand-in for the game's DamageSource: a damage type and the entity that caused it.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSource {
	private final Holder<DamageType> type;
	@Nullable
	private final Entity causing;

	public DamageSource(Holder<DamageType> type) {
		this(type, null);
	}

	public DamageSource(Holder<DamageType> type, @Nullable Entity causing) {
		this.type = type;
		this.causing = causing;
	}

	public boolean m_276093_(ResourceKey<DamageType> key) {
		return type.is(key);
	}

	@Nullable
	public Entity m_7639_() {
		return causing;
	}

	/** The death message: death.attack.<message id>, with the victim's and the attacker's names. */
	public Component getLocalizedDeathMessage(LivingEntity victim) {
		String key = "death.attack." + type.value().msgId();
		if (causing != null)
			return Component.m_237110_(key, victim.m_5446_(), causing.m_5446_());
		return Component.m_237110_(key, victim.m_5446_());
	}
}
