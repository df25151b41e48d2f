/*
 * Saves a block position from the "varPosition" argument into an existing variable file in
 * command-essentials_variables. After the "name" file passes the existence and containment checks,
 * the x, y and z of the position are each read and stored as strings. They go in a nested object
 * that becomes "data", next to name and type "position". The file is then overwritten as
 * pretty-printed JSON. Any lookup failure throws before the write, leaving the file unchanged.
 */
package net.mcreator.commandessentials.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import net.mcreator.commandessentials.CommandEssentialsMod;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.loading.FMLPaths;

public class SetVarPositionProcedure {

	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		String varName = "";
		File varSpecificFile = new File("");
		JsonObject varSpecificJSON = new JsonObject();
		// Holds the coordinates before being attached as data; replaced below by a freshly parsed
		// empty object.
		JsonObject posSpecificJSON = new JsonObject();

		varName = StringArgumentType.getString(arguments, "name");
		// Name "home" gives <gamedir>/command-essentials_variables/home.json.
		varSpecificFile = new File((FMLPaths.GAMEDIR.get().toString() + "/command-essentials_variables/"), File.separator + varName + ".json");
		// "{}" parses to an empty object; on an exception it logs and returns the same empty
		// object.
		varSpecificJSON = new Object() {
			public JsonObject parse(String rawJson) {
				try {
					return new Gson().fromJson(rawJson, JsonObject.class);
				} catch (Exception e) {
					CommandEssentialsMod.LOGGER.error(e);
					return new Gson().fromJson("{}", JsonObject.class);
				}
			}
		}.parse("{}");
		// Same empty-object parse for the coordinate container; its catch branch behaves
		// identically.
		posSpecificJSON = new Object() {
			public JsonObject parse(String rawJson) {
				try {
					return new Gson().fromJson(rawJson, JsonObject.class);
				} catch (Exception e) {
					CommandEssentialsMod.LOGGER.error(e);
					return new Gson().fromJson("{}", JsonObject.class);
				}
			}
		}.parse("{}");
		// Nothing is written unless the file already exists and its canonical path is inside the
		// folder.
		if (varSpecificFile.exists() && isWithin(new File(FMLPaths.GAMEDIR.get().toString() + "/command-essentials_variables/"), varSpecificFile)) {
			varSpecificJSON.addProperty("name", varName);
			varSpecificJSON.addProperty("type", "position");
			// Each coordinate getter is a separate anonymous object that wraps the checked
			// exception; getX returns a double, so a coordinate of 10 is stored as "10.0".
			posSpecificJSON.addProperty("x", ("" + new Object() {
				public double getX() {
					try {
						// The argument is looked up again for each of x, y and z rather than once;
						// each lookup can throw independently.
						return BlockPosArgument.m_118242_(arguments, ("varPosition")).m_123341_();
					} catch (CommandSyntaxException e) {
						throw new RuntimeException(e);
					}
				}
			}.getX()));
			// The y value follows the same pattern, stored as the text of a double, e.g. "64.0".
			posSpecificJSON.addProperty("y", ("" + new Object() {
				public double getY() {
					try {
						return BlockPosArgument.m_118242_(arguments, ("varPosition")).m_123342_();
					} catch (CommandSyntaxException e) {
						throw new RuntimeException(e);
					}
				}
			}.getY()));
			// The z value is stored the same way; all three are strings, not JSON numbers.
			posSpecificJSON.addProperty("z", ("" + new Object() {
				public double getZ() {
					try {
						return BlockPosArgument.m_118242_(arguments, ("varPosition")).m_123343_();
					} catch (CommandSyntaxException e) {
						// Any of the three rethrown exceptions ends execute before the write, so a
						// partial position is never saved.
						throw new RuntimeException(e);
					}
				}
			}.getZ()));
			// The resulting data looks like {"x":"10.0","y":"64.0","z":"-5.0"} for position 10 64
			// -5.
			varSpecificJSON.add("data", posSpecificJSON);
		} else {
			// Only a Player source with f_19853_.m_5776_() false gets the message.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("That variable doesn't exist"), true);
			return;
		}
		Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
		// Truncates and rewrites the file; an IOException is printed only.
		try (FileWriter fileWriter = new FileWriter(varSpecificFile)) {
			fileWriter.write(mainGSONBuilderVariable.toJson(varSpecificJSON));
		} catch (IOException exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * The canonical file path must start with the canonical base path component-wise; resolution
	 * errors return false.
	 */
	private static boolean isWithin(File base, File file) {
		try {
			return file.getCanonicalFile().toPath().startsWith(base.getCanonicalFile().toPath());
		} catch (IOException e) {
			return false;
		}
	}
}
