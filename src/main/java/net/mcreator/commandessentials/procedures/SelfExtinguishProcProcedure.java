/*
 * Either calls m_20095_ on a player whose m_150109_() result passes m_36063_ for a fresh
 * Items.f_42447_ stack, or sends the entity a red and blue tellraw message. An entity that is not
 * a Player always takes the message branch.
 */
package net.mcreator.commandessentials.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class SelfExtinguishProcProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(new ItemStack(Items.f_42447_))) {
			entity.m_20095_();
		} else {
			// The command runs with the entity as the source, so @s targets that entity itself. It
			// is skipped when f_19853_ answers true to m_5776_ or m_20194_ returns null.
			if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
								entity.f_19853_.m_7654_(), entity),
						"tellraw @s [{\"text\":\"You do not have a \",\"color\":\"red\"},{\"text\":\"Water Bucket\",\"color\":\"blue\",\"bold\":true}]");
		}
	}
}
