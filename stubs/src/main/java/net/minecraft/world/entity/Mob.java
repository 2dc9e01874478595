// Stand-in for the game's Mob: goals, a target, navigation, the aggressive flag and despawning.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
	private static final EntityDataAccessor<Boolean> DATA_AGGRESSIVE = SynchedEntityData.m_135353_(Mob.class, EntityDataSerializers.f_135035_);
	protected final GoalSelector f_21345_ = new GoalSelector();
	protected final GoalSelector f_21346_ = new GoalSelector();
	protected int f_21364_;
	private final PathNavigation navigation = new PathNavigation(this);
	private final RandomSource random = RandomSource.m_216327_();
	@Nullable
	private LivingEntity target;
	private boolean noAi;
	private boolean persistenceRequired;
	private float maxUpStep;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		if (level != null && !level.m_5776_())
			m_8099_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_AGGRESSIVE, false);
	}

	public static AttributeSupplier.Builder m_21552_() {
		return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22279_, 0.7).m_22268_(Attributes.f_22277_, 16);
	}

	protected void m_8099_() {
	}

	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}

	public void m_274367_(float step) {
		this.maxUpStep = step;
	}

	public void m_21530_() {
		this.persistenceRequired = true;
	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		return true;
	}

	public boolean m_5912_() {
		return this.f_19804_.m_135370_(DATA_AGGRESSIVE);
	}

	public void setAggressive(boolean aggressive) {
		this.f_19804_.m_135381_(DATA_AGGRESSIVE, aggressive);
	}

	public PathNavigation m_21573_() {
		return navigation;
	}

	@Nullable
	public LivingEntity m_5448_() {
		return target;
	}

	public void setTarget(@Nullable LivingEntity target) {
		this.target = target;
	}

	public RandomSource getRandom() {
		return random;
	}

	/** A melee hit: mob-attack damage of ATTACK_DAMAGE. */
	public boolean doHurtTarget(Entity target) {
		// Only damage is dealt here; the game's melee hit also applies knockback and the
		// attacker's enchantments, such as fire aspect.
		return target.m_6469_(m_9236_().damageSources().mobAttack(this), (float) getAttributeValue(Attributes.f_22281_));
	}

	@Override
	protected void aiStep() {
		checkDespawn();
		if (noAi || isRemoved())
			return;
		f_21346_.tick();
		f_21345_.tick();
		navigation.tick();
	}

	/** Far from every player (128 blocks), a mob that may despawn is removed. */
	private void checkDespawn() {
		Player nearest = null;
		double best = Double.MAX_VALUE;
		for (Player player : m_9236_().players()) {
			double d = player.m_20238_(position());
			if (d < best) {
				best = d;
				nearest = player;
			}
		}
		// The game also despawns such a mob at random when it is beyond 32 blocks and has been
		// idle a while; this stub has only the 128-block rule.
		if (nearest != null && !persistenceRequired && m_6785_(best) && best > 128 * 128)
			m_146870_();
	}
}
