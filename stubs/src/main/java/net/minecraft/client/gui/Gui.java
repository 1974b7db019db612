/** Stand-in (stubs/) for the Minecraft 1.7.10 client: written from what the mod calls. */
package net.minecraft.client.gui;

public class Gui {
	public static void func_73734_a(int x1, int y1, int x2, int y2, int color) {
		System.out.printf("rect %d,%d to %d,%d colour %x%n", x1, y1, x2, y2, color);
	}

	public void func_73729_b(int x, int y, int u, int v, int width, int height) {
		System.out.printf("textured rect at %d,%d size %dx%d%n", x, y, width, height);
	}
}
