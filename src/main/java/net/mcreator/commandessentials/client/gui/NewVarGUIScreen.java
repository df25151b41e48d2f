/*
 * Client screen for the new-variable menu: a panel with one name box and a create button. Both
 * widgets are stored in the menu's static guistate map under fixed keys, so code that reads that
 * map reaches the live widgets. The button sends message id 0 with the menu's position to the
 * server and also runs the same handler on the client.
 */
package net.mcreator.commandessentials.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import org.lwjgl.glfw.GLFW;

import net.mcreator.commandessentials.CommandEssentialsMod;
import net.mcreator.commandessentials.network.NewVarGUIButtonMessage;
import net.mcreator.commandessentials.world.inventory.NewVarGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class NewVarGUIScreen extends AbstractContainerScreen<NewVarGUIMenu> {
	/**
	 * The map is static and shared with the menu, so each screen init overwrites the entries the
	 * previous screen put there.
	 */
	private final static HashMap<String, Object> guistate = NewVarGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox varName;
	Button button_create;

	public NewVarGUIScreen(NewVarGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 199 by 52. The background blit uses these values as both the drawn size and
		// the texture size.
		this.f_97726_ = 199;
		this.f_97727_ = 52;
	}

	private static final ResourceLocation texture = new ResourceLocation("command_essentials:textures/screens/new_var_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		// The box is added with m_7787_ rather than m_142416_, so it is not drawn automatically
		// and has to be rendered here, after the tooltip.
		varName.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// Draws the texture 1:1 from UV 0,0 at the panel's top-left corner.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While the box is focused it takes every other key, so pressing, for example, the
		// inventory key types a letter instead of closing the screen.
		if (varName.m_93696_())
			return varName.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		varName.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.command_essentials.new_var_gui.label_name"), 5, 10, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Turns off the key repeat that m_7856_ turns on.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Shows the field's name as a hint while the box is empty
		this.varName = new EditBox(this.f_96547_, this.f_97735_ + 32, this.f_97736_ + 4, 162, 20, Component.m_237115_("gui.command_essentials.new_var_gui.varName")) {
			{
				m_94167_(Component.m_237115_("gui.command_essentials.new_var_gui.varName").getString());
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.command_essentials.new_var_gui.varName").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int cursor) {
				super.m_94192_(cursor);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.command_essentials.new_var_gui.varName").getString());
				else
					m_94167_(null);
			}
		};
		// Allows names up to 32767 characters long.
		varName.m_94199_(32767);
		guistate.put("text:varName", varName);
		this.m_7787_(varName);
		button_create = new Button(this.f_97735_ + 5, this.f_97736_ + 26, 188, 20, Component.m_237115_("gui.command_essentials.new_var_gui.button_create"), e -> {
			CommandEssentialsMod.PACKET_HANDLER.sendToServer(new NewVarGUIButtonMessage(0, x, y, z));
			// The handler runs locally as well as on the server, with id 0 for this screen's only
			// button.
			NewVarGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_create", button_create);
		this.m_142416_(button_create);
	}
}
