// Stand-in for Minecraft's integrated server: one level and its commands.
package net.minecraft.server;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
	private final Commands commands = new Commands();
	public final ServerLevel level = new ServerLevel(this);

	public Commands m_129892_() {
		return commands;
	}
}
