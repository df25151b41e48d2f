/*
 * Calls m_20095_ on every entity selected by the command's "target" argument.
 */
package net.mcreator.commandessentials.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class ExtunguishProc2Procedure {

	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity)
	{

        // The passed entity is only checked for null; the entities acted on come from the
        // argument.
        if (entity == null) return;

        try {
            for (Entity entityiterator : EntityArgument.m_91461_(arguments, "target")) {
                entityiterator.m_20095_();
            }
        } catch (CommandSyntaxException e) {
            // A target selector that fails to resolve is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }
}
