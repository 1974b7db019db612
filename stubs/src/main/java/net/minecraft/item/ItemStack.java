/** Stand-in (stubs/) for the Minecraft 1.7.10 client: written from what the mod calls. Stacks hold 64. */
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IIcon;

public class ItemStack {
	private final Item item;
	public int field_77994_a;
	private int damage;
	private String name;
	public NBTTagCompound field_77990_d;

	public ItemStack(Block block, int count) {
		this(Item.func_150899_d(block.id), count);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		field_77994_a = count;
	}

	public Item func_77973_b() {
		return item;
	}

	public int func_77960_j() {
		return damage;
	}

	public void func_77964_b(int damage) {
		this.damage = damage;
	}

	public ItemStack func_151001_c(String name) {
		this.name = name;
		return this;
	}

	/** The given name, else "block N" or "item N". */
	public String func_82833_r() {
		return name != null ? name : (item.id <= 255 ? "block " : "item ") + item.id;
	}

	public IIcon func_77954_c() {
		return item.getIcon(this, 0);
	}

	public int func_94608_d() {
		return item.func_94901_k();
	}

	public int func_77976_d() {
		return 64;
	}

	/** No enchantments in the stand-in. */
	public boolean hasEffect(int pass) {
		return false;
	}
}
