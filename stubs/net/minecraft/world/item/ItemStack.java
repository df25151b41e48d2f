// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null);
	private final Item item;
	private int count;

	public ItemStack(Item item) {
		this.item = item;
		this.count = item == null ? 0 : 1;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	/**
	 * Returns null for the empty stack here, where Minecraft returns air.
	 */
	public Item m_41720_() {
		return item;
	}

	public boolean m_41619_() {
		return count <= 0;
	}

	@Override
	public String toString() {
		return count + " " + item;
	}
}
