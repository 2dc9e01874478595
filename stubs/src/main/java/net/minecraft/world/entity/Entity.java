// Stand-in for the game's Entity: position, motion, rotation, synced data, capabilities, saving and plain block collisions.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Keeps position, motion, rotation and flags in plain fields, moves by a simple block-collision
 * step in travel, and saves only a few NBT keys; capabilities are gathered once in the constructor
 * from AttachCapabilitiesEvent, and the first provider that has the requested capability answers.
 */
public abstract class Entity implements ICapabilityProvider {
	private static int nextId = 1;
	protected final SynchedEntityData f_19804_;
	private final EntityType<?> type;
	private final Level level;
	private final int id = nextId++;
	private double x, y, z;
	public double f_19790_, yo, f_19792_;
	private float yRot, xRot;
	public float f_19859_, f_19860_;
	public float f_19789_;
	private Vec3 deltaMovement = Vec3.ZERO;
	private boolean onGround;
	private boolean invisible;
	private boolean shiftKeyDown;
	private EntityDimensions dimensions;
	private RemovalReason removalReason;
	private float moveDist;
	private float nextStep = 1;
	public int tickCount;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;
	private final CompoundTag persistentData = new CompoundTag();

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.f_19804_ = new SynchedEntityData(this);
		this.m_8097_();
		this.dimensions = type.getDimensions();
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = new LinkedHashMap<>(event.getCapabilities());
	}

	protected abstract void m_8097_();

	protected abstract void m_7378_(CompoundTag tag);

	protected abstract void m_7380_(CompoundTag tag);

	public SynchedEntityData m_20088_() {
		return f_19804_;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level m_9236_() {
		return level;
	}

	public int getId() {
		return id;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_20219_(Vec3 pos) {
		setPos(pos.f_82479_, pos.f_82480_, pos.f_82481_);
		setOldPos();
	}

	public void setOldPos() {
		this.f_19790_ = x;
		this.yo = y;
		this.f_19792_ = z;
	}

	public Vec3 m_20318_(float partialTick) {
		return new Vec3(f_19790_ + (x - f_19790_) * partialTick, yo + (y - yo) * partialTick, f_19792_ + (z - f_19792_) * partialTick);
	}

	public double m_20238_(Vec3 pos) {
		return position().distanceToSqr(pos);
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		this.deltaMovement = motion;
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public void m_5618_(float rot) {
	}

	public void m_5616_(float rot) {
	}

	public Direction m_6350_() {
		return Direction.fromYRot(yRot);
	}

	public Vec3 m_20154_() {
		double pitch = xRot * Math.PI / 180.0;
		double yaw = -yRot * Math.PI / 180.0;
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		double fromY = anchor == EntityAnchorArgument.Anchor.EYES ? y + getEyeHeight() : y;
		double dx = target.f_82479_ - x, dy = target.f_82480_ - fromY, dz = target.f_82481_ - z;
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		m_146926_(Mth.wrapDegrees(-(Math.atan2(dy, horizontal) * 180.0 / Math.PI)));
		m_146922_(Mth.wrapDegrees(Math.atan2(dz, dx) * 180.0 / Math.PI - 90.0));
		this.f_19859_ = yRot;
		this.f_19860_ = xRot;
	}

	public float getEyeHeight() {
		return dimensions.height() * 0.85f;
	}

	public float m_20206_() {
		return dimensions.height();
	}

	public float getBbWidth() {
		return dimensions.width();
	}

	public AABB getBoundingBox() {
		return dimensions.makeBoundingBox(x, y, z);
	}

	public EntityDimensions m_6972_(Pose pose) {
		return type.getDimensions();
	}

	public void m_6210_() {
		this.dimensions = m_6972_(Pose.STANDING);
	}

	public boolean onGround() {
		return onGround;
	}

	public boolean m_20145_() {
		return invisible;
	}

	public void setInvisible(boolean invisible) {
		this.invisible = invisible;
	}

	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public void m_20260_(boolean down) {
		this.shiftKeyDown = down;
	}

	/** In water when any block the box overlaps is water. */
	public boolean m_20072_() {
		AABB box = getBoundingBox();
		for (BlockPos pos : level.blocksIn(box))
			if (level.m_8055_(pos).m_60734_() == Blocks.f_49990_)
				return true;
		return false;
	}

	/** In water, or in rain with open sky above. */
	public boolean m_20071_() {
		return m_20072_() || level.isRainingAt(BlockPos.m_274561_(x, y, z));
	}

	public boolean m_6069_() {
		return false;
	}

	public Component m_5446_() {
		return type.getDescription();
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public boolean isAlive() {
		return removalReason == null;
	}

	public boolean isRemoved() {
		return removalReason != null;
	}

	@Nullable
	public RemovalReason getRemovalReason() {
		return removalReason;
	}

	public void m_146870_() {
		m_142687_(RemovalReason.DISCARDED);
	}

	public void m_142687_(RemovalReason reason) {
		if (removalReason == null)
			this.removalReason = reason;
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return new ClientboundAddEntityPacket(this);
	}

	public void m_5496_(@Nullable SoundEvent sound, float volume, float pitch) {
		level.m_5594_(null, BlockPos.m_274561_(x, y, z), sound, getSoundSource(), volume, pitch);
	}

	public SoundSource getSoundSource() {
		return SoundSource.NEUTRAL;
	}

	protected void m_7355_(BlockPos pos, BlockState state) {
	}

	public void tick() {
		setOldPos();
		this.f_19859_ = yRot;
		this.f_19860_ = xRot;
		m_6075_();
		tickCount++;
	}

	/** The client's copy only runs its base tick: its position comes from the server. */
	public void clientTick() {
		m_6075_();
		tickCount++;
	}

	public void m_6075_() {
	}

	/** Plain movement: the motion is applied axis by axis against solid blocks, then gravity and friction. */
	protected void travel() {
		// Each axis moves in full or not at all: a blocked fall is cut to the floor height, and a
		// blocked rise or sideways move drops to zero. Nothing steps up onto blocks, as the game's
		// movement does for entities with a step height.
		Vec3 motion = deltaMovement;
		AABB box = getBoundingBox();
		double dy = motion.f_82480_;
		if (dy != 0 && level.collides(box.move(0, dy, 0)))
			dy = dy < 0 ? level.floorBelow(box, dy) - box.minY : 0;
		box = box.move(0, dy, 0);
		onGround = motion.f_82480_ <= 0 && level.collides(box.move(0, -1.0E-3, 0));
		double dx = level.collides(box.move(motion.f_82479_, 0, 0)) ? 0 : motion.f_82479_;
		box = box.move(dx, 0, 0);
		double dz = level.collides(box.move(0, 0, motion.f_82481_)) ? 0 : motion.f_82481_;
		setPos(x + dx, y + dy, z + dz);
		if (onGround) {
			f_19789_ = 0;
			moveDist += (float) Math.sqrt(dx * dx + dz * dz) * 0.6f;
			if (moveDist > nextStep) {
				nextStep = moveDist + 1;
				BlockPos below = BlockPos.m_274561_(x, y - 0.2, z);
				m_7355_(below, level.m_8055_(below));
			}
		} else if (dy < 0) {
			f_19789_ -= (float) dy;
		}
		double vy = onGround ? 0 : ((dy == motion.f_82480_ ? dy : 0) - 0.08) * 0.98;
		// Friction is fixed at 0.546 on the ground and 0.91 in the air, where the game multiplies
		// the slipperiness of the block below by 0.91, so ice slides no further than stone here.
		double friction = onGround ? 0.546 : 0.91;
		this.deltaMovement = new Vec3(dx == 0 ? 0 : motion.f_82479_ * friction, vy, dz == 0 ? 0 : motion.f_82481_ * friction);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	/** Forge's free-form data of the entity, saved under ForgeData. */
	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public ResourceLocation getTypeId() {
		return ForgeRegistries.ENTITY_TYPES.getKey(type);
	}

	/** The full saved NBT, as the game writes it to the world save and /data shows it. */
	@SuppressWarnings("unchecked")
	public CompoundTag saveWithId() {
		// Writes only these keys; the game's save also holds the UUID, air, fire, fall distance
		// and more.
		CompoundTag tag = new CompoundTag();
		tag.m_128359_("id", getTypeId().toString());
		tag.m_128365_("Pos", doubles(x, y, z));
		tag.m_128365_("Motion", doubles(deltaMovement.f_82479_, deltaMovement.f_82480_, deltaMovement.f_82481_));
		ListTag rotation = new ListTag();
		rotation.add(FloatTag.valueOf(yRot));
		rotation.add(FloatTag.valueOf(xRot));
		tag.m_128365_("Rotation", rotation);
		tag.m_128379_("Invisible", invisible);
		CompoundTag caps = new CompoundTag();
		for (Map.Entry<ResourceLocation, ICapabilityProvider> entry : capabilities.entrySet())
			if (entry.getValue() instanceof INBTSerializable<?> serializable)
				caps.m_128365_(entry.getKey().toString(), ((INBTSerializable<Tag>) serializable).serializeNBT());
		if (!caps.isEmpty())
			tag.m_128365_("ForgeCaps", caps);
		if (!persistentData.isEmpty())
			tag.m_128365_("ForgeData", persistentData.copy());
		m_7380_(tag);
		return tag;
	}

	/** Reads the keys present in the tag; absent keys keep their current values. */
	@SuppressWarnings("unchecked")
	public void load(CompoundTag tag) {
		if (tag.m_128441_("Pos")) {
			ListTag pos = tag.getList("Pos", Tag.TAG_DOUBLE);
			setPos(pos.getDouble(0), pos.getDouble(1), pos.getDouble(2));
			setOldPos();
		}
		// The game also zeroes any saved motion component above 10 in size; here the values are
		// kept as saved.
		if (tag.m_128441_("Motion")) {
			ListTag motion = tag.getList("Motion", Tag.TAG_DOUBLE);
			m_20256_(new Vec3(motion.getDouble(0), motion.getDouble(1), motion.getDouble(2)));
		}
		if (tag.m_128441_("Rotation")) {
			ListTag rotation = tag.getList("Rotation", Tag.TAG_FLOAT);
			m_146922_(rotation.getFloat(0));
			m_146926_(rotation.getFloat(1));
		}
		if (tag.m_128441_("Invisible"))
			setInvisible(tag.m_128471_("Invisible"));
		// Merged into the current data, so keys missing from the tag survive; Forge replaces the
		// whole compound instead.
		if (tag.m_128441_("ForgeData"))
			persistentData.merge(tag.getCompound("ForgeData"));
		CompoundTag caps = tag.getCompound("ForgeCaps");
		for (Map.Entry<ResourceLocation, ICapabilityProvider> entry : capabilities.entrySet())
			if (entry.getValue() instanceof INBTSerializable<?> serializable && caps.m_128441_(entry.getKey().toString()))
				((INBTSerializable<Tag>) serializable).deserializeNBT(caps.m_128423_(entry.getKey().toString()));
		m_7378_(tag);
	}

	private static ListTag doubles(double... values) {
		ListTag list = new ListTag();
		for (double value : values)
			list.add(DoubleTag.valueOf(value));
		return list;
	}

	/** What the game's entity packets carry from the server's copy to the client's. */
	public void copyFromServer(Entity server) {
		this.f_19790_ = server.f_19790_;
		this.yo = server.yo;
		this.f_19792_ = server.f_19792_;
		setPos(server.x, server.y, server.z);
		this.deltaMovement = server.deltaMovement;
		this.yRot = server.yRot;
		this.xRot = server.xRot;
		this.f_19859_ = server.f_19859_;
		this.f_19860_ = server.f_19860_;
		this.shiftKeyDown = server.shiftKeyDown;
		this.invisible = server.invisible;
		this.onGround = server.onGround;
		this.f_19804_.copyFrom(server.f_19804_);
	}

	/**
	 * Only two of the game's removal reasons; its unload and dimension-change reasons do not exist
	 * here.
	 */
	public enum RemovalReason {
		KILLED, DISCARDED
	}
}
