/*
 * Toggles a per-player flyState kept in the PLAYER_VARIABLES capability. A player's ability field
 * f_35936_ receives the stored value before it is flipped and synced.
 */
package net.mcreator.commandessentials.procedures;

import net.mcreator.commandessentials.network.CommandEssentialsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class FlyProcProcedure {

	public static void execute(Entity entity)
	{

        if (entity == null) return;

        if (entity instanceof Player _player) {
            // The ability field takes the value saved by the previous call. If flyState is stored
            // as true, f_35936_ is set true and then false is stored.
            _player.m_150110_().f_35936_ = ((entity.getCapability(CommandEssentialsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CommandEssentialsModVariables.PlayerVariables())).flyState);
            _player.m_6885_();
        }
        {
            // With no capability present, the read falls back to a fresh PlayerVariables and
            // ifPresent writes nothing.
            boolean _setval = (!(entity.getCapability(CommandEssentialsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CommandEssentialsModVariables.PlayerVariables())).flyState);
            entity.getCapability(CommandEssentialsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.flyState = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
    }
}
