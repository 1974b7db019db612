/** Stand-in (stubs/) for Forge/FML: written from what the mod calls. */
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {
	public enum ElementType {
		TEXT
	}

	public final ElementType type;

	public RenderGameOverlayEvent(ElementType type) {
		this.type = type;
	}
}
