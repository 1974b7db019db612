/** Stand-in (stubs/) for the Minecraft 1.7.10 client: written from what the mod calls. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;

public class RenderItem {
	public float field_77023_b;

	public void func_77015_a(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {
		System.out.printf("item \"%s\" x%d at %d,%d%n", stack.func_82833_r(), stack.field_77994_a, x, y);
	}
}
