// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

public class Item {
	private final String path;

	public Item(String path) {
		this.path = path;
	}

	public ItemStack m_7968_() {
		return new ItemStack(this);
	}

	@Override
	public String toString() {
		return path;
	}
}
