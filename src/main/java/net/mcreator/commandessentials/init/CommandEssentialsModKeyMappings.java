/*
 * Defines two client key mappings, B and F9 by default in the command_essentials category, and
 * registers both on the mod bus during RegisterKeyMappingsEvent. Each mapping overrides m_7249_ to
 * catch the moment its key goes from up to down. On that edge it sends its message (NewVarMessage
 * or ShowNewsMessage, both built with 0, 0) to the server and runs the same message's pressAction
 * on the local player. A nested listener on the game bus calls m_90859_ on both mappings every
 * client tick while Minecraft's f_91080_ is null.
 */
package net.mcreator.commandessentials.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.commandessentials.CommandEssentialsMod;
import net.mcreator.commandessentials.network.NewVarMessage;
import net.mcreator.commandessentials.network.ShowNewsMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CommandEssentialsModKeyMappings {

    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(CommandEssentialsModKeyMappings.NEW_VAR);
        event.register(CommandEssentialsModKeyMappings.SHOW_NEWS);
    }

    @Mod.EventBusSubscriber(Dist.CLIENT)

    public static class KeyEventListener {

        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            if (Minecraft.m_91087_().f_91080_ == null) {
                NEW_VAR.m_90859_();
                SHOW_NEWS.m_90859_();
            }
        }
    }
    public static final KeyMapping NEW_VAR = new KeyMapping("key.command_essentials.new_var", GLFW.GLFW_KEY_B, "key.categories.command_essentials") {

        // Last state seen by m_7249_. Each anonymous mapping has its own copy, so the two keys'
        // edges are tracked independently.
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {

            super.m_7249_(isDown);

            // Fires only on a false-to-true change. For the call sequence true, true, false, true,
            // the body runs on the first and fourth calls, not while the key stays held.
            if (this.isDownOld != isDown && isDown) {
                CommandEssentialsMod.PACKET_HANDLER.sendToServer(new NewVarMessage(0, 0));

                NewVarMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);

            }

            this.isDownOld = isDown;

        }

    };



	public static final KeyMapping SHOW_NEWS = new KeyMapping("key.command_essentials.show_news", GLFW.GLFW_KEY_F9, "key.categories.command_essentials")

	{

		private boolean isDownOld = false;

		

		@Override

		public void m_7249_(boolean isDown)

		{

			super.m_7249_(isDown);

			if (this.isDownOld != isDown && isDown)

			{

				CommandEssentialsMod.PACKET_HANDLER.sendToServer(new ShowNewsMessage(0, 0));

				ShowNewsMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);

			}

			this.isDownOld = isDown;

		}

	};

}
