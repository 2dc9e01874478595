// Stand-in for the game's LivingEntity: health, damage and death, effects, held items, the swing and plain movement.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
	private static final EntityDataAccessor<Float> DATA_HEALTH = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.FLOAT);
	private final AttributeSupplier attributes;
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	public int f_20919_;
	public float f_20884_, f_20886_;
	private float yBodyRot, yHeadRot;
	private ItemStack mainHand = ItemStack.f_41583_;
	private ItemStack offHand = ItemStack.f_41583_;
	private boolean swinging;
	private int swingTime;
	private float attackAnim, oAttackAnim;
	private boolean dead;
	private int invulnerableTime;
	private float lastHurt;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = DefaultAttributes.getSupplier(type);
		setHealth(getMaxHealth());
	}

	@Override
	protected void m_8097_() {
		this.f_19804_.m_135372_(DATA_HEALTH, 1.0f);
	}

	public double getAttributeValue(Attribute attribute) {
		return attributes.getValue(attribute);
	}

	/** MOVEMENT_SPEED, lowered by 15% for each slowness level, down to nothing. */
	public double getSpeed() {
		double speed = getAttributeValue(Attributes.f_22279_);
		MobEffectInstance slowness = m_21124_(MobEffects.f_19597_);
		return slowness == null ? speed : speed * Math.max(0, 1 - 0.15 * (slowness.m_19564_() + 1));
	}

	public float getHealth() {
		return f_19804_.m_135370_(DATA_HEALTH);
	}

	public void setHealth(float health) {
		f_19804_.m_135381_(DATA_HEALTH, Math.max(0, Math.min(health, getMaxHealth())));
	}

	public float getMaxHealth() {
		return (float) getAttributeValue(Attributes.f_22276_);
	}

	public boolean isDeadOrDying() {
		return getHealth() <= 0;
	}

	@Override
	public boolean isAlive() {
		return super.isAlive() && !isDeadOrDying();
	}

	@Override
	public void m_5618_(float rot) {
		this.yBodyRot = rot;
	}

	@Override
	public void m_5616_(float rot) {
		this.yHeadRot = rot;
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return effects.get(effect);
	}

	public boolean m_7292_(MobEffectInstance instance) {
		MobEffectInstance current = effects.get(instance.getEffect());
		if (current == null) {
			effects.put(instance.getEffect(), new MobEffectInstance(instance));
			return true;
		}
		return current.update(instance);
	}

	public void removeAllEffects() {
		effects.clear();
	}

	public ItemStack m_21205_() {
		return mainHand;
	}

	public ItemStack m_21206_() {
		return offHand;
	}

	public void setMainHandItem(ItemStack stack) {
		this.mainHand = stack;
	}

	public void swing() {
		if (!swinging || swingTime >= 3) {
			swingTime = -1;
			swinging = true;
		}
	}

	public float m_21324_(float partialTick) {
		return oAttackAnim + (attackAnim - oAttackAnim) * partialTick;
	}

	@Override
	public void tick() {
		super.tick();
		oAttackAnim = attackAnim;
		if (swinging && ++swingTime >= 6) {
			swingTime = 0;
			swinging = false;
		}
		attackAnim = swinging ? swingTime / 6.0f : 0;
		// Here the AI step and travel run only on the server and only while alive; the game calls
		// aiStep on the client too.
		if (!m_9236_().m_5776_() && !isDeadOrDying()) {
			aiStep();
			travel();
		}
	}

	protected void aiStep() {
	}

	/** Effects act and count down on both sides; a dying entity runs its death ticks. */
	@Override
	public void m_6075_() {
		super.m_6075_();
		if (invulnerableTime > 0)
			invulnerableTime--;
		for (MobEffectInstance instance : new ArrayList<>(effects.values()))
			if (!instance.tick(this))
				effects.remove(instance.getEffect());
		if (isDeadOrDying())
			m_6153_();
	}

	protected void m_6153_() {
		++this.f_20919_;
		if (this.f_20919_ >= 20 && !m_9236_().m_5776_() && !isRemoved()) {
			m_142687_(RemovalReason.KILLED);
			m_21226_();
		}
	}

	protected void m_21226_() {
	}

	@Nullable
	protected SoundEvent m_7975_(DamageSource source) {
		// Null here, so a hurt makes no sound; the game's LivingEntity gives a generic hurt sound,
		// and a generic death sound for the method below.
		return null;
	}

	@Nullable
	protected SoundEvent m_5592_() {
		return null;
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_9236_().m_5776_() || isDeadOrDying() || isRemoved())
			return false;
		// After a hit, only a harder hit lands within the next 10 ticks, and only by the difference.
		if (invulnerableTime > 10) {
			if (amount <= lastHurt)
				return false;
			setHealth(getHealth() - (amount - lastHurt));
		} else {
			invulnerableTime = 20;
			// Damage comes straight off health here; the game first reduces it by armor,
			// enchantments and effects such as resistance.
			setHealth(getHealth() - amount);
		}
		lastHurt = amount;
		if (isDeadOrDying()) {
			SoundEvent sound = m_5592_();
			if (sound != null)
				m_5496_(sound, 1, 1);
			die(source);
		} else {
			SoundEvent sound = m_7975_(source);
			if (sound != null)
				m_5496_(sound, 1, 1);
		}
		return true;
	}

	protected void die(DamageSource source) {
		if (dead)
			return;
		dead = true;
		// Only the event is posted, and its cancellation changes nothing here; in the game a
		// cancelled event stops the death, and dying also drops loot.
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		// Only health is saved here; the game also saves effects and the hurt and death timers.
		tag.putFloat("Health", getHealth());
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		if (tag.m_128441_("Health"))
			setHealth(tag.getFloat("Health"));
	}

	@Override
	public void copyFromServer(Entity server) {
		super.copyFromServer(server);
		if (server instanceof LivingEntity living) {
			this.yBodyRot = living.yBodyRot;
			this.yHeadRot = living.yHeadRot;
			this.f_20884_ = living.f_20884_;
			this.f_20886_ = living.f_20886_;
			this.attackAnim = living.attackAnim;
			this.oAttackAnim = living.oAttackAnim;
			this.f_20919_ = living.f_20919_;
			this.effects.clear();
			for (MobEffectInstance instance : living.effects.values())
				this.effects.put(instance.getEffect(), new MobEffectInstance(instance));
		}
	}
}
