/*
 * Handles a command by reading the block position argument "location" and the double argument
 * "power". It passes the position's x, y and z, the power cast to float, and
 * Explosion.BlockInteraction.NONE to level.m_46511_, with null as the first argument. It acts only
 * when world is a Level whose m_5776_() returns false; any other call does nothing.
 */
package net.mcreator.commandessentials.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ExplodeNoneProcedure {

	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments)
	{

        // The block position's integer coordinates widen to double and the power narrows to float,
        // so location 10 64 -3 with power 2.5 gives 10.0, 64.0, -3.0 and 2.5f.
        if (world instanceof Level level && !level.m_5776_()) {
            // Each coordinate comes from its own anonymous object that parses "location" again. A
            // CommandSyntaxException is rethrown unchecked inside a RuntimeException.
            level.m_46511_(null, (                new Object() {
                public double getX() {
                    try {
                        return BlockPosArgument.m_118242_(arguments, "location").m_123341_();
                    } catch (CommandSyntaxException e) {
                        throw new RuntimeException(e);
                    }
                }
            }.getX()), (                new Object() {
                public double getY() {
                    try {
                        return BlockPosArgument.m_118242_(arguments, "location").m_123342_();
                    } catch (CommandSyntaxException e) {
                        throw new RuntimeException(e);
                    }
                }
            }.getY()), (                    new Object() {
                public double getZ() {
                    try {
                        return BlockPosArgument.m_118242_(arguments, "location").m_123343_();
                    } catch (CommandSyntaxException e) {
                        throw new RuntimeException(e);
                    }
                }
            }.getZ()), (float) DoubleArgumentType.getDouble(arguments, "power"), Explosion.BlockInteraction.NONE);
        }
    }
}
