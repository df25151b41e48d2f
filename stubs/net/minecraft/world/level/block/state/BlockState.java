// Stand-in for Minecraft's BlockState, with the few vanilla block ids the stand-in knows.
package net.minecraft.world.level.block.state;

import java.util.List;

public class BlockState {
	public static final List<String> BLOCKS = List.of("air", "stone", "granite", "dirt", "grass_block", "cobblestone", "oak_planks", "oak_log", "sand", "gravel", "glass", "bedrock", "obsidian", "tnt", "water", "lava").stream().map(id -> "minecraft:" + id).toList();
	private final String block;

	public BlockState(String block) {
		this.block = block;
	}

	@Override
	public String toString() {
		return "Block{" + block + "}";
	}
}
