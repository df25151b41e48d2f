/*
 * Carries two ints from client to server and turns them into an action for the sending player. The
 * buffer constructor reads the ints in the order buffer writes them. handler queues pressAction on
 * the main thread with the sender, and registerMessage adds the type to the mod's channel in
 * common setup.
 */
package net.mcreator.commandessentials.network;

import java.util.function.Supplier;

import net.mcreator.commandessentials.CommandEssentialsMod;
import net.mcreator.commandessentials.procedures.NewVarCommandMainProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NewVarMessage {
	int type, pressedms;

	public NewVarMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public NewVarMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(NewVarMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(NewVarMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Only type 0 acts, running NewVarCommandMainProcedure, which opens the NewVarGUI screen
		// for the sender; any other type does nothing.
		if (type == 0) {
			NewVarCommandMainProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CommandEssentialsMod.addNetworkMessage(NewVarMessage.class, NewVarMessage::buffer, NewVarMessage::new, NewVarMessage::handler);
	}
}
