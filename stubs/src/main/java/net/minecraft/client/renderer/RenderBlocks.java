/** Stand-in (stubs/) for the Minecraft 1.7.10 client: written from what the mod calls. */
package net.minecraft.client.renderer;

import net.minecraft.block.Block;
import org.lwjgl.opengl.GL11;

public class RenderBlocks {
	public boolean field_147844_c;

	/** Whether a block of this render type is drawn as a 3D block in inventories: the plain cube is. */
	public static boolean func_147739_a(int renderType) {
		return renderType == 0;
	}

	public void func_147800_a(Block block, int damage, float brightness) {
		System.out.println("block " + block.id + ":" + damage + " centred at " + GL11.origin());
	}
}
