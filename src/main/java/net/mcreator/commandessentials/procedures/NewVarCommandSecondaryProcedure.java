/*
 * Creates an empty file named after the "name" command argument plus ".json" inside
 * command-essentials_variables under the game directory. This is the same naming the GetVar
 * procedures read. A name whose canonical path falls outside that folder, or whose file already
 * exists, is left alone, so existing content is never overwritten.
 */
package net.mcreator.commandessentials.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.io.File;
import java.io.IOException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraftforge.fml.loading.FMLPaths;

public class NewVarCommandSecondaryProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {

		File localFile = new File("");
		
		localFile = new File(FMLPaths.GAMEDIR.get().toString() + "/command-essentials_variables/",
		File.separator + (StringArgumentType.getString(arguments, "name")) + ".json");
		
		if (isInVariablesFolder(localFile) && !localFile.exists()) {
			
			try {
				
				// mkdirs creates the variables folder on first use. createNewFile then makes a
				// zero-length file, which the readers report as "That variable is empty".
				localFile.getParentFile().mkdirs();
				localFile.createNewFile();
				
			} catch (IOException exception) {
				
				// Failures are only printed, and the command sends no reply either way.
				exception.printStackTrace();
				
			}
			
		}
		
	}

	private static boolean isInVariablesFolder(File file) {
		try {
			File folder = new File(FMLPaths.GAMEDIR.get().toString() + "/command-essentials_variables/");
			return file.getCanonicalFile().toPath().startsWith(folder.getCanonicalFile().toPath());
		} catch (IOException e) {
			return false;
		}
	}
}
