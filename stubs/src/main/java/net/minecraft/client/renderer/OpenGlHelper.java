/** Stand-in (stubs/) for the Minecraft 1.7.10 client: written from what the mod calls. GL does nothing. */
package net.minecraft.client.renderer;

public class OpenGlHelper {
	public static void func_148821_a(int srcColor, int dstColor, int srcAlpha, int dstAlpha) {
	}
}
