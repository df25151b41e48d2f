/*
 * Registers a /setvar command whose tree takes a single-word variable name, then a type keyword,
 * then a typed value: item, block, position, boolean, number, string, or the entityType keyword
 * followed by one of four entity forms. Every leaf runs the same handler body. It reads the level,
 * takes the source's entity, and falls back to a Forge fake player when there is no entity but the
 * level is a ServerLevel. It then passes the whole command context and that entity to the
 * procedure class for its branch. Only leaves carry executes, so input that stops after the name
 * or a type keyword is rejected by the dispatcher.
 */
package net.mcreator.commandessentials.command;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.commandessentials.procedures.SetVarBlockProcedure;
import net.mcreator.commandessentials.procedures.SetVarBooleanProcedure;
import net.mcreator.commandessentials.procedures.SetVarEntitiesProcedure;
import net.mcreator.commandessentials.procedures.SetVarEntityProcedure;
import net.mcreator.commandessentials.procedures.SetVarItemProcedure;
import net.mcreator.commandessentials.procedures.SetVarNumberProcedure;
import net.mcreator.commandessentials.procedures.SetVarPlayerProcedure;
import net.mcreator.commandessentials.procedures.SetVarPlayersProcedure;
import net.mcreator.commandessentials.procedures.SetVarPositionProcedure;
import net.mcreator.commandessentials.procedures.SetVarStringProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.blocks.BlockStateArgument;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetVarCommand {
	/**
	 * Builds the whole tree in a single register call; nodes chained with then under the same
	 * parent are alternative branches at that point of the input.
	 */
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Brigadier checks the requires predicate against the source before offering the node, so
		// a source for which m_6761_(2) is false cannot run or be suggested any part of /setvar.
		// The name argument uses StringArgumentType.word, so a name is one unquoted token such as
		// myVar and cannot contain spaces.
		event.getDispatcher().register(Commands.m_82127_("setvar").requires(s -> s.m_6761_(2))
				.then(Commands.m_82129_("name", StringArgumentType.word())
						.then(Commands.m_82127_("item").then(Commands.m_82129_("varItem", ItemArgument.m_235279_(event.getBuildContext())).executes(arguments -> {
							// Handler for /setvar <name> item <varItem>; the item argument was
							// built from event.getBuildContext() so item ids resolve against the
							// registries available at registration.
							Level world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							Direction direction = Direction.DOWN;
							// With no source entity, a ServerLevel supplies the Forge fake player
							// so the procedure still gets an entity to act for; any other level
							// type ends the handler with 0 before the procedure runs.
							if (entity == null) {
								if (world instanceof ServerLevel _servLevel)
									entity = FakePlayerFactory.getMinecraft(_servLevel);
								else
									return 0;
							}
							if (entity != null)
								direction = entity.m_6350_();
							// The procedure gets the full context rather than a parsed value, so
							// the argument node names used here (name, varItem and the others) are
							// what it has to look up; renaming a node means changing the lookups
							// too.
							SetVarItemProcedure.execute(arguments, entity);
							// Every path returns 0, so a caller that counts results, such as
							// execute store result, sees 0 even when the procedure ran.
							return 0;
						}))).then(Commands.m_82127_("block").then(Commands.m_82129_("varBlock", BlockStateArgument.m_234650_(event.getBuildContext())).executes(arguments -> {
							// Block branch: varBlock is a block state argument, so a block id with
							// optional [property=value] state is accepted; the rest of the body
							// matches the item handler apart from the procedure called.
							Level world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							Direction direction = Direction.DOWN;
							if (entity == null) {
								if (world instanceof ServerLevel _servLevel)
									entity = FakePlayerFactory.getMinecraft(_servLevel);
								else
									return 0;
							}
							if (entity != null)
								direction = entity.m_6350_();
							SetVarBlockProcedure.execute(arguments, entity);
							return 0;
						}))).then(Commands.m_82127_("position").then(Commands.m_82129_("varPosition", BlockPosArgument.m_118239_()).executes(arguments -> {
							// Position branch: BlockPosArgument accepts absolute, ~ relative and ^
							// local coordinates, so the typed text need not be plain numbers.
							Level world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							Direction direction = Direction.DOWN;
							if (entity == null) {
								if (world instanceof ServerLevel _servLevel)
									entity = FakePlayerFactory.getMinecraft(_servLevel);
								else
									return 0;
							}
							if (entity != null)
								direction = entity.m_6350_();
							SetVarPositionProcedure.execute(arguments, entity);
							return 0;
						}))).then(Commands.m_82127_("entityType")
								.then(Commands.m_82127_("player").then(Commands.m_82129_("varPlayer", EntityArgument.m_91466_()).executes(arguments -> {
									// The four entityType leaves differ only in the EntityArgument
									// factory and the procedure they call; the keyword player,
									// players, entity or entities picks which pair is used.
									Level world = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									Direction direction = Direction.DOWN;
									// Same fallback as the item handler: a source without an
									// entity still reaches SetVarPlayerProcedure when the level is
									// a ServerLevel.
									if (entity == null) {
										if (world instanceof ServerLevel _servLevel)
											entity = FakePlayerFactory.getMinecraft(_servLevel);
										else
											return 0;
									}
									if (entity != null)
										direction = entity.m_6350_();
									SetVarPlayerProcedure.execute(arguments, entity);
									return 0;
								}))).then(Commands.m_82127_("players").then(Commands.m_82129_("varPlayers", EntityArgument.m_91470_()).executes(arguments -> {
									Level world = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									Direction direction = Direction.DOWN;
									if (entity == null) {
										if (world instanceof ServerLevel _servLevel)
											entity = FakePlayerFactory.getMinecraft(_servLevel);
										else
											return 0;
									}
									if (entity != null)
										direction = entity.m_6350_();
									SetVarPlayersProcedure.execute(arguments, entity);
									return 0;
								}))).then(Commands.m_82127_("entity").then(Commands.m_82129_("varEntity", EntityArgument.m_91449_()).executes(arguments -> {
									Level world = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									Direction direction = Direction.DOWN;
									if (entity == null) {
										if (world instanceof ServerLevel _servLevel)
											entity = FakePlayerFactory.getMinecraft(_servLevel);
										else
											return 0;
									}
									if (entity != null)
										direction = entity.m_6350_();
									SetVarEntityProcedure.execute(arguments, entity);
									return 0;
								}))).then(Commands.m_82127_("entities").then(Commands.m_82129_("varEntities", EntityArgument.m_91460_()).executes(arguments -> {
									Level world = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									Direction direction = Direction.DOWN;
									if (entity == null) {
										if (world instanceof ServerLevel _servLevel)
											entity = FakePlayerFactory.getMinecraft(_servLevel);
										else
											return 0;
									}
									if (entity != null)
										direction = entity.m_6350_();
									// Last of the entity forms; like the other three it returns 0
									// whatever the procedure does with the parsed selector.
									SetVarEntitiesProcedure.execute(arguments, entity);
									return 0;
								})))).then(Commands.m_82127_("boolean").then(Commands.m_82129_("varBool", BoolArgumentType.bool()).executes(arguments -> {
									// Boolean branch: BoolArgumentType.bool accepts only true or
									// false, so any other token fails parsing before this handler
									// runs.
									Level world = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									Direction direction = Direction.DOWN;
									if (entity == null) {
										if (world instanceof ServerLevel _servLevel)
											entity = FakePlayerFactory.getMinecraft(_servLevel);
										else
											return 0;
									}
									if (entity != null)
										direction = entity.m_6350_();
									SetVarBooleanProcedure.execute(arguments, entity);
									return 0;
								}))).then(Commands.m_82127_("number").then(Commands.m_82129_("varNumber", DoubleArgumentType.doubleArg()).executes(arguments -> {
									// Number branch: DoubleArgumentType.doubleArg has no bounds,
									// so values such as -3.5 or 42 are all accepted.
									Level world = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									Direction direction = Direction.DOWN;
									if (entity == null) {
										if (world instanceof ServerLevel _servLevel)
											entity = FakePlayerFactory.getMinecraft(_servLevel);
										else
											return 0;
									}
									if (entity != null)
										direction = entity.m_6350_();
									SetVarNumberProcedure.execute(arguments, entity);
									return 0;
								}))).then(Commands.m_82127_("string").then(Commands.m_82129_("varString", StringArgumentType.string()).executes(arguments -> {
									// String branch: StringArgumentType.string takes one unquoted
									// word or a quoted phrase, so "hello world" keeps its space,
									// while hello world unquoted leaves world unparsed and fails.
									Level world = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									Direction direction = Direction.DOWN;
									if (entity == null) {
										if (world instanceof ServerLevel _servLevel)
											entity = FakePlayerFactory.getMinecraft(_servLevel);
										else
											return 0;
									}
									if (entity != null)
										direction = entity.m_6350_();
									// As in every branch, the procedure gets the context and the
									// resolved entity, and nothing it does changes the 0 returned
									// below.
									SetVarStringProcedure.execute(arguments, entity);
									return 0;
								})))));
	}
}
