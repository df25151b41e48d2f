/*
 * Registers "howmanystacks" with the same argument tree and the same two procedures as "hms", so
 * both spellings behave alike. A non-negative "amount" is required, and a "maxStackSize" from 0 to
 * 64 may follow. Each handler swaps in a fake player when the source has no entity, then passes
 * the parsed context on.
 */
package net.mcreator.commandessentials.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.commandessentials.procedures.HMSProc1Procedure;
import net.mcreator.commandessentials.procedures.HMSProc2Procedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HowManyStacksCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Bounds are checked while parsing, so "howmanystacks 10 65" is rejected before any
		// handler runs. "howmanystacks 10" goes to HMSProc1Procedure and "howmanystacks 10 64"
		// goes to HMSProc2Procedure.
		event.getDispatcher()
				.register(Commands.m_82127_("howmanystacks").then(Commands.m_82129_("amount", DoubleArgumentType.doubleArg(0)).then(Commands.m_82129_("maxStackSize", DoubleArgumentType.doubleArg(0, 64)).executes(arguments -> {
					Level world = arguments.getSource().m_81372_();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					// A source without an entity gets the world's fake player, so the procedure
					// always has an entity to act on.
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft((ServerLevel) world);
					// The whole context is handed over, which leaves reading the arguments to the
					// procedure.
					HMSProc2Procedure.execute(arguments, entity);
					return 0;
				})).executes(arguments -> {
					Level world = arguments.getSource().m_81372_();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft((ServerLevel) world);
					HMSProc1Procedure.execute(arguments, entity);
					// Returns 0 as the command result for this form too.
					return 0;
				})));
	}
}
