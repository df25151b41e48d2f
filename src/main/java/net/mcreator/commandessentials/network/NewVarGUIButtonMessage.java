/*
 * Carries a button press from the NewVarGUI screen to the server. buffer writes four ints (button
 * id, x, y, z), and the FriendlyByteBuf constructor reads them back in the same order. On receipt,
 * handler queues handleButtonAction, which sends button 0 to CreateNewVarProcedure together with
 * the menu's shared guistate map. registerMessage adds the type to the mod channel during common
 * setup, so packets of this type can only be encoded or decoded after that point.
 */
package net.mcreator.commandessentials.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.commandessentials.CommandEssentialsMod;
import net.mcreator.commandessentials.procedures.CreateNewVarProcedure;
import net.mcreator.commandessentials.world.inventory.NewVarGUIMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NewVarGUIButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * The read order must match the write order in buffer: id, x, y, z. Changing one without the
	 * other shifts every field, so the button id would be read from x.
	 */
	public NewVarGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public NewVarGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(NewVarGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(NewVarGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork moves the action off the network thread and onto the game thread. The packet
		// is still marked handled at once, before that work runs.
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The message carries no entered values itself; the procedure reads the static guistate
		// map that NewVarGUIMenu holds.
		HashMap guistate = NewVarGUIMenu.guistate;
		// Button 0 is the only id with an action. Every other id arrives and does nothing.
		if (buttonID == 0) {
			CreateNewVarProcedure.execute(entity, guistate);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CommandEssentialsMod.addNetworkMessage(NewVarGUIButtonMessage.class, NewVarGUIButtonMessage::buffer, NewVarGUIButtonMessage::new, NewVarGUIButtonMessage::handler);
	}
}
