/** Stand-in (stubs/) for the launcher: written from what the mod calls. */
package net.minecraft.launchwrapper;

public interface IClassTransformer {
	byte[] transform(String name, String transformedName, byte[] basicClass);
}
