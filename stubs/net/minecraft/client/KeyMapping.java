// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

public class KeyMapping {
	final int key;
	int clickCount;

	/**
	 * The name and category are dropped here, though Minecraft's KeyMapping keeps both.
	 */
	public KeyMapping(String name, int keyCode, String category) {
		this.key = keyCode;
	}

	public void m_7249_(boolean down) {
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}
}
