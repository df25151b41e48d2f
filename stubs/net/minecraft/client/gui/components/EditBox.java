// Stand-in for Minecraft's EditBox: typed text, backspace, and a suggestion shown after the text.
package net.minecraft.client.gui.components;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.gui.Font;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private String value = "";
	private String suggestion;
	private int maxLength = 32;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	public void m_94164_(String text) {
		// Appends at the end, not at a cursor as Minecraft does; 30 characters plus "abcd" keep
		// 32.
		value = (value + text).substring(0, Math.min(maxLength, value.length() + text.length()));
	}

	public void m_94192_(int cursor) {
	}

	public String m_94155_() {
		return value;
	}

	public void m_94167_(@Nullable String suggestion) {
		this.suggestion = suggestion;
	}

	public void m_94199_(int maxLength) {
		this.maxLength = maxLength;
	}

	public void m_94120_() {
	}

	@Override
	public boolean m_5534_(char character, int modifiers) {
		if (!m_93696_())
			return false;
		m_94164_(String.valueOf(character));
		return true;
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Only Backspace at the end is handled, unlike Minecraft.
		if (key != GLFW.GLFW_KEY_BACKSPACE || !m_93696_() || value.isEmpty())
			return false;
		value = value.substring(0, value.length() - 1);
		m_94192_(value.length());
		return true;
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
		Main.out.println("[screen] text box: " + value + (suggestion == null ? "" : "[hint: " + suggestion + "]"));
	}
}
