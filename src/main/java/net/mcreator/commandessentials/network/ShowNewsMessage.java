/*
 * Carries a key press from the client to the server as two ints, type and pressedms, written by
 * buffer and read back in the same order by the FriendlyByteBuf constructor. handler queues
 * pressAction on the game thread with the sending player. For type 0, pressAction runs
 * ShowNewsOnKeyPressedProcedure for that player. registerMessage adds the type to the channel
 * during common setup.
 */
package net.mcreator.commandessentials.network;

import java.util.function.Supplier;

import net.mcreator.commandessentials.CommandEssentialsMod;
import net.mcreator.commandessentials.procedures.ShowNewsOnKeyPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ShowNewsMessage {
	int type, pressedms;

	public ShowNewsMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads type and then pressedms, the same order buffer writes them. Swapping either side would
	 * turn one value into the other.
	 */
	public ShowNewsMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(ShowNewsMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(ShowNewsMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Type 0 is the only value that runs the procedure. Any other type is received and
		// ignored.
		if (type == 0) {
			ShowNewsOnKeyPressedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CommandEssentialsMod.addNetworkMessage(ShowNewsMessage.class, ShowNewsMessage::buffer, ShowNewsMessage::new, ShowNewsMessage::handler);
	}
}
