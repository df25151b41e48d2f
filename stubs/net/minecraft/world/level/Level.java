// Stand-in for Minecraft's Level: the server's or the client's side of the world.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.client.main.Main;
import net.minecraft.world.entity.Entity;

public abstract class Level implements LevelAccessor {
	private final boolean clientSide;

	protected Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	public Explosion m_46511_(@Nullable Entity source, double x, double y, double z, float radius, Explosion.BlockInteraction interaction) {
		// Only prints a line here. Unlike Minecraft, it affects no blocks or entities.
		Main.out.println("[explosion] at " + x + " " + y + " " + z + ", power " + radius + ", " + interaction);
		return new Explosion();
	}
}
