// Stand-in for Minecraft's ServerPlayer: a player on the server's side.
package net.minecraft.server.level;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	/**
	 * Fixed when the player is constructed here, where Minecraft takes it from the server's
	 * operator list.
	 */
	private final int permissionLevel;

	public ServerPlayer(ServerLevel level, String name, double x, double y, double z, int permissionLevel) {
		super(level, name, x, y, z);
		this.permissionLevel = permissionLevel;
	}

	public CommandSourceStack m_20203_() {
		return new CommandSourceStack(CommandSource.f_80164_, m_20182_(), m_20155_(), (ServerLevel) f_19853_, permissionLevel, m_7755_().getString(), m_5446_(), m_20194_(), this);
	}
}
