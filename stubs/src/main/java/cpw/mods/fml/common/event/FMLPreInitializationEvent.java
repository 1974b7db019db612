package cpw.mods.fml.common.event;

/** Stand-in (stubs/) for Forge/FML: written from what the mod calls. */
public class FMLPreInitializationEvent {
}
