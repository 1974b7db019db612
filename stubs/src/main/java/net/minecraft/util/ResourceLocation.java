/** Stand-in (stubs/) for the Minecraft 1.7.10 client: written from what the mod calls. */
package net.minecraft.util;

public class ResourceLocation {
	public final String path;

	public ResourceLocation(String path) {
		this.path = path;
	}
}
