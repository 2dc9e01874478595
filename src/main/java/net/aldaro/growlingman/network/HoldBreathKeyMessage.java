/*
 * Carries hold-breath key events from client to server over the mod channel, and adds itself to
 * the channel at common setup. The constructor and buffer must keep the same field order, type and
 * then pressedms, each an int. When a message arrives, the handler queues pressAction on the
 * server's main thread with the player who sent it.
 */
package net.aldaro.growlingman.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.aldaro.growlingman.GrowlingManMod;
import net.aldaro.growlingman.procedures.HoldBreathKeyOnKeyPressedProcedure;
import net.aldaro.growlingman.procedures.HoldBreathKeyOnKeyReleasedProcedure;

/**
 * The hold-breath key went down (type 0) or came up (type 1, with how long it was held in
 * milliseconds); the server runs the matching procedure for the player who sent it.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HoldBreathKeyMessage {
	int type, pressedms;

	public HoldBreathKeyMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public HoldBreathKeyMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(HoldBreathKeyMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(HoldBreathKeyMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// getSender is null when the message is received on a client, and pressAction then returns
		// without doing anything.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		if (entity == null)
			return;
		// A type other than 0 or 1 runs neither procedure, and the held time is not passed to
		// either procedure.
		if (type == 0)
			HoldBreathKeyOnKeyPressedProcedure.execute(entity);
		if (type == 1)
			HoldBreathKeyOnKeyReleasedProcedure.execute(entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		GrowlingManMod.addNetworkMessage(HoldBreathKeyMessage.class, HoldBreathKeyMessage::buffer, HoldBreathKeyMessage::new, HoldBreathKeyMessage::handler);
	}
}
