// Stand-in for Forge's RegisterCapabilitiesEvent: mods name the capability types they use.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	/** The host's capabilities need no registration: a capability is known by its type name. */
	public void register(Class<?> type) {
	}
}
