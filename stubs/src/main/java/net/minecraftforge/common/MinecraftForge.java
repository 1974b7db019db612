package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

/** Stand-in (stubs/) for Forge/FML: written from what the mod calls. */
public class MinecraftForge {
	public static final EventBus EVENT_BUS = new EventBus();
}
