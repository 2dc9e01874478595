// Stand-in for Forge's PacketDistributor: which players a message goes to.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>((arg, player) -> player == arg.get());
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>((arg, player) -> true);
	public static final PacketDistributor<ResourceKey<Level>> DIMENSION = new PacketDistributor<>((arg, player) -> player.m_9236_().m_46472_().equals(arg.get()));
	private final java.util.function.BiPredicate<Supplier<T>, ServerPlayer> test;

	private PacketDistributor(java.util.function.BiPredicate<Supplier<T>, ServerPlayer> test) {
		this.test = test;
	}

	public PacketTarget with(Supplier<T> arg) {
		return new PacketTarget(player -> test.test(arg, player));
	}

	public PacketTarget noArg() {
		return new PacketTarget(player -> test.test(() -> null, player));
	}

	/**
	 * A target here is only a player filter, while Forge's target also sends the packet.
	 */
	public record PacketTarget(Predicate<ServerPlayer> accepts) {
	}
}
