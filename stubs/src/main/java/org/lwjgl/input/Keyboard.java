/** Stand-in (stubs/) for LWJGL 2, a device that needs a display: it holds the event that the stand-in client last gave it. */
package org.lwjgl.input;

import java.util.HashSet;

public class Keyboard {
	public static final int KEY_LSHIFT = 42, KEY_RSHIFT = 54, KEY_LCONTROL = 29, KEY_RCONTROL = 157, KEY_SPACE = 57;
	private static final HashSet<Integer> down = new HashSet<Integer>();
	private static int key;
	private static char character;
	private static boolean state;

	public static void setEvent(int newKey, char newCharacter, boolean pressed) {
		key = newKey;
		character = newCharacter;
		state = pressed;
		if (pressed)
			down.add(newKey);
		else
			down.remove(newKey);
	}

	public static int getEventKey() {
		return key;
	}

	public static char getEventCharacter() {
		return character;
	}

	public static boolean getEventKeyState() {
		return state;
	}

	public static boolean isKeyDown(int k) {
		return down.contains(k);
	}
}
