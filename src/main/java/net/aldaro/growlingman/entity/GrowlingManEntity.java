/*
 * Defines a hostile mob whose behaviour rests on a large set of synced data values, many of which
 * this class only initialises, saves and loads. m_8097_ gives every key a starting value, and
 * m_7380_ and m_7378_ copy the keys to and from the save tag. Each tick hands the entity to
 * GrowlingManTickHandlerProcedure before calling m_6210_. The AI goals are vanilla goals whose
 * start and continue checks also ask the imported condition procedures. Three GeckoLib controllers
 * pick animations from the same synced values, and the public animationprocedure field lets a
 * one-shot clip take over from the movement loop.
 */
package net.aldaro.growlingman.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.aldaro.growlingman.init.GrowlingManModEntities;
import net.aldaro.growlingman.procedures.GMCanAttackCondProcedure;
import net.aldaro.growlingman.procedures.GMWanderCondProcedure;
import net.aldaro.growlingman.procedures.GrowlingManAttackRaidProcProcedure;
import net.aldaro.growlingman.procedures.GrowlingManBoundingBoxScaleProcedure;
import net.aldaro.growlingman.procedures.GrowlingManTickHandlerProcedure;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Extends Monster for vanilla mob behaviour and implements GeoEntity so GeckoLib drives its model
 * through registerControllers and getAnimatableInstanceCache.
 */
public class GrowlingManEntity extends Monster implements GeoEntity {

	/**
	 * Every key below is registered against this class with the serializer that matches its type
	 * parameter: f_135035_ for Boolean, f_135028_ for Integer and f_135030_ for String. A new key
	 * also needs a starting value in m_8097_. If it should survive a save, it needs matching put
	 * and get calls in m_7380_ and m_7378_ under the same tag name.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Boolean> DATA_Chasing = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_IsBeingSeen = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_IsBeingLookedAt = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_CanSeePlayer = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_Attacking = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_AI = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_DespawnOverTimeTimer = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_ChaseTimer = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_Climbing = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_AmbientTimer = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<String> DATA_WalkTarget = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_ChaseHurtTarget = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_ChaseHurtTargetTimer = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_BreakDoorTimer = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_BreakDoorAmount = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_ManifestTimer = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_DeManifestTimer = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_PlayerNorth = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_PlayerSouth = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_PlayerEast = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_PlayerWest = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_ChaseSection = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_ChaseAmountRandomizer = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_RunToX = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_RunToZ = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_LifeSpanTimer = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * When true, movementPredicate loops the clip named by DATA_EventAnimation ahead of every
	 * other movement choice.
	 */
	public static final EntityDataAccessor<Boolean> DATA_PlayEventAnimation = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * These three hold clip names rather than fixed strings, so other code can swap the running,
	 * walking and idle loops that movementPredicate plays.
	 */
	public static final EntityDataAccessor<String> DATA_RunningAnimation = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_WalkingAnimation = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_IdleAnimation = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_EventAnimation = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_HorizontalClimb = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_Transparency = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_HorizontalClimbing = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * A non-zero value here, in DATA_SmackPlayerOffPillar, in DATA_DeManifestTimer or in
	 * DATA_ManifestTimer keeps attackingPredicate from starting the attack clip.
	 */
	public static final EntityDataAccessor<Integer> DATA_GrabbingPlayer = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_SmackPlayerOffPillar = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_GrabPlayerCooldown = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_DeManifestType = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_ChaseAmbientTimer = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_ConcealSelf = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_ConcealSelfTimer = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_LookedAtEventRandomizer = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_RandomLookEventCooldown = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_RunAtRunAwayEvent = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_AIIdleTimer = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_Enraged = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_AggroStared = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_FoldInArms = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> DATA_GhostTarget = SynchedEntityData.m_135353_(GrowlingManEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Per-instance GeckoLib animation state, built once from this entity and handed back by
	 * getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * swinging and lastSwing belong to attackingPredicate. swinging latches when a swing begins,
	 * and lastSwing stores the world's m_46467_ value at that moment so the latch can be cleared
	 * seven units later.
	 */
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * The sentinel "empty" means no one-shot clip is requested. Any other value is a clip name
	 * that procedurePredicate plays once, and while it is set movementPredicate returns STOP so
	 * the two controllers do not both animate. Because the field is public, any code holding the
	 * entity can assign it.
	 */
	public String animationprocedure = "empty";

	/**
	 * The packet argument is not read. The entity type is fetched from
	 * GrowlingManModEntities.GROWLING_MAN and construction continues in the main constructor.
	 */
	public GrowlingManEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(GrowlingManModEntities.GROWLING_MAN.get(), world);
	}

