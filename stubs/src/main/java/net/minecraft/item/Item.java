/** Stand-in (stubs/) for the Minecraft 1.7.10 client: written from what the mod calls. Ids above 255 are items; a block's item has its id. */
package net.minecraft.item;

import java.util.HashMap;
import net.minecraft.util.IIcon;

public class Item {
	private static final HashMap<Integer, Item> items = new HashMap<Integer, Item>();
	public final int id;

	private Item(int id) {
		this.id = id;
	}

	public static Item func_150899_d(int id) {
		if (!items.containsKey(id))
			items.put(id, new Item(id));
		return items.get(id);
	}

	public int func_82790_a(ItemStack stack, int pass) {
		return 0xFFFFFF;
	}

	public boolean func_77623_v() {
		return false;
	}

	public int getRenderPasses(int damage) {
		return 1;
	}

	/** The sprite sheet: 0 for blocks, 1 for items. */
	public int func_94901_k() {
		return id <= 255 ? 0 : 1;
	}

	/** No sprites in the stand-in. */
	public IIcon getIcon(ItemStack stack, int pass) {
		return null;
	}
}
