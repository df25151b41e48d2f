/*
 * Registers the /explode command for sources with permission level 2, and the handler it runs
 * depends on how many arguments are typed. A bare /explode passes the source position to
 * ExplodeProc1Procedure. Adding a block location runs ExplodeProc2Procedure, adding a power runs
 * ExplodeProc3Procedure, and a final break, destroy or none keyword picks one of three further
 * procedures. Every deeper handler receives the whole command context and reads its own arguments
 * from it.
 */
package net.mcreator.commandessentials.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.commandessentials.procedures.ExplodeBreakProcedure;
import net.mcreator.commandessentials.procedures.ExplodeDestroyProcedure;
import net.mcreator.commandessentials.procedures.ExplodeNoneProcedure;
import net.mcreator.commandessentials.procedures.ExplodeProc1Procedure;
import net.mcreator.commandessentials.procedures.ExplodeProc2Procedure;
import net.mcreator.commandessentials.procedures.ExplodeProc3Procedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ExplodeCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The nesting decides which handler runs. For example, /explode ~ ~1 ~ 4 destroy walks
		// explode, location, power and the destroy literal, whereas /explode ~ ~1 ~ 4 stops at the
		// power node's own executes.
		event.getDispatcher()
				.register(Commands.m_82127_("explode").requires(s -> s.m_6761_(2))
						.then(Commands.m_82129_("location", BlockPosArgument.m_118239_())
								.then(Commands
										.m_82129_("power",
												DoubleArgumentType.doubleArg())
										.then(Commands.m_82127_("break").executes(arguments -> {
											// Each handler resolves the level, the source position
											// and an entity. When the source has no entity, as
											// with the server console, a Forge fake player for
											// that level is used instead.
											ServerLevel world = arguments.getSource().m_81372_();
											double x = arguments.getSource().m_81371_().m_7096_();
											double y = arguments.getSource().m_81371_().m_7098_();
											double z = arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null)
												entity = FakePlayerFactory.getMinecraft(world);
											// The location, power and keyword are read inside the
											// procedure from the context.
											ExplodeBreakProcedure.execute(world, arguments);
											// Each handler returns 0 as the command's result
											// value.
											return 0;
										})).then(Commands.m_82127_("destroy").executes(arguments -> {
											ServerLevel world = arguments.getSource().m_81372_();
											double x = arguments.getSource().m_81371_().m_7096_();
											double y = arguments.getSource().m_81371_().m_7098_();
											double z = arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null)
												entity = FakePlayerFactory.getMinecraft(world);
											ExplodeDestroyProcedure.execute(world, arguments);
											return 0;
										})).then(Commands.m_82127_("none").executes(arguments -> {
											ServerLevel world = arguments.getSource().m_81372_();
											double x = arguments.getSource().m_81371_().m_7096_();
											double y = arguments.getSource().m_81371_().m_7098_();
											double z = arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null)
												entity = FakePlayerFactory.getMinecraft(world);
											ExplodeNoneProcedure.execute(world, arguments);
											return 0;
										})).executes(arguments -> {
											ServerLevel world = arguments.getSource().m_81372_();
											double x = arguments.getSource().m_81371_().m_7096_();
											double y = arguments.getSource().m_81371_().m_7098_();
											double z = arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null)
												entity = FakePlayerFactory.getMinecraft(world);
											ExplodeProc3Procedure.execute(world, arguments);
											return 0;
										})).executes(arguments -> {
											ServerLevel world = arguments.getSource().m_81372_();
											double x = arguments.getSource().m_81371_().m_7096_();
											double y = arguments.getSource().m_81371_().m_7098_();
											double z = arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null)
												entity = FakePlayerFactory.getMinecraft(world);
											ExplodeProc2Procedure.execute(world, arguments);
											return 0;
										}))
								.executes(arguments -> {
									ServerLevel world = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									ExplodeProc1Procedure.execute(world, x, y, z);
									return 0;
								}));
	}
}
