/*
 * Toggles the immortalState flag kept in the player-variables capability. Before the toggle, a
 * player gets the flag's current value applied.
 */
package net.mcreator.commandessentials.procedures;

import net.mcreator.commandessentials.network.CommandEssentialsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class InvincibileProcProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			// The flag is read before it is flipped below, so f_35934_ receives the state from
			// before this call. With no capability attached, a fresh PlayerVariables supplies the
			// value.
			_player.m_150110_().f_35934_ = (entity.getCapability(CommandEssentialsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CommandEssentialsModVariables.PlayerVariables())).immortalState;
			_player.m_6885_();
		}
		{
			// A non-player entity skips the block above but still has its flag flipped and synced.
			// ifPresent stores nothing when the capability is absent.
			boolean _setval = !((entity.getCapability(CommandEssentialsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CommandEssentialsModVariables.PlayerVariables())).immortalState);
			entity.getCapability(CommandEssentialsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.immortalState = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
