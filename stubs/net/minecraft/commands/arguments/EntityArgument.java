// Stand-in for Minecraft's EntityArgument: @s, @p, @a, @e or a player's name, found in the source's level.
package net.minecraft.commands.arguments;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType<String> {
	private final boolean single, playersOnly;

	private EntityArgument(boolean single, boolean playersOnly) {
		this.single = single;
		this.playersOnly = playersOnly;
	}

	public static EntityArgument m_91449_() {
		return new EntityArgument(true, false);
	}

	public static EntityArgument m_91460_() {
		return new EntityArgument(false, false);
	}

	public static EntityArgument m_91466_() {
		return new EntityArgument(true, true);
	}

	public static EntityArgument m_91470_() {
		return new EntityArgument(false, true);
	}

	public static Entity m_91452_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		return m_91461_(context, name).iterator().next();
	}

	public static Collection<? extends Entity> m_91461_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		CommandSourceStack source = context.getSource();
		// Only the level's players are searched here, so @e finds the same players as @a.
		// Minecraft's @e also finds other entities.
		List<? extends Entity> all = source.m_81372_().m_6907_();
		List<? extends Entity> found = switch (context.getArgument(name, String.class)) {
			case "@s" -> all.stream().filter(e -> e == source.m_81373_()).toList();
			case "@p" -> all.stream().min(Comparator.comparingDouble(e -> e.m_20182_().m_82557_(source.m_81371_()))).stream().toList();
			case "@a", "@e" -> all;
			default -> all.stream().filter(e -> e.m_7755_().getString().equals(context.getArgument(name, String.class))).toList();
		};
		if (found.isEmpty())
			throw new CommandSyntaxException("No entity was found", null, 0);
		return found;
	}

	@Override
	public String parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		// Selector options in brackets, such as @e[type=pig], are not parsed here. The whole token
		// is read at once, so it fails as an unknown selector.
		String selector = reader.readToken();
		String error = null;
		if (selector.startsWith("@") && !List.of("@s", "@p", "@a", "@e").contains(selector))
			error = "Unknown selector type '" + selector + "'";
		else if (single && (selector.equals("@a") || selector.equals("@e")))
			error = "Only one " + (playersOnly ? "player" : "entity") + " is allowed, but the provided selector allows more than one";
		else if (playersOnly && selector.equals("@e"))
			error = "Only players may be affected by this command, but the provided selector includes entities";
		if (error != null) {
			reader.setCursor(start);
			throw reader.error(error);
		}
		return selector;
	}
}
