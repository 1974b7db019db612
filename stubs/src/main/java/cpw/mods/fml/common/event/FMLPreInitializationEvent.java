/** Stand-in (stubs/) for Forge/FML: written from what the mod calls. */
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent {
}
