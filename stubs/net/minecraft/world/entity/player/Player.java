// Stand-in for Minecraft's Player: abilities, inventory, messages and the open container.
package net.minecraft.world.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public abstract class Player extends Entity {
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();

	protected Player(Level level, String name, double x, double y, double z) {
		super(level, name, x, y, z);
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public void m_6885_() {
		Main.out.println("[abilities] " + m_7755_().getString() + ": may fly " + abilities.f_35936_ + ", invulnerable " + abilities.f_35934_);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public void m_5661_(Component message, boolean actionBar) {
		Main.out.println((actionBar ? "[actionbar] " : "[chat] ") + message.getString());
	}

	/** Closes the container on this side; the integrated game's one screen closes with it. */
	public void m_6915_() {
		Minecraft minecraft = Minecraft.m_91087_();
		if (minecraft.f_91080_ != null)
			minecraft.m_91152_(null);
	}
}
