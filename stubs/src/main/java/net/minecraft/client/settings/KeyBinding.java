/** Stand-in (stubs/) for the Minecraft 1.7.10 client: written from what the mod calls. */
package net.minecraft.client.settings;

public class KeyBinding {
	private final String description, category;
	private final int keyCode;
	private int presses;

	public KeyBinding(String description, int keyCode, String category) {
		this.description = description;
		this.keyCode = keyCode;
		this.category = category;
	}

	/** Counts a press of the key. */
	public void press(int keyCode) {
		if (keyCode == this.keyCode)
			presses++;
	}

	/** Takes one counted press. */
	public boolean func_151468_f() {
		if (presses == 0)
			return false;
		presses--;
		return true;
	}
}
