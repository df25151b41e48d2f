/*
 * Registers the /getvar command, which takes one variable-name word and then an optional path
 * naming what to report. The depth reached in the tree selects one of eight procedures: no path,
 * name, type, data, data x, data y, data z, or data followed by a number. Every handler passes the
 * whole command context and the executing entity, so each procedure reads the variable name and
 * any number from the context itself.
 */
package net.mcreator.commandessentials.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.commandessentials.procedures.GetVarDataEntityProcedure;
import net.mcreator.commandessentials.procedures.GetVarDataProcedure;
import net.mcreator.commandessentials.procedures.GetVarDataXProcedure;
import net.mcreator.commandessentials.procedures.GetVarDataYProcedure;
import net.mcreator.commandessentials.procedures.GetVarDataZProcedure;
import net.mcreator.commandessentials.procedures.GetVarNameProcedure;
import net.mcreator.commandessentials.procedures.GetVarNoInfoProcedure;
import net.mcreator.commandessentials.procedures.GetVarTypeProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GetVarCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// StringArgumentType.word() takes one unquoted word that ends at the first space and is
		// limited to letters, digits and the characters _ - . +. For example, getvar my_var type
		// parses varName as my_var and then matches the type literal.
		event.getDispatcher()
				.register(Commands.m_82127_("getvar")
						.then(Commands
								.m_82129_("varName",
										StringArgumentType.word())
								.then(Commands.m_82127_("name").executes(arguments -> {
									// Each handler resolves the level, the source position and an
									// entity. It substitutes a Forge fake player for that level
									// when the source has no entity, as with the server console.
									ServerLevel world = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									// The procedure takes the context so that it can read varName
									// from it.
									GetVarNameProcedure.execute(arguments, entity);
									return 0;
								}))
								.then(Commands.m_82127_("type").executes(arguments -> {
									ServerLevel world = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									GetVarTypeProcedure.execute(arguments, entity);
									return 0;
								}))
								.then(Commands
										.m_82127_("data")
										.then(Commands.m_82127_("x").executes(arguments -> {
											ServerLevel world = arguments.getSource().m_81372_();
											double x = arguments.getSource().m_81371_().m_7096_();
											double y = arguments.getSource().m_81371_().m_7098_();
											double z = arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null)
												entity = FakePlayerFactory.getMinecraft(world);
											GetVarDataXProcedure.execute(arguments, entity);
											return 0;
										})).then(Commands.m_82127_("y").executes(arguments -> {
											ServerLevel world = arguments.getSource().m_81372_();
											double x = arguments.getSource().m_81371_().m_7096_();
											double y = arguments.getSource().m_81371_().m_7098_();
											double z = arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null)
												entity = FakePlayerFactory.getMinecraft(world);
											GetVarDataYProcedure.execute(arguments, entity);
											return 0;
										})).then(Commands.m_82127_("z").executes(arguments -> {
											ServerLevel world = arguments.getSource().m_81372_();
											double x = arguments.getSource().m_81371_().m_7096_();
											double y = arguments.getSource().m_81371_().m_7098_();
											double z = arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null)
												entity = FakePlayerFactory.getMinecraft(world);
											GetVarDataZProcedure.execute(arguments, entity);
											return 0;
										}))
										.then(Commands
												.m_82129_("entityNumber",
														DoubleArgumentType.doubleArg())
												.executes(arguments -> {
													// Reached by input such as getvar v data 2.5.
													// doubleArg sets no bounds, so negative and
													// fractional numbers also parse, and the procedure
													// is left to handle them.
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													GetVarDataEntityProcedure.execute(arguments, entity);
													return 0;
												}))
										.executes(arguments -> {
											// This is attached to the data literal itself, so it
											// runs when the input stops after data with nothing
											// following.
											ServerLevel world = arguments.getSource().m_81372_();
											double x = arguments.getSource().m_81371_().m_7096_();
											double y = arguments.getSource().m_81371_().m_7098_();
											double z = arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null)
												entity = FakePlayerFactory.getMinecraft(world);
											GetVarDataProcedure.execute(arguments, entity);
											return 0;
										}))
								.executes(arguments -> {
									// This is attached to the varName argument, so a bare getvar
									// myVar with no further keyword ends here.
									ServerLevel world = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									GetVarNoInfoProcedure.execute(arguments, entity);
									// Like every handler here, it returns 0 whatever the procedure
									// did.
									return 0;
								})));
	}
}
