// Stand-in for Minecraft's Font: the plain text renderer prints each label.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;

public class Font {
	public int m_92889_(PoseStack poseStack, Component text, float x, float y, int color) {
		Main.out.println("[screen] label: " + text.getString());
		return 0;
	}
}
