package cpw.mods.fml.common.eventhandler;

/** Stand-in (stubs/) for Forge/FML: written from what the mod calls. */
public enum EventPriority {
	NORMAL
}
