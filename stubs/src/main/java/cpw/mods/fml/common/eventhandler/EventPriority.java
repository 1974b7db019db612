/** Stand-in (stubs/) for Forge/FML: written from what the mod calls. */
package cpw.mods.fml.common.eventhandler;

public enum EventPriority {
	NORMAL
}
