/** Stand-in (stubs/) for the Minecraft 1.7.10 client: written from what the mod calls. */
package net.minecraft.nbt;

import java.util.HashMap;

public class NBTTagCompound {
	private final HashMap<String, Object> tags = new HashMap<String, Object>();

	public void func_74778_a(String key, String value) {
		tags.put(key, value);
	}

	public void func_74757_a(String key, boolean value) {
		tags.put(key, value);
	}

	public void func_74780_a(String key, double value) {
		tags.put(key, value);
	}

	public void func_74768_a(String key, int value) {
		tags.put(key, value);
	}

	public void func_74772_a(String key, long value) {
		tags.put(key, value);
	}
}
