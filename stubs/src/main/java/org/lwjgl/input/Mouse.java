/** Stand-in (stubs/) for LWJGL 2, a device that needs a display: it holds the event that the stand-in client last gave it. */
package org.lwjgl.input;

public class Mouse {
	private static int x, y, dx, dy, button = -1;
	private static boolean state, clip;

	/** A button pressed or released at window pixel x,y, counted from the bottom left. */
	public static void setEvent(int newX, int newY, int newButton, boolean pressed) {
		dx += newX - x;
		dy += newY - y;
		x = newX;
		y = newY;
		button = newButton;
		state = pressed;
	}

	public static int getEventX() {
		return x;
	}

	public static int getEventY() {
		return y;
	}

	public static int getX() {
		return x;
	}

	public static int getY() {
		return y;
	}

	public static int getEventButton() {
		return button;
	}

	public static boolean getEventButtonState() {
		return state;
	}

	public static int getDX() {
		int d = dx;
		dx = 0;
		return d;
	}

	public static int getDY() {
		int d = dy;
		dy = 0;
		return d;
	}

	/** The stand-in has no wheel. */
	public static int getDWheel() {
		return 0;
	}

	public static boolean isClipMouseCoordinatesToWindow() {
		return clip;
	}

	public static void setClipMouseCoordinatesToWindow(boolean b) {
		clip = b;
	}
}
