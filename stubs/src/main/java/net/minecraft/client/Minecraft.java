// Stand-in for the game's Minecraft client: the client level and player, mirrored from the server after each tick as the game's packets would.
package net.minecraft.client;

import java.util.IdentityHashMap;
import java.util.Map;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class Minecraft {
	private static Minecraft instance;
	public final LocalPlayer f_91074_;
	public final ClientLevel f_91073_;
	public final Font f_91062_ = new Font();
	/**
	 * The width is fixed at 960 here; the game's window takes its size from the screen and the GUI
	 * scale.
	 */
	private final Window window = new Window(960);
	private final MinecraftServer server;
	private final Map<Entity, Entity> mirrors = new IdentityHashMap<>();

	public Minecraft(MinecraftServer server) {
		instance = this;
		this.server = server;
		ServerLevel level = server.overworld();
		this.f_91073_ = new ClientLevel(level.m_46472_(), level.getBlocks(), level.getData(), level.m_9598_());
		this.f_91074_ = new LocalPlayer(f_91073_, "Dev");
		f_91073_.m_7967_(f_91074_);
		mirrors.put(server.getPlayer(), f_91074_);
		sync();
		f_91073_.added.clear();
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public Window m_91268_() {
		return window;
	}

	/** What the game's packets carry: new entities through their type's client factory, then each one's state; removed ones go. */
	public void sync() {
		for (Entity entity : server.overworld().entities()) {
			if (entity.isRemoved())
				continue;
			Entity copy = mirrors.get(entity);
			if (copy == null) {
				copy = entity.getType().createOnClient(entity.m_5654_(), f_91073_);
				if (copy == null)
					continue;
				mirrors.put(entity, copy);
				f_91073_.m_7967_(copy);
			}
			copy.copyFromServer(entity);
		}
		mirrors.entrySet().removeIf(entry -> {
			if (entry.getKey().isRemoved() && entry.getValue() != f_91074_) {
				entry.getValue().m_142687_(entry.getKey().getRemovalReason());
				return true;
			}
			return false;
		});
		f_91073_.purgeRemoved();
	}

	/** After each server tick: the mirror is brought up to date, then the client's entities tick. */
	public void tick() {
		sync();
		f_91073_.tickEntities();
	}
}
