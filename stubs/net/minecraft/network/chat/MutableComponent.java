// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import java.util.function.Supplier;

public class MutableComponent implements Component {
	private final Supplier<String> text;

	MutableComponent(Supplier<String> text) {
		this.text = text;
	}

	@Override
	public String getString() {
		return text.get();
	}
}
