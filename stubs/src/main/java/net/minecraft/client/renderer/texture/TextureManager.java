/** Stand-in (stubs/) for the Minecraft 1.7.10 client: written from what the mod calls. Textures do nothing. */
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public void func_110577_a(ResourceLocation location) {
	}

	public ResourceLocation func_130087_a(int sheet) {
		return sheet == 0 ? TextureMap.field_110575_b : TextureMap.field_110576_c;
	}

	public TextureMap func_110581_b(ResourceLocation location) {
		return new TextureMap();
	}
}
