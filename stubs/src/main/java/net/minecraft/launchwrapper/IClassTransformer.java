package net.minecraft.launchwrapper;

/** Stand-in (stubs/) for the launcher: written from what the mod calls. */
public interface IClassTransformer {
	byte[] transform(String name, String transformedName, byte[] basicClass);
}
