/*
 * Tells the invoking player how many full stacks of 64 and how many leftover items make up the
 * "amount" argument. Both parts are doubles, so an amount of 130 is reported as "2.0 stacks +
 * 2.0".
 */
package net.mcreator.commandessentials.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HMSProc1Procedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// The reply needs entity to be a Player whose f_19853_ answers false to m_5776_.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_(
					Math.floor(DoubleArgumentType.getDouble(arguments, "amount") / 64) + " stacks + " + DoubleArgumentType.getDouble(arguments, "amount") % 64),
					(true));
	}
}
