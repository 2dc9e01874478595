// Stand-in for the game's ClientGamePacketListener: the client side that game packets are for.
package net.minecraft.network.protocol.game;

/**
 * The game's listener declares a handle method per packet; none here.
 */
public interface ClientGamePacketListener {
}
