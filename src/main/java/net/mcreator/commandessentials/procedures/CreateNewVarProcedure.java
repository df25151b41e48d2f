/*
 * Creates an empty JSON file in command-essentials_variables under the game directory, named after
 * the text in the GUI's varName box. It then calls m_6915_ on the entity when that entity is a
 * player.
 */
package net.mcreator.commandessentials.procedures;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.loading.FMLPaths;

public class CreateNewVarProcedure {

	public static void execute(Entity entity, HashMap guistate) {

        if (entity == null || guistate == null)
            return;

        File FileJSON = new File("");
        {
            // Typing score gives command-essentials_variables/score.json. A guistate without the
            // "text:varName" entry yields the bare name ".json".
            FileJSON = new File((FMLPaths.GAMEDIR.get().toString() + "/command-essentials_variables/"),

                    File.separator + (guistate.containsKey("text:varName") ? ((EditBox) guistate.get("text:varName")).m_94155_() : "") + ".json");
        }
        // Existing files are left unchanged. A name whose canonical path resolves outside the
        // folder, such as one containing ../, creates nothing.
        if (!(FileJSON.exists()) && isInsideFolder(FileJSON, new File(FMLPaths.GAMEDIR.get().toString() + "/command-essentials_variables/"))) {
            try {
                // mkdirs creates the folder on first use. An IOException is only printed, and the
                // player step below still runs.
                FileJSON.getParentFile().mkdirs();
                FileJSON.createNewFile();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        if (entity instanceof Player _player)
            _player.m_6915_();
    }

    private static boolean isInsideFolder(File file, File folder) {
        try {
            return file.getCanonicalFile().toPath().startsWith(folder.getCanonicalFile().toPath());
        } catch (IOException e) {
            return false;
        }
    }
}
