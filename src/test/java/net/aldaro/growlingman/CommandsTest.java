/*
 * Runs the three operator commands through the Game harness and checks the variables and overlay
 * text they change. One test sets values as an operator and reads them back from the hud and the
 * capability. The other test checks that bad arguments fail to parse and that a level-3 source can
 * neither run nor see the commands.
 */
package net.aldaro.growlingman;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static net.aldaro.growlingman.network.GrowlingManModVariables.PLAYER_VARIABLES_CAPABILITY;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec2;
import net.aldaro.growlingman.network.GrowlingManModVariables.MapVariables;
import net.aldaro.growlingman.network.GrowlingManModVariables.PlayerVariables;

class CommandsTest {
	@Test
	void setTheVariablesThatTheDevOverlayShows(@TempDir Path run) {
		Game game = new Game(run);
		String out = game.run("/gmdevoverlay true", "/setmarked 3", "/setunmark 150", "hud");
		// Each overlay line is matched on both its text and its screen position, so moving an
		// overlay element breaks these checks.
		assertTrue(out.contains("\"Marked Time: 3\" at 6 89"), out);
		assertTrue(out.contains("\"Unmark Timer: 150\" at 6 143"), out);
		PlayerVariables vars = game.player().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		assertEquals(3, vars.IsMarked);
		assertEquals(150, vars.BadActionTimer);
		// Turning the overlay off leaves the hud with no strings and sets the shared map flag to
		// false.
		out = game.run("/gmdevoverlay false", "hud");
		assertTrue(out.contains("HUD drew 0 string(s)"), out);
		assertFalse(MapVariables.get(game.level()).gmdev_overlay);
	}

	@Test
	void refuseABadArgumentAndANonOperator(@TempDir Path run) {
		Game game = new Game(run);
		String out = game.run("/setmarked abc", "/gmdevoverlay maybe");
		// These are Brigadier's parse errors for a value that is not a number and one that is not
		// a boolean; neither command body runs.
		assertTrue(out.contains("Expected double"), out);
		assertTrue(out.contains("Invalid bool"), out);
		// Level 3 is one below the operators' level 4 that the commands require.
		ServerPlayer player = game.player();
		List<String> replies = new ArrayList<>();
		// The source has the real player as its entity but only permission level 3, and its
		// replies are collected in the list.
		CommandSourceStack source = new CommandSourceStack(message -> replies.add(message.getString()), player.position(), Vec2.f_82462_,
				game.level(), 3, "Guest", Component.m_237113_("Guest"), game.level().m_7654_(), player);
		for (String command : new String[] {"/setmarked 1", "/setunmark 1", "/gmdevoverlay true"})
			game.level().m_7654_().m_129892_().m_230957_(source, command);
		// Each command fails its requirement check, so the dispatcher answers as if it did not
		// exist, and the player's values and the flag stay at their defaults.
		assertEquals(3, replies.stream().filter(reply -> reply.startsWith("Unknown")).count(), replies.toString());
		PlayerVariables vars = player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		assertEquals(0, vars.IsMarked);
		assertEquals(0, vars.BadActionTimer);
		assertFalse(MapVariables.get(game.level()).gmdev_overlay);
	}
}
