// Stand-in for the game's ServerPlayer: the server's copy of the player, who types commands and gets their replies.
package net.minecraft.server.level;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player implements CommandSource {
	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) m_9236_();
	}

	@Override
	public void sendSystemMessage(Component message) {
		serverLevel().m_7654_().print(message.getString());
	}

	public CommandSourceStack createCommandSourceStack() {
		// Always permission level 4 and the name Dev; the game uses the player's own name and
		// permission level.
		return new CommandSourceStack(this, position(), new Vec2(m_146909_(), m_146908_()), serverLevel(), 4, "Dev", m_5446_(), serverLevel().m_7654_(), this);
	}

	/** The death message is shown, and the player comes back at the world spawn with full health. */
	@Override
	protected void die(DamageSource source) {
		super.die(source);
		sendSystemMessage(source.getLocalizedDeathMessage(this));
		removeAllEffects();
		setHealth(getMaxHealth());
		setPos(0, 64, 0);
		setOldPos();
		m_20256_(Vec3.ZERO);
	}
}
