// Stand-in for Minecraft's KeyboardHandler: a key goes to the open screen, else to the key mappings bound to it.
package net.minecraft.client;

public class KeyboardHandler {
	public void m_90926_(boolean repeatEvents) {
	}

	public void keyPress(int key) {
		Minecraft minecraft = Minecraft.m_91087_();
		if (minecraft.f_91080_ != null) {
			minecraft.f_91080_.m_7933_(key, 0, 0);
			return;
		}
		for (KeyMapping mapping : minecraft.keyMappings) {
			if (mapping.key == key) {
				mapping.clickCount++;
				mapping.m_7249_(true);
				mapping.m_7249_(false);
			}
		}
	}
}
