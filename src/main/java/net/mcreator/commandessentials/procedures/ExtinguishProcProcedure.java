/*
 * Calls m_20095_ on the given entity and does nothing when it is null.
 */
package net.mcreator.commandessentials.procedures;

import net.minecraft.world.entity.Entity;

public class ExtinguishProcProcedure {

	public static void execute(Entity entity)
	{

        if (entity == null) return;

        entity.m_20095_();
    }
}
