/** Stand-in (stubs/) for the Minecraft 1.7.10 client: written from what the mod calls. */
package net.minecraft.client.gui;

public class FontRenderer {
	public void func_78261_a(String text, int x, int y, int color) {
		System.out.printf("text \"%s\" at %d,%d colour %06x with shadow%n", text, x, y, color);
	}

	public void func_78276_b(String text, int x, int y, int color) {
		System.out.printf("text \"%s\" at %d,%d colour %06x%n", text, x, y, color);
	}
}
