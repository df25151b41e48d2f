/*
 * Prints a fixed list of mod news and command descriptions to a player's chat, one message per
 * line. On login, the event handler passes the event through, so the lines appear only when the
 * player's showNewsKeyState flag is set. The public execute(Entity) passes a null event, which
 * skips that flag check. Both paths meet in the private execute.
 */
package net.mcreator.commandessentials.procedures;

import javax.annotation.Nullable;

import net.mcreator.commandessentials.network.CommandEssentialsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ShowNewsKeyIsActiveProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// A null event marks a direct call, so the flag is not read. With an event, an entity
		// lacking the capability falls back to a fresh PlayerVariables and uses that object's
		// default flag value.
		if (event == null || entity.getCapability(CommandEssentialsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CommandEssentialsModVariables.PlayerVariables()).showNewsKeyState) {
			// Every line repeats the same Player test before sending, so a non-player entity
			// receives nothing, and the messages go out in the order written.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Command Essentials Mod News and Updates:"), false);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(" - version: 1.0.0"), false);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(" - newest version: 1.0.0"), false);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(" - loader: Forge"), false);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(" - commands:"), false);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(" ---> /day --> Sets the time to day, for ever if [<forever>] is true"), false);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(" ---> /norain --> Sets the weather to clear and makes it so it never rains again"), false);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(" ---> /ce:news --> Shows this text in chat, even if option is disabled"), false);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(" ---> /newvar --> Creates a variable"), false);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(" ---> /setvar --> Sets a variable's data"), false);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(" ---> /getvar --> Gets a variable's data"), false);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(" ---> /explode --> Explodes at a location"), false);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(" ---> /item --> Gives an item"), false);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(" ---> /howmanystacks (or /hms) --> Shows how many stacks of items you need"), false);
			// A new command entry needs another guarded send in this same pattern so that it joins
			// the list in order.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(" ---> /vanish --> Turns on/off permanent invisibility"), false);
		}
	}
}
