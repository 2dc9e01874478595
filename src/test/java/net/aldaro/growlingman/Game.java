package net.aldaro.growlingman;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.aldaro.growlingman.entity.GrowlingManEntity;

/** The game started through Main's own path in a run folder, played by console lines whose output is kept. */
public class Game {
	/**
	 * The start and every run print here. Each run resets it, so its result holds only its own
	 * lines.
	 */
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	public final Main main;
	/** What the start printed: the mod loaded, its registrations, the config, the player joining. */
	public final String started;

	public Game(Path runDir) {
		main = Main.start(runDir, new PrintStream(bytes, true, StandardCharsets.UTF_8));
		// Read before any run, since the first run's reset clears this text.
		started = bytes.toString(StandardCharsets.UTF_8);
	}

	/** Runs the lines and answers what they printed. */
	public String run(String... lines) {
		bytes.reset();
		for (String line : lines)
			main.run(line);
		return bytes.toString(StandardCharsets.UTF_8);
	}

	public ServerLevel level() {
		return main.server().overworld();
	}

	public ServerPlayer player() {
		return main.server().getPlayer();
	}

	public Minecraft client() {
		return main.client();
	}

	/** The one creature on the server (summon one first). */
	public GrowlingManEntity creature() {
		// Removed bodies are skipped. With several live creatures, the one returned depends on the
		// level's iteration order.
		for (Entity entity : level().entities())
			if (entity instanceof GrowlingManEntity creature && !entity.isRemoved())
				return creature;
		// Null when no live creature exists.
		return null;
	}
}
