// Stand-in for Blaze3D's RenderSystem: the plain text renderer draws nothing, but reports a bound texture that is missing.
package com.mojang.blaze3d.systems;

import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	public static void m_157429_(float red, float green, float blue, float alpha) {
	}

	public static void m_69478_() {
	}

	public static void m_69453_() {
	}

	public static void m_157456_(int unit, ResourceLocation texture) {
		if (RenderSystem.class.getResource("/assets/" + texture.m_135827_() + "/" + texture.m_135815_()) == null)
			Main.out.println("[texture] missing: " + texture);
	}

	public static void m_69461_() {
	}
}
