/** Stand-in (stubs/) for Forge/FML: written from what the mod calls. */
package cpw.mods.fml.client.registry;

import java.util.ArrayList;
import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
	private static final ArrayList<KeyBinding> bindings = new ArrayList<KeyBinding>();

	public static void registerKeyBinding(KeyBinding binding) {
		bindings.add(binding);
	}

	/** A press of the key, counted by the bindings with its code. */
	public static void press(int keyCode) {
		for (KeyBinding b : bindings)
			b.press(keyCode);
	}
}
