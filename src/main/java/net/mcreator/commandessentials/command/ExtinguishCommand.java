/*
 * Registers /extinguish for sources with permission level 2. With an entity selector, the context
 * and the executing entity go to ExtunguishProc2Procedure, so the target can be read from the
 * context. Without a selector, ExtinguishProcProcedure gets only the executing entity.
 */
package net.mcreator.commandessentials.command;

import net.mcreator.commandessentials.procedures.ExtinguishProcProcedure;
import net.mcreator.commandessentials.procedures.ExtunguishProc2Procedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ExtinguishCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("extinguish").requires(s -> s.m_6761_(2))
				.then(Commands.m_82129_("target", EntityArgument.m_91460_())
						.executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							// Sources without an entity, such as the console, get a Forge fake
							// player for the level, so the procedure never receives null.
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							ExtunguishProc2Procedure.execute(arguments, entity);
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
					ExtinguishProcProcedure.execute(entity);
					return 0;
				}));
	}
}
