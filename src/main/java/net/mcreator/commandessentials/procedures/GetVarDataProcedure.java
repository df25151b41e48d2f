/*
 * Reads the JSON file named by the varName argument from command-essentials_variables under the
 * game directory. It shows the file's "data" value to a player in three chat lines: a single fixed
 * character, the name with a colon, and then the value. A missing file, or a name whose canonical
 * path leaves the folder, gives a "doesn't exist" notice. A file that parses to null gives "is
 * empty".
 */
package net.mcreator.commandessentials.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.loading.FMLPaths;

public class GetVarDataProcedure {

	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity)
	{

        if (entity == null) return;

        File FileJSON = new File("");
        JsonObject ObjectJSON = new JsonObject();
        {
            // A varName of score reads command-essentials_variables/score.json.
            FileJSON = new File((FMLPaths.GAMEDIR.get().toString() + "/command-essentials_variables/"),

                    File.separator + (StringArgumentType.getString(arguments, "varName")) + ".json");
        }
        if (FileJSON.exists() && isInsideFolder(FileJSON, new File(FMLPaths.GAMEDIR.get().toString() + "/command-essentials_variables/"))){
            try (BufferedReader bufferedReader = new BufferedReader(new FileReader(FileJSON))) {
                String line;
                StringBuilder jsonstringbuilder = new StringBuilder();

                while ((line = bufferedReader.readLine()) != null) {
                    // Lines are concatenated without separators, since readLine strips their
                    // terminators.
                    jsonstringbuilder.append(line);
                }
                ObjectJSON = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
                // Gson returns null for an empty file, so a file just made by
                // CreateNewVarProcedure ends here with the empty notice.
                if (ObjectJSON == null) {
                    if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
                        _player.m_5661_(Component.m_237113_("That variable is empty"), true);
                    }
                    return;
                }
                if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
                    _player.m_5661_(Component.m_237113_("" + ("⠀")), false);
                }
                if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
                    _player.m_5661_(Component.m_237113_("" + (StringArgumentType.getString(arguments, "varName") + ":")), false);
                }
                if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
                    // A primitive "data" prints as its plain string, so the JSON string "5" shows
                    // as 5 without quotes. An object or array prints as its JSON text.
                    _player.m_5661_(Component.m_237113_("" + (ObjectJSON.get("data").isJsonPrimitive() ? ObjectJSON.get("data").getAsString() : ObjectJSON.get("data"))), false);
                }
            } catch (IOException e) {
                // Only read errors are caught; they are printed and no further chat line is sent.
                e.printStackTrace();
            }
        }
        else {
            if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
                _player.m_5661_(Component.m_237113_("That variable doesn't exist"), true);
            }
        }
    }

    /**
     * Canonical paths resolve .. segments, so a name like ../x lands outside the folder and fails
     * the prefix test. An error while resolving also counts as outside.
     */
    private static boolean isInsideFolder(File file, File folder) {
        try {
            return file.getCanonicalFile().toPath().startsWith(folder.getCanonicalFile().toPath());
        } catch (IOException e) {
            return false;
        }
    }
}
