// Stand-in for Minecraft's BlockPosArgument: three coordinates, each absolute or ~ relative to the source, and out of this world beyond the build height.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class BlockPosArgument implements ArgumentType<BlockPosArgument.Coordinates> {
	public record Coordinates(double[] value, boolean[] relative) {
	}

	public static BlockPosArgument m_118239_() {
		return new BlockPosArgument();
	}

	public static BlockPos m_118242_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		Coordinates coordinates = context.getArgument(name, Coordinates.class);
		Vec3 origin = context.getSource().m_81371_();
		double[] base = {origin.m_7096_(), origin.m_7098_(), origin.m_7094_()};
		double[] at = new double[3];
		for (int i = 0; i < 3; i++)
			at[i] = (coordinates.relative()[i] ? base[i] : 0) + coordinates.value()[i];
		// Bounds are fixed at -64 to 319 here, unlike Minecraft, which takes them from the
		// source's level.
		if (at[1] < -64 || at[1] >= 320)
			throw new CommandSyntaxException("That position is out of this world!", null, 0);
		return new BlockPos(at[0], at[1], at[2]);
	}

	@Override
	public Coordinates parse(StringReader reader) throws CommandSyntaxException {
		double[] value = new double[3];
		boolean[] relative = new boolean[3];
		for (int i = 0; i < 3; i++) {
			if (i > 0) {
				if (!reader.canRead() || reader.peek() != ' ')
					throw reader.error("Incomplete (expected 3 coordinates)");
				reader.skip();
			}
			relative[i] = reader.canRead() && reader.peek() == '~';
			if (relative[i])
				reader.skip();
			if (!relative[i] || reader.canRead() && reader.peek() != ' ')
				value[i] = reader.readDouble();
		}
		return new Coordinates(value, relative);
	}
}
