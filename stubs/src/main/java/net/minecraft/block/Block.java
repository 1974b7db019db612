/** Stand-in (stubs/) for the Minecraft 1.7.10 client: written from what the mod calls. Ids 1 to 255 are blocks. */
package net.minecraft.block;

import net.minecraft.item.Item;

public class Block {
	public static final Registry field_149771_c = new Registry();
	private static final Block[] blocks = new Block[256];
	public final int id;

	private Block(int id) {
		this.id = id;
	}

	public static Block func_149729_e(int id) {
		if (!field_149771_c.func_148753_b(id))
			return null;
		if (blocks[id] == null)
			blocks[id] = new Block(id);
		return blocks[id];
	}

	public static Block func_149634_a(Item item) {
		return func_149729_e(item.id);
	}

	/** Render type: every block is a plain cube. */
	public int func_149645_b() {
		return 0;
	}

	public static class Registry {
		public boolean func_148753_b(int id) {
			return id >= 1 && id <= 255;
		}
	}
}
