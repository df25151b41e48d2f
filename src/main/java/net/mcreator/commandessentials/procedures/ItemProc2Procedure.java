/*
 * Gives the invoking player the item named by the "item" argument, in the quantity given by the
 * "amount" argument, through ItemHandlerHelper.giveItemToPlayer. A non-player entity receives
 * nothing.
 */
package net.mcreator.commandessentials.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class ItemProc2Procedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			ItemStack _setstack = ItemArgument.m_120963_(arguments, "item").m_120979_().m_7968_();
			// The cast truncates toward zero, so 2.9 becomes 2 and -1.5 becomes -1. Values beyond
			// the int range clamp to Integer.MAX_VALUE or MIN_VALUE.
			_setstack.m_41764_((int) DoubleArgumentType.getDouble(arguments, "amount"));
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
	}
}
