// Stand-in for Minecraft's Commands: the server's dispatcher, and the commands that players type.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.main.Main;

public class Commands {
	public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	/** A command the mod has the server run; vanilla commands are not part of the stand-in, so it is shown, not run. */
	public int m_230957_(CommandSourceStack source, String command) {
		Main.out.println("[server runs] " + command);
		return 0;
	}

	/** A command a player types, shown as the game shows its failure. */
	public void performCommand(CommandSourceStack source, String command) {
		try {
			dispatcher.execute(command, source);
		} catch (CommandSyntaxException e) {
			Main.out.println("[error] " + e.getMessage());
		} catch (RuntimeException e) {
			Main.out.println("[error] An unexpected error occurred trying to execute that command: " + e);
		}
	}
}
