/** Stand-in (stubs/) for Forge/FML: written from what the mod calls. */
package cpw.mods.fml.relauncher;

public interface IFMLLoadingPlugin {
	/** The classes of the transformers that the launcher passes the loaded classes through. */
	String[] getASMTransformerClass();
}
