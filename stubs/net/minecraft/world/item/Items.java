// Stand-in for Minecraft's Items: a small registry of vanilla items by id.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class Items {
	public static final Map<String, Item> REGISTRY = new HashMap<>();
	public static final Item f_42447_ = register("water_bucket");

	static {
		for (String path : "air stone dirt cobblestone oak_planks diamond emerald iron_ingot gold_ingot coal apple bread stick torch bucket lava_bucket".split(" "))
			register(path);
	}

	private static Item register(String path) {
		Item item = new Item(path);
		REGISTRY.put("minecraft:" + path, item);
		return item;
	}
}
