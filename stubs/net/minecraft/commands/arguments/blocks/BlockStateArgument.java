// Stand-in for Minecraft's BlockStateArgument: a block id from the stand-in's block list.
package net.minecraft.commands.arguments.blocks;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public class BlockStateArgument implements ArgumentType<BlockInput> {
	public static BlockStateArgument m_234650_(CommandBuildContext context) {
		return new BlockStateArgument();
	}

	public static BlockInput m_116123_(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, BlockInput.class);
	}

	@Override
	public BlockInput parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		// Block state properties and NBT after the id are not parsed here, unlike Minecraft. The
		// whole token must be a listed block id.
		String id = new ResourceLocation(reader.readToken()).toString();
		if (!BlockState.BLOCKS.contains(id)) {
			reader.setCursor(start);
			throw reader.error("Unknown block type '" + id + "'");
		}
		return new BlockInput(new BlockState(id));
	}
}
