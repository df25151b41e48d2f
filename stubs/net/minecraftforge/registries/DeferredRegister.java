// Stand-in for Forge's DeferredRegister: fills its RegistryObjects when the registries are filled.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {
	private final String modid;
	private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(String modid) {
		this.modid = modid;
	}

	/**
	 * Registry ignored here; Forge binds entries to it.
	 */
	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
		return new DeferredRegister<>(modid);
	}

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
		RegistryObject<I> object = new RegistryObject<>(modid + ":" + name);
		entries.put(object, sup);
		return object;
	}

	public void register(IEventBus bus) {
		bus.register(this);
	}

	@SubscribeEvent
	@SuppressWarnings("unchecked")
	public void addEntries(RegisterEvent event) {
		// Fills on every RegisterEvent; Forge checks the event's registry.
		entries.forEach((object, sup) -> ((RegistryObject<T>) object).value = sup.get());
	}
}
