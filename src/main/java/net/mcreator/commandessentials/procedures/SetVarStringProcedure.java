/*
 * Writes a string value into an existing variable's JSON file in the game directory's
 * command-essentials_variables folder, replacing the whole file with a record of the name, the
 * type "string" and the data. The write happens only when the target file already exists and
 * resolves inside that folder. Otherwise the player gets a message instead. isInsideFolder
 * performs that containment check on canonical paths.
 */
package net.mcreator.commandessentials.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.loading.FMLPaths;

public class SetVarStringProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		String varName = "";
		File varSpecificFile = new File("");
		JsonObject varSpecificJSON = new JsonObject();
		varName = StringArgumentType.getString(arguments, "name");
		File varFolder = new File(FMLPaths.GAMEDIR.get().toString() + "/command-essentials_variables/");
		varSpecificFile = new File(varFolder, File.separator + varName + ".json");
		if (isInsideFolder(varFolder, varSpecificFile) && varSpecificFile.exists()) {
			varSpecificJSON.addProperty("name", varName);
			varSpecificJSON.addProperty("type", "string");
			varSpecificJSON.addProperty("data", "" + StringArgumentType.getString(arguments, "varString"));
			{
				Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
				try (FileWriter fileWriter = new FileWriter(varSpecificFile)) {
					fileWriter.write(mainGSONBuilderVariable.toJson(varSpecificJSON));
				} catch (IOException exception) {
					// A failed write is only printed to the error stream, and the player is not
					// told.
					exception.printStackTrace();
				}
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("That variable doesn't exist"), true);
		}
	}

	private static boolean isInsideFolder(File folder, File file) {
		try {
			// Canonical paths resolve ".." and links, and Path.startsWith compares whole name
			// elements. With folder /g/command-essentials_variables, the name "a" gives
			// /g/command-essentials_variables/a.json and passes, while "../a" resolves to
			// /g/a.json and fails.
			return file.getCanonicalFile().toPath().startsWith(folder.getCanonicalFile().toPath());
		} catch (IOException exception) {
			return false;
		}
	}
}
