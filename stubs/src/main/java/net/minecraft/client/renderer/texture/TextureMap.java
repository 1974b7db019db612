/** Stand-in (stubs/) for the Minecraft 1.7.10 client: written from what the mod calls. */
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureMap {
	public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
	public static final ResourceLocation field_110576_c = new ResourceLocation("textures/atlas/items.png");

	/** The whole sheet, as the stand-in has no sprites. */
	public IIcon func_110572_b(String name) {
		return new IIcon() {
			public float func_94209_e() {
				return 0;
			}

			public float func_94212_f() {
				return 1;
			}

			public float func_94206_g() {
				return 0;
			}

			public float func_94210_h() {
				return 1;
			}
		};
	}
}
