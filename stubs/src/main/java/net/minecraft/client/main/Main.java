// Stand-in for the game's client main class: loads the mod like Forge, makes the world and the client, and plays the user's part from console lines.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Camera;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.commands.HostCommands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;

public class Main {
	private final PrintStream out;
	private final MinecraftServer server;
	private final Minecraft client;
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new java.util.HashMap<>();

	private Main(Path runDir, PrintStream out) {
		this.out = out;
		ModLoader.load(runDir, out);
		this.server = new MinecraftServer(runDir, out);
		this.client = new Minecraft(server);
		// The login event is posted right after the client is built; in Forge the server's player
		// list fires it when the player joins.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(server.getPlayer()));
		out.println("Dev joined the game at " + describe(server.getPlayer().position()) + ", game time " + server.overworld().m_46467_());
	}

	/** Starts the game: the mod is loaded once per launch, then the world in runDir/world is made or loaded. */
	public static Main start(Path runDir, PrintStream out) {
		return new Main(runDir, out);
	}

	/**
	 * The game's real client main parses launch options and opens a window; this one uses the
	 * relative folder "run" and plays each line from standard input until the input ends or a line
	 * stops the game.
	 */
	public static void main(String[] args) throws Exception {
		Main game = start(Paths.get("run"), System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine())
			if (!game.run(line))
				return;
		game.run("quit");
	}

	public MinecraftServer server() {
		return server;
	}

	public Minecraft client() {
		return client;
	}

	/** Runs one console line; false once the game has stopped. */
	public boolean run(String line) {
		line = line.trim();
		if (line.isEmpty() || line.startsWith("#"))
			return true;
		out.println("> " + line);
		String[] a = line.split("\\s+");
		try {
			switch (a[0]) {
				case "tick" -> tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
				case "attack" -> attack(a[1], Float.parseFloat(a[2]));
				case "raid" -> {
					server.overworld().startRaid(BlockPos.m_274561_(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3])));
					out.println("A raid starts at " + a[1] + " " + a[2] + " " + a[3]);
				}
				case "walk" -> {
					ServerPlayer player = server.getPlayer();
					player.m_20256_(new Vec3(Double.parseDouble(a[1]), player.m_20184_().f_82480_, Double.parseDouble(a[2])));
				}
				case "jump" -> {
					ServerPlayer player = server.getPlayer();
					player.m_20256_(new Vec3(player.m_20184_().f_82479_, 0.42, player.m_20184_().f_82481_));
				}
				case "place" -> place();
				case "key" -> key(a[1], a[2].equals("down"));
				case "hud" -> hud();
				case "fov" -> fov(a.length > 1 ? Double.parseDouble(a[1]) : 70);
				case "render" -> render();
				case "quit" -> {
					server.save();
					out.println("Saved the world; stopping");
					return false;
				}
				default -> {
					if (!line.startsWith("/"))
						throw new IllegalArgumentException("Unknown console line: " + line);
					server.m_129892_().m_230957_(server.getPlayer().createCommandSourceStack(), line);
				}
			}
		} catch (RuntimeException e) {
			out.println("Error: " + e.getMessage());
		}
		return true;
	}

	private void tick(int n) {
		for (int i = 0; i < n; i++) {
			server.tickServer();
			client.tick();
		}
		out.println("Ticked " + n + "; game time " + server.overworld().m_46467_());
		report("server", server.overworld());
		report("client", client.f_91073_);
	}

	private void report(String side, Level level) {
		level.sounds.forEach((id, count) -> out.println("  sound " + id + " x" + count + " (" + side + ")"));
		level.particles.forEach((id, count) -> out.println("  particles " + id + " x" + count + " (" + side + ")"));
		if (side.equals("server")) {
			level.added.forEach((id, count) -> out.println("  entity added " + id + " x" + count));
			level.removed.forEach((id, count) -> out.println("  entity removed " + id + " x" + count));
		}
		level.sounds.clear();
		level.particles.clear();
		level.added.clear();
		level.removed.clear();
	}

	private void attack(String selector, float amount) {
		ServerPlayer player = server.getPlayer();
		for (Entity target : HostCommands.select(player.createCommandSourceStack(), selector)) {
			player.swing();
			boolean hurt = target.m_6469_(server.overworld().damageSources().playerAttack(player), amount);
			out.println("Dev attacks " + target.m_5446_().getString() + (hurt ? " for " + amount : ": no effect"));
		}
	}

	/** One block of the main-hand stack goes below the player, where there is air. */
	private void place() {
		ServerPlayer player = server.getPlayer();
		ItemStack stack = player.m_21205_();
		if (!(stack.m_41720_() instanceof BlockItem item))
			throw new IllegalArgumentException("No block in the main hand");
		BlockPos pos = BlockPos.m_274561_(player.m_20185_(), Math.floor(player.m_20186_()) - 1, player.m_20189_());
		ServerLevel level = server.overworld();
		if (!level.m_46859_(pos))
			throw new IllegalArgumentException("No room to place a block at " + pos);
		level.setBlock(pos, item.getBlock().defaultBlockState());
		stack.shrink(1);
		out.println("Placed a block at " + pos + "; " + stack.m_41613_() + " left");
	}

	private void key(String name, boolean down) {
		for (KeyMapping mapping : ModLoader.getKeyMappings())
			if (mapping.getName().equals(name)) {
				mapping.m_7249_(down);
				out.println("Key " + name + (down ? " pressed" : " released"));
				return;
			}
		throw new IllegalArgumentException("No key mapping " + name);
	}

	private void hud() {
		GuiGraphics graphics = new GuiGraphics();
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(graphics));
		for (GuiGraphics.DrawnString s : graphics.getDrawn())
			out.println(String.format("  \"%s\" at %d %d colour 0x%08X", s.text(), s.x(), s.y(), s.colour()));
		out.println("HUD drew " + graphics.getDrawn().size() + " string(s)");
	}

	private void fov(double base) {
		ViewportEvent.ComputeFov event = new ViewportEvent.ComputeFov(new Camera(client.f_91074_), 1.0, base);
		MinecraftForge.EVENT_BUS.post(event);
		out.println("FOV " + event.getFOV());
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void render() {
		for (Entity entity : new ArrayList<>(client.f_91073_.entities())) {
			EntityRendererProvider provider = ModLoader.getRenderers().get(entity.getType());
			if (provider == null)
				continue;
			EntityRenderer renderer = renderers.computeIfAbsent(entity.getType(), type -> provider.create(new EntityRendererProvider.Context()));
			List<String> lines = new ArrayList<>();
			MultiBufferSource buffers = new MultiBufferSource() {
				@Override
				public com.mojang.blaze3d.vertex.VertexConsumer m_6299_(net.minecraft.client.renderer.RenderType type) {
					lines.add("buffer " + type);
					return new com.mojang.blaze3d.vertex.VertexConsumer() {
					};
				}

				@Override
				public void note(String text) {
					lines.add(text);
				}
			};
			out.println("Render " + entity.getTypeId() + " at " + describe(entity.position()));
			try {
				renderer.render(entity, entity.m_146908_(), 1.0f, new com.mojang.blaze3d.vertex.PoseStack(), buffers, 0xF000F0);
			} finally {
				lines.forEach(l -> out.println("  " + l));
			}
		}
	}

	private static String describe(Vec3 pos) {
		return String.format("%.2f %.2f %.2f", pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}
}
