// Stand-in for Forge's RegisterCapabilitiesEvent; the stand-in's capabilities work once attached, registered or not.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public <T> void register(Class<T> type) {
	}
}
