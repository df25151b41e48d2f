/*
 * On every player tick, copies the isVanished flag from the player's variables capability onto the
 * entity by calling m_6842_.
 */
package net.mcreator.commandessentials.procedures;

import net.mcreator.commandessentials.network.CommandEssentialsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VanishOnTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both a START and an END phase. Filtering on END makes this run
		// once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event.player);
		}
	}

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// If the entity has no variables capability, a freshly built PlayerVariables is used
		// instead, so m_6842_ receives whatever isVanished a new instance holds.
		entity.m_6842_(entity.getCapability(CommandEssentialsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CommandEssentialsModVariables.PlayerVariables()).isVanished);
	}
}
