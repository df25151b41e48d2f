// Stand-in for Minecraft's CommandSourceStack: who runs a command, where, and with which permission level.
package net.minecraft.commands;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final Vec3 position;
	private final ServerLevel level;
	private final int permissionLevel;
	private final Entity entity;

	/**
	 * Only the position, level, permission level and entity are kept here. Minecraft's class also
	 * keeps the other arguments.
	 */
	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permissionLevel, String textName, Component displayName, MinecraftServer server, @Nullable Entity entity) {
		this.position = position;
		this.level = level;
		this.permissionLevel = permissionLevel;
		this.entity = entity;
	}

	public boolean m_6761_(int level) {
		return permissionLevel >= level;
	}

	public ServerLevel m_81372_() {
		return level;
	}

	public Vec3 m_81371_() {
		return position;
	}

	@Nullable
	public Entity m_81373_() {
		return entity;
	}
}
