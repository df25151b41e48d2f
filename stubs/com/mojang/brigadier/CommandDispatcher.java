// Stand-in for Brigadier's CommandDispatcher: parses a typed line through literal and argument nodes and runs its command.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

	/**
	 * In this stub, register returns nothing and only appends a root. Brigadier returns the built
	 * node and merges literals of the same name into one node; here a repeated name is just tried
	 * after the first.
	 */
	public void register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		Command<S> command = parse(roots, new StringReader(input), source, arguments);
		return command.run(new CommandContext<>(source, arguments));
	}

	private Command<S> parse(List<ArgumentBuilder<S, ?>> nodes, StringReader reader, S source, Map<String, Object> arguments) throws CommandSyntaxException {
		int start = reader.getCursor();
		CommandSyntaxException error = null;
		for (ArgumentBuilder<S, ?> node : nodes) {
			reader.setCursor(start);
			try {
				if (!node.getRequirement().test(source) || !node.parse(reader, arguments))
					continue;
				if (reader.canRead() && reader.peek() != ' ')
					throw reader.error("Expected whitespace to end one argument, but found trailing data");
				if (!reader.canRead()) {
					if (node.getCommand() == null)
						throw reader.error("Unknown or incomplete command, see below for error");
					return node.getCommand();
				}
				reader.skip();
				return parse(node.getArguments(), reader, source, arguments);
			} catch (CommandSyntaxException e) {
				if (error == null)
					error = e;
			}
		}
		reader.setCursor(start);
		throw error != null ? error : reader.error(start == 0 ? "Unknown or incomplete command, see below for error" : "Incorrect argument for command");
	}
}
