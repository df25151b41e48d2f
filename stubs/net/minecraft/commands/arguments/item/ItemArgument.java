// Stand-in for Minecraft's ItemArgument: an item id from the stand-in's item registry.
package net.minecraft.commands.arguments.item;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ItemArgument implements ArgumentType<ItemInput> {
	public static ItemArgument m_235279_(CommandBuildContext context) {
		return new ItemArgument();
	}

	public static ItemInput m_120963_(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, ItemInput.class);
	}

	@Override
	public ItemInput parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		// Item NBT after the id is not parsed here, unlike Minecraft, so the whole token must name
		// a registered item.
		String id = new ResourceLocation(reader.readToken()).toString();
		Item item = Items.REGISTRY.get(id);
		if (item == null) {
			reader.setCursor(start);
			throw reader.error("Unknown item '" + id + "'");
		}
		return new ItemInput(item);
	}
}