	/**
	 * After super, this sets f_21364_ to zero and calls m_21557_(false), m_274367_(0.6f) and
	 * m_21530_(). These values therefore apply to every instance, whichever constructor created
	 * it.
	 */
	public GrowlingManEntity(EntityType<GrowlingManEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
		m_21530_();
	}

	/**
	 * Each key gets its starting value here after super has registered its own. A loaded entity
	 * keeps these defaults for any tag name missing from its save. TEXTURE starts as
	 * "growling_man" and ANIMATION as "undefined".
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "growling_man");
		this.f_19804_.m_135372_(DATA_Chasing, false);
		this.f_19804_.m_135372_(DATA_IsBeingSeen, false);
		this.f_19804_.m_135372_(DATA_IsBeingLookedAt, false);
		this.f_19804_.m_135372_(DATA_CanSeePlayer, false);
		this.f_19804_.m_135372_(DATA_Attacking, 0);
		this.f_19804_.m_135372_(DATA_AI, 0);
		this.f_19804_.m_135372_(DATA_DespawnOverTimeTimer, 0);
		this.f_19804_.m_135372_(DATA_ChaseTimer, 0);
		this.f_19804_.m_135372_(DATA_Climbing, false);
		this.f_19804_.m_135372_(DATA_AmbientTimer, 0);
		this.f_19804_.m_135372_(DATA_WalkTarget, "");
		this.f_19804_.m_135372_(DATA_ChaseHurtTarget, "");
		this.f_19804_.m_135372_(DATA_ChaseHurtTargetTimer, 0);
		this.f_19804_.m_135372_(DATA_BreakDoorTimer, 0);
		this.f_19804_.m_135372_(DATA_BreakDoorAmount, 0);
		this.f_19804_.m_135372_(DATA_ManifestTimer, 0);
		this.f_19804_.m_135372_(DATA_DeManifestTimer, 0);
		this.f_19804_.m_135372_(DATA_PlayerNorth, false);
		this.f_19804_.m_135372_(DATA_PlayerSouth, false);
		this.f_19804_.m_135372_(DATA_PlayerEast, false);
		this.f_19804_.m_135372_(DATA_PlayerWest, false);
		this.f_19804_.m_135372_(DATA_ChaseSection, 0);
		this.f_19804_.m_135372_(DATA_ChaseAmountRandomizer, 0);
		this.f_19804_.m_135372_(DATA_RunToX, 0);
		this.f_19804_.m_135372_(DATA_RunToZ, 0);
		this.f_19804_.m_135372_(DATA_LifeSpanTimer, 0);
		this.f_19804_.m_135372_(DATA_PlayEventAnimation, false);
		// These are the default clip names movementPredicate plays unless other code replaces
		// them: movefast for running, move for walking and idle for standing.
		this.f_19804_.m_135372_(DATA_RunningAnimation, "animation.growling_man.movefast");
		this.f_19804_.m_135372_(DATA_WalkingAnimation, "animation.growling_man.move");
		this.f_19804_.m_135372_(DATA_IdleAnimation, "animation.growling_man.idle");
		this.f_19804_.m_135372_(DATA_EventAnimation, "");
		this.f_19804_.m_135372_(DATA_HorizontalClimb, 0);
		this.f_19804_.m_135372_(DATA_Transparency, 0);
		this.f_19804_.m_135372_(DATA_HorizontalClimbing, false);
		this.f_19804_.m_135372_(DATA_GrabbingPlayer, 0);
		this.f_19804_.m_135372_(DATA_SmackPlayerOffPillar, 0);
		this.f_19804_.m_135372_(DATA_GrabPlayerCooldown, 0);
		this.f_19804_.m_135372_(DATA_DeManifestType, 0);
		this.f_19804_.m_135372_(DATA_ChaseAmbientTimer, 0);
		this.f_19804_.m_135372_(DATA_ConcealSelf, 0);
		this.f_19804_.m_135372_(DATA_ConcealSelfTimer, 0);
		this.f_19804_.m_135372_(DATA_LookedAtEventRandomizer, 0);
		this.f_19804_.m_135372_(DATA_RandomLookEventCooldown, 0);
		this.f_19804_.m_135372_(DATA_RunAtRunAwayEvent, 0);
		this.f_19804_.m_135372_(DATA_AIIdleTimer, 0);
		this.f_19804_.m_135372_(DATA_Enraged, false);
		this.f_19804_.m_135372_(DATA_AggroStared, 0);
		this.f_19804_.m_135372_(DATA_FoldInArms, false);
		this.f_19804_.m_135372_(DATA_GhostTarget, "");
	}

	/**
	 * Writes through the synced data rather than a plain field, so the value travels with the
	 * entity's other synced keys; m_7380_ stores it under "Texture".
	 */
	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	/**
	 * Builds the spawn packet through Forge's NetworkHooks instead of the vanilla path.
	 */
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Target goals go into f_21346_, and movement and combat goals go into f_21345_; lower numbers
	 * win when goals in the same selector compete. Each wrapper checks super first. Because &&
	 * short-circuits, a condition procedure is only called once the vanilla check has already
	 * passed.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Priority 1 targets the nearest Player. The true and false arguments require line of
		// sight but not a reachable path. GMCanAttackCondProcedure can veto both starting and
		// keeping the target.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = GrowlingManEntity.this;
				return super.m_8036_() && GMCanAttackCondProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = GrowlingManEntity.this;
				return super.m_8045_() && GMCanAttackCondProcedure.execute(entity);
			}
		});
		// Priority 2 can pick any LivingEntity, but only if GrowlingManAttackRaidProcProcedure
		// agrees, given the entity's current world and position. Only the start check is wrapped,
		// so once a target is chosen the procedure is not asked again while the goal keeps
		// running.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, LivingEntity.class, true, false) {
			@Override
			public boolean m_8036_() {
				double x = GrowlingManEntity.this.m_20185_();
				double y = GrowlingManEntity.this.m_20186_();
				double z = GrowlingManEntity.this.m_20189_();
				Entity entity = GrowlingManEntity.this;
				Level world = GrowlingManEntity.this.m_9236_();
				return super.m_8036_() && GrowlingManAttackRaidProcProcedure.execute(world, x, y, z, entity);
			}
		});
		// The melee goal is built with 2.7 and false. The override makes the value it uses for
		// reach a constant 6.76 for every target, whatever the target's size.
		this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 2.7, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return 6.76;
			}
		});
		// Random wandering at speed modifier 1 runs only while GMWanderCondProcedure returns true.
		// The procedure is checked when the goal starts and on every continue check, so the walk
		// stops as soon as it turns false.
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1) {
			@Override
			public boolean m_8036_() {
				Entity entity = GrowlingManEntity.this;
				return super.m_8036_() && GMWanderCondProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = GrowlingManEntity.this;
				return super.m_8045_() && GMWanderCondProcedure.execute(entity);
			}
		});
		// Swimming wander takes 1 and 40 as its arguments and is gated by
		// GMCanAttackCondProcedure, the same condition used for player targeting at priority 1, so
		// both switch on and off together.
		this.f_21345_.m_25352_(5, new RandomSwimmingGoal(this, 1, 40) {
			@Override
			public boolean m_8036_() {
				Entity entity = GrowlingManEntity.this;
				return super.m_8036_() && GMCanAttackCondProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = GrowlingManEntity.this;
				return super.m_8045_() && GMCanAttackCondProcedure.execute(entity);
			}
		});
		// FloatGoal has no extra condition; at priority 6 it is the last entry added to f_21345_.
		this.f_21345_.m_25352_(6, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/**
	 * Ignores distanceToClosestPlayer and answers false in every case.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * pos and blockIn are ignored. Every step plays the same sound, looked up by name in the Forge
	 * registry on each call and played with the arguments 0.15f and 1.
	 */
	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.growling_man.step")), 0.15f, 1);
	}

	/**
	 * Hurt and death sounds are looked up in the Forge sound registry by name each time they are
	 * needed, and the damage source plays no part in the choice.
	 */
	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.growling_man.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.growling_man.death"));
	}

	/**
	 * Each check returns false before super runs, so none of the base damage handling happens for
	 * those five types. Every other source goes through super unchanged with its original amount.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// immune to these damage types
		if (source.m_276093_(DamageTypes.f_268585_))
			return false;
		if (source.m_276093_(DamageTypes.f_268450_))
			return false;
		if (source.m_276093_(DamageTypes.f_268482_))
			return false;
		if (source.m_276093_(DamageTypes.f_268493_))
			return false;
		if (source.m_276093_(DamageTypes.f_268641_))
			return false;
		return super.m_6469_(source, amount);
	}

	/**
	 * Writes TEXTURE and every DATA_ key under a tag name built from its accessor name. It uses
	 * m_128379_ for booleans, m_128405_ for integers and m_128359_ for strings. SHOOT and
	 * ANIMATION are not written, so a loaded entity gets them only from m_8097_. A tag name
	 * changed here must also change in m_7378_, or that value falls back to its default on load.
	 */
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128379_("DataChasing", this.f_19804_.m_135370_(DATA_Chasing));
		compound.m_128379_("DataIsBeingSeen", this.f_19804_.m_135370_(DATA_IsBeingSeen));
		compound.m_128379_("DataIsBeingLookedAt", this.f_19804_.m_135370_(DATA_IsBeingLookedAt));
		compound.m_128379_("DataCanSeePlayer", this.f_19804_.m_135370_(DATA_CanSeePlayer));
		compound.m_128405_("DataAttacking", this.f_19804_.m_135370_(DATA_Attacking));
		compound.m_128405_("DataAI", this.f_19804_.m_135370_(DATA_AI));
		compound.m_128405_("DataDespawnOverTimeTimer", this.f_19804_.m_135370_(DATA_DespawnOverTimeTimer));
		compound.m_128405_("DataChaseTimer", this.f_19804_.m_135370_(DATA_ChaseTimer));
		compound.m_128379_("DataClimbing", this.f_19804_.m_135370_(DATA_Climbing));
		compound.m_128405_("DataAmbientTimer", this.f_19804_.m_135370_(DATA_AmbientTimer));
		compound.m_128359_("DataWalkTarget", this.f_19804_.m_135370_(DATA_WalkTarget));
		compound.m_128359_("DataChaseHurtTarget", this.f_19804_.m_135370_(DATA_ChaseHurtTarget));
		compound.m_128405_("DataChaseHurtTargetTimer", this.f_19804_.m_135370_(DATA_ChaseHurtTargetTimer));
		compound.m_128405_("DataBreakDoorTimer", this.f_19804_.m_135370_(DATA_BreakDoorTimer));
		compound.m_128405_("DataBreakDoorAmount", this.f_19804_.m_135370_(DATA_BreakDoorAmount));
		compound.m_128405_("DataManifestTimer", this.f_19804_.m_135370_(DATA_ManifestTimer));
		compound.m_128405_("DataDeManifestTimer", this.f_19804_.m_135370_(DATA_DeManifestTimer));
		compound.m_128379_("DataPlayerNorth", this.f_19804_.m_135370_(DATA_PlayerNorth));
		compound.m_128379_("DataPlayerSouth", this.f_19804_.m_135370_(DATA_PlayerSouth));
		compound.m_128379_("DataPlayerEast", this.f_19804_.m_135370_(DATA_PlayerEast));
		compound.m_128379_("DataPlayerWest", this.f_19804_.m_135370_(DATA_PlayerWest));
		compound.m_128405_("DataChaseSection", this.f_19804_.m_135370_(DATA_ChaseSection));
		compound.m_128405_("DataChaseAmountRandomizer", this.f_19804_.m_135370_(DATA_ChaseAmountRandomizer));
		compound.m_128405_("DataRunToX", this.f_19804_.m_135370_(DATA_RunToX));
		compound.m_128405_("DataRunToZ", this.f_19804_.m_135370_(DATA_RunToZ));
		compound.m_128405_("DataLifeSpanTimer", this.f_19804_.m_135370_(DATA_LifeSpanTimer));
		compound.m_128379_("DataPlayEventAnimation", this.f_19804_.m_135370_(DATA_PlayEventAnimation));
		compound.m_128359_("DataRunningAnimation", this.f_19804_.m_135370_(DATA_RunningAnimation));
		compound.m_128359_("DataWalkingAnimation", this.f_19804_.m_135370_(DATA_WalkingAnimation));
		compound.m_128359_("DataIdleAnimation", this.f_19804_.m_135370_(DATA_IdleAnimation));
		compound.m_128359_("DataEventAnimation", this.f_19804_.m_135370_(DATA_EventAnimation));
		compound.m_128405_("DataHorizontalClimb", this.f_19804_.m_135370_(DATA_HorizontalClimb));
		compound.m_128405_("DataTransparency", this.f_19804_.m_135370_(DATA_Transparency));
		compound.m_128379_("DataHorizontalClimbing", this.f_19804_.m_135370_(DATA_HorizontalClimbing));
		compound.m_128405_("DataGrabbingPlayer", this.f_19804_.m_135370_(DATA_GrabbingPlayer));
		compound.m_128405_("DataSmackPlayerOffPillar", this.f_19804_.m_135370_(DATA_SmackPlayerOffPillar));
		compound.m_128405_("DataGrabPlayerCooldown", this.f_19804_.m_135370_(DATA_GrabPlayerCooldown));
		compound.m_128405_("DataDeManifestType", this.f_19804_.m_135370_(DATA_DeManifestType));
		compound.m_128405_("DataChaseAmbientTimer", this.f_19804_.m_135370_(DATA_ChaseAmbientTimer));
		compound.m_128405_("DataConcealSelf", this.f_19804_.m_135370_(DATA_ConcealSelf));
		compound.m_128405_("DataConcealSelfTimer", this.f_19804_.m_135370_(DATA_ConcealSelfTimer));
		compound.m_128405_("DataLookedAtEventRandomizer", this.f_19804_.m_135370_(DATA_LookedAtEventRandomizer));
		compound.m_128405_("DataRandomLookEventCooldown", this.f_19804_.m_135370_(DATA_RandomLookEventCooldown));
		compound.m_128405_("DataRunAtRunAwayEvent", this.f_19804_.m_135370_(DATA_RunAtRunAwayEvent));
		compound.m_128405_("DataAIIdleTimer", this.f_19804_.m_135370_(DATA_AIIdleTimer));
		compound.m_128379_("DataEnraged", this.f_19804_.m_135370_(DATA_Enraged));
		compound.m_128405_("DataAggroStared", this.f_19804_.m_135370_(DATA_AggroStared));
		compound.m_128379_("DataFoldInArms", this.f_19804_.m_135370_(DATA_FoldInArms));
		compound.m_128359_("DataGhostTarget", this.f_19804_.m_135370_(DATA_GhostTarget));
	}

	/**
	 * After super, each tag name is read back only when m_128441_ reports it present, so a tag
	 * lacking a key leaves that value at its m_8097_ default. The getter must match the putter
	 * used in m_7380_: m_128471_ for booleans, m_128451_ for integers and m_128461_ for strings.
	 */
	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("DataChasing"))
			this.f_19804_.m_135381_(DATA_Chasing, compound.m_128471_("DataChasing"));
		if (compound.m_128441_("DataIsBeingSeen"))
			this.f_19804_.m_135381_(DATA_IsBeingSeen, compound.m_128471_("DataIsBeingSeen"));
		if (compound.m_128441_("DataIsBeingLookedAt"))
			this.f_19804_.m_135381_(DATA_IsBeingLookedAt, compound.m_128471_("DataIsBeingLookedAt"));
		if (compound.m_128441_("DataCanSeePlayer"))
			this.f_19804_.m_135381_(DATA_CanSeePlayer, compound.m_128471_("DataCanSeePlayer"));
		if (compound.m_128441_("DataAttacking"))
			this.f_19804_.m_135381_(DATA_Attacking, compound.m_128451_("DataAttacking"));
		if (compound.m_128441_("DataAI"))
			this.f_19804_.m_135381_(DATA_AI, compound.m_128451_("DataAI"));
		if (compound.m_128441_("DataDespawnOverTimeTimer"))
			this.f_19804_.m_135381_(DATA_DespawnOverTimeTimer, compound.m_128451_("DataDespawnOverTimeTimer"));
		if (compound.m_128441_("DataChaseTimer"))
			this.f_19804_.m_135381_(DATA_ChaseTimer, compound.m_128451_("DataChaseTimer"));
		if (compound.m_128441_("DataClimbing"))
			this.f_19804_.m_135381_(DATA_Climbing, compound.m_128471_("DataClimbing"));
		if (compound.m_128441_("DataAmbientTimer"))
			this.f_19804_.m_135381_(DATA_AmbientTimer, compound.m_128451_("DataAmbientTimer"));
		if (compound.m_128441_("DataWalkTarget"))
			this.f_19804_.m_135381_(DATA_WalkTarget, compound.m_128461_("DataWalkTarget"));
		if (compound.m_128441_("DataChaseHurtTarget"))
			this.f_19804_.m_135381_(DATA_ChaseHurtTarget, compound.m_128461_("DataChaseHurtTarget"));
		if (compound.m_128441_("DataChaseHurtTargetTimer"))
			this.f_19804_.m_135381_(DATA_ChaseHurtTargetTimer, compound.m_128451_("DataChaseHurtTargetTimer"));
		if (compound.m_128441_("DataBreakDoorTimer"))
			this.f_19804_.m_135381_(DATA_BreakDoorTimer, compound.m_128451_("DataBreakDoorTimer"));
		if (compound.m_128441_("DataBreakDoorAmount"))
			this.f_19804_.m_135381_(DATA_BreakDoorAmount, compound.m_128451_("DataBreakDoorAmount"));
		if (compound.m_128441_("DataManifestTimer"))
			this.f_19804_.m_135381_(DATA_ManifestTimer, compound.m_128451_("DataManifestTimer"));
		if (compound.m_128441_("DataDeManifestTimer"))
			this.f_19804_.m_135381_(DATA_DeManifestTimer, compound.m_128451_("DataDeManifestTimer"));
		if (compound.m_128441_("DataPlayerNorth"))
			this.f_19804_.m_135381_(DATA_PlayerNorth, compound.m_128471_("DataPlayerNorth"));
		if (compound.m_128441_("DataPlayerSouth"))
			this.f_19804_.m_135381_(DATA_PlayerSouth, compound.m_128471_("DataPlayerSouth"));
		if (compound.m_128441_("DataPlayerEast"))
			this.f_19804_.m_135381_(DATA_PlayerEast, compound.m_128471_("DataPlayerEast"));
		if (compound.m_128441_("DataPlayerWest"))
			this.f_19804_.m_135381_(DATA_PlayerWest, compound.m_128471_("DataPlayerWest"));
		if (compound.m_128441_("DataChaseSection"))
			this.f_19804_.m_135381_(DATA_ChaseSection, compound.m_128451_("DataChaseSection"));
		if (compound.m_128441_("DataChaseAmountRandomizer"))
			this.f_19804_.m_135381_(DATA_ChaseAmountRandomizer, compound.m_128451_("DataChaseAmountRandomizer"));
		if (compound.m_128441_("DataRunToX"))
			this.f_19804_.m_135381_(DATA_RunToX, compound.m_128451_("DataRunToX"));
		if (compound.m_128441_("DataRunToZ"))
			this.f_19804_.m_135381_(DATA_RunToZ, compound.m_128451_("DataRunToZ"));
		if (compound.m_128441_("DataLifeSpanTimer"))
			this.f_19804_.m_135381_(DATA_LifeSpanTimer, compound.m_128451_("DataLifeSpanTimer"));
		if (compound.m_128441_("DataPlayEventAnimation"))
			this.f_19804_.m_135381_(DATA_PlayEventAnimation, compound.m_128471_("DataPlayEventAnimation"));
		if (compound.m_128441_("DataRunningAnimation"))
			this.f_19804_.m_135381_(DATA_RunningAnimation, compound.m_128461_("DataRunningAnimation"));
		if (compound.m_128441_("DataWalkingAnimation"))
			this.f_19804_.m_135381_(DATA_WalkingAnimation, compound.m_128461_("DataWalkingAnimation"));
		if (compound.m_128441_("DataIdleAnimation"))
			this.f_19804_.m_135381_(DATA_IdleAnimation, compound.m_128461_("DataIdleAnimation"));
		if (compound.m_128441_("DataEventAnimation"))
			this.f_19804_.m_135381_(DATA_EventAnimation, compound.m_128461_("DataEventAnimation"));
		if (compound.m_128441_("DataHorizontalClimb"))
			this.f_19804_.m_135381_(DATA_HorizontalClimb, compound.m_128451_("DataHorizontalClimb"));
		if (compound.m_128441_("DataTransparency"))
			this.f_19804_.m_135381_(DATA_Transparency, compound.m_128451_("DataTransparency"));
		if (compound.m_128441_("DataHorizontalClimbing"))
			this.f_19804_.m_135381_(DATA_HorizontalClimbing, compound.m_128471_("DataHorizontalClimbing"));
		if (compound.m_128441_("DataGrabbingPlayer"))
			this.f_19804_.m_135381_(DATA_GrabbingPlayer, compound.m_128451_("DataGrabbingPlayer"));
		if (compound.m_128441_("DataSmackPlayerOffPillar"))
			this.f_19804_.m_135381_(DATA_SmackPlayerOffPillar, compound.m_128451_("DataSmackPlayerOffPillar"));
		if (compound.m_128441_("DataGrabPlayerCooldown"))
			this.f_19804_.m_135381_(DATA_GrabPlayerCooldown, compound.m_128451_("DataGrabPlayerCooldown"));
		if (compound.m_128441_("DataDeManifestType"))
			this.f_19804_.m_135381_(DATA_DeManifestType, compound.m_128451_("DataDeManifestType"));
		if (compound.m_128441_("DataChaseAmbientTimer"))
			this.f_19804_.m_135381_(DATA_ChaseAmbientTimer, compound.m_128451_("DataChaseAmbientTimer"));
		if (compound.m_128441_("DataConcealSelf"))
			this.f_19804_.m_135381_(DATA_ConcealSelf, compound.m_128451_("DataConcealSelf"));
		if (compound.m_128441_("DataConcealSelfTimer"))
			this.f_19804_.m_135381_(DATA_ConcealSelfTimer, compound.m_128451_("DataConcealSelfTimer"));
		if (compound.m_128441_("DataLookedAtEventRandomizer"))
			this.f_19804_.m_135381_(DATA_LookedAtEventRandomizer, compound.m_128451_("DataLookedAtEventRandomizer"));
		if (compound.m_128441_("DataRandomLookEventCooldown"))
			this.f_19804_.m_135381_(DATA_RandomLookEventCooldown, compound.m_128451_("DataRandomLookEventCooldown"));
		if (compound.m_128441_("DataRunAtRunAwayEvent"))
			this.f_19804_.m_135381_(DATA_RunAtRunAwayEvent, compound.m_128451_("DataRunAtRunAwayEvent"));
		if (compound.m_128441_("DataAIIdleTimer"))
			this.f_19804_.m_135381_(DATA_AIIdleTimer, compound.m_128451_("DataAIIdleTimer"));
		if (compound.m_128441_("DataEnraged"))
			this.f_19804_.m_135381_(DATA_Enraged, compound.m_128471_("DataEnraged"));
		if (compound.m_128441_("DataAggroStared"))
			this.f_19804_.m_135381_(DATA_AggroStared, compound.m_128451_("DataAggroStared"));
		if (compound.m_128441_("DataFoldInArms"))
			this.f_19804_.m_135381_(DATA_FoldInArms, compound.m_128471_("DataFoldInArms"));
		if (compound.m_128441_("DataGhostTarget"))
			this.f_19804_.m_135381_(DATA_GhostTarget, compound.m_128461_("DataGhostTarget"));
	}

	/**
	 * Runs super first, then passes the world, the current x, y and z and this entity to
	 * GrowlingManTickHandlerProcedure. m_6210_ is called last, so it runs after whatever the
	 * handler changed during this tick.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		GrowlingManTickHandlerProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		this.m_6210_();
	}

	/**
	 * Takes the dimensions super gives for the pose and applies m_20388_ with the value
	 * GrowlingManBoundingBoxScaleProcedure returns, narrowed from double to float. The size
	 * therefore follows whatever that procedure reports for the current world and position.
	 */
	@Override
	public EntityDimensions m_6972_(Pose pose) {
		Entity entity = this;
		Level world = this.m_9236_();
		double x = this.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		return super.m_6972_(pose).m_20388_((float) GrowlingManBoundingBoxScaleProcedure.execute(world, x, y, z, entity));
	}

	public static void init() {

	}

	/**
	 * Starts from Mob.m_21552_() and sets six attributes. Each m_22268_ call returns the builder,
	 * which is reassigned so the chain keeps every value.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 200);
		builder = builder.m_22268_(Attributes.f_22284_, 13);
		builder = builder.m_22268_(Attributes.f_22281_, 1);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22278_, 0.3);
		return builder;
	}

	/**
	 * Chooses the looping clip for the "movement" controller. It acts only while
	 * animationprocedure is "empty" and otherwise returns STOP, leaving the stage to the procedure
	 * controller. Within that, the event clip named by DATA_EventAnimation wins whenever
	 * DATA_PlayEventAnimation is true.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			if (this.f_19804_.m_135370_(DATA_PlayEventAnimation)) {
				return event.setAndContinue(RawAnimation.begin().thenLoop(this.f_19804_.m_135370_(DATA_EventAnimation)));
			}
			// && binds tighter than ||, so this branch is taken when the entity is standing still
			// with limb swing strictly between -0.15 and 0.15, or when m_5912_() or m_20072_() is
			// true on its own. Example: moving with both calls false skips to the walking clip,
			// while standing still with limb swing 0.1 lands here.
			if (!event.isMoving() && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F || this.m_5912_() || this.m_20072_()) {
				// m_20072_() is checked first, so the swim clip beats every other choice in this
				// branch.
				if (this.m_20072_()) {
					return event.setAndContinue(RawAnimation.begin().thenLoop("animation.growling_man.swim"));
				}
				// The running clip needs m_5912_() and movement together; m_5912_() true while not
				// moving falls through to the idle clip.
				if (this.m_5912_() && event.isMoving() && !this.m_20072_()) {
					return event.setAndContinue(RawAnimation.begin().thenLoop(this.f_19804_.m_135370_(DATA_RunningAnimation)));
				}
				return event.setAndContinue(RawAnimation.begin().thenLoop(this.f_19804_.m_135370_(DATA_IdleAnimation)));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop(this.f_19804_.m_135370_(DATA_WalkingAnimation)));
		}
		// A queued one-shot clip keeps this controller stopped until procedurePredicate sets the
		// field back to "empty".
		return PlayState.STOP;
	}

	/**
	 * Drives the "attacking" controller from m_21324_ and the world's m_46467_ value rather than
	 * from any synced flag.
	 */
	private PlayState attackingPredicate(AnimationState event) {
		// A positive m_21324_ at this partial tick latches swinging and records when the swing
		// began. Later calls made while swinging is true leave lastSwing unchanged.
		if (this.m_21324_(event.getPartialTick()) > 0f && !this.swinging) {
			this.swinging = true;
			this.lastSwing = this.m_9236_().m_46467_();
		}
		// The latch clears seven units after it was set. With lastSwing at 100 it stays true at
		// 106 and clears at 107, since 100 + 7 <= 107.
		if (this.swinging && this.lastSwing + 7L <= this.m_9236_().m_46467_()) {
			this.swinging = false;
		}
		// All four of these integers must be zero; any non-zero one suppresses the attack clip
		// even during a swing.
		if (this.swinging && this.f_19804_.m_135370_(DATA_SmackPlayerOffPillar) == 0 && this.f_19804_.m_135370_(DATA_GrabbingPlayer) == 0 && this.f_19804_.m_135370_(DATA_DeManifestTimer) == 0 && this.f_19804_.m_135370_(DATA_ManifestTimer) == 0) {
			// The clip is started only from a stopped controller, so a swing that arrives while
			// the previous attack still plays does not restart it. forceAnimationReset lets the
			// same clip play again from its start.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				event.getController().forceAnimationReset();
				return event.setAndContinue(RawAnimation.begin().thenPlay("animation.growling_man.attack"));
			}
		}
		// Returning CONTINUE in every other case keeps a running attack clip playing to its end.
		return PlayState.CONTINUE;
	}

	/**
	 * Plays the clip named by animationprocedure once on the "procedure" controller. A new clip is
	 * set only when the controller is STOPPED; while one is running, the method returns CONTINUE
	 * and leaves it alone.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// If the controller still reports STOPPED right after setAnimation, the field goes
			// back to "empty" and the controller is reset. That hands control back to
			// movementPredicate on its next call.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			// With no clip queued, this controller stays stopped.
			return PlayState.STOP;
		}
		return PlayState.CONTINUE;
	}

	// removes the body 20 ticks after death and drops experience
	@Override
	protected void m_6153_() {
		// f_20919_ goes up by one per call. The equality test makes the removal run exactly once,
		// on the call where the counter reaches 20. super is not called, so only this logic runs.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	/**
	 * Returns the synced ANIMATION string, which reads "undefined" until setAnimation stores
	 * something else. Unlike animationprocedure, this value lives in the synced data.
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	/**
	 * Registers three controllers that GeckoLib evaluates side by side, each with a 4-tick
	 * transition length: movement loops, the attack swing, and one-shot clips from
	 * animationprocedure.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController(this, "attacking", 4, this::attackingPredicate));
		data.add(new AnimationController(this, "procedure", 4, this::procedurePredicate));
	}

	/**
	 * Hands GeckoLib the cache built in the field initialiser; every call returns that same
	 * instance.
	 */
	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

}
