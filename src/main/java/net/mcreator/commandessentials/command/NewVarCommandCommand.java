/*
 * Registers "newvar", gated by a check on the source with value 2, in two forms. With one "name"
 * word it calls NewVarCommandSecondaryProcedure with only the context. Bare, it calls
 * NewVarCommandMainProcedure with the world, the x, y, z values and the entity. Both forms resolve
 * the entity first, falling back to the world's fake player.
 */
package net.mcreator.commandessentials.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.commandessentials.procedures.NewVarCommandMainProcedure;
import net.mcreator.commandessentials.procedures.NewVarCommandSecondaryProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NewVarCommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("newvar").requires(s -> s.m_6761_(2))
				.then(Commands.m_82129_("name", StringArgumentType.word()).executes(arguments -> {
					Level world = arguments.getSource().m_81372_();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft((ServerLevel) world);
					NewVarCommandSecondaryProcedure.execute(arguments);
					return 0;
				}))
				.executes(arguments -> {
					Level world = arguments.getSource().m_81372_();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					// The fallback ensures the main procedure receives a non-null entity.
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft((ServerLevel) world);
					NewVarCommandMainProcedure.execute(world, x, y, z, entity);
					// The result is 0 regardless of what the procedure did.
					return 0;
				}));
	}
}
