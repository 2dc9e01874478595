// Stand-in for the game's ClientboundAddEntityPacket: a plain entity's spawn on the client.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public class ClientboundAddEntityPacket implements Packet<ClientGamePacketListener> {
	/**
	 * The entity is ignored; the game's packet carries its id, type and position.
	 */
	public ClientboundAddEntityPacket(Entity entity) {
	}
}
