/*
 * Toggles the player's isVanished flag in the player-variables capability and syncs the change.
 */
package net.mcreator.commandessentials.procedures;

import net.mcreator.commandessentials.network.CommandEssentialsModVariables;
import net.minecraft.world.entity.Entity;

public class VanishProcProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The value is negated once before writing, and if the capability is absent the ifPresent
		// block does nothing.
		boolean oppositeValue = !entity.getCapability(CommandEssentialsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CommandEssentialsModVariables.PlayerVariables()).isVanished;
		entity.getCapability(CommandEssentialsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.isVanished = oppositeValue;
			capability.syncPlayerVariables(entity);
		});
	}
}
