/**
 * Stand-in (stubs/) for LWJGL 2's GL11, a renderer: it draws nothing and keeps only the translation and scale of
 * the matrix, so that a block render can tell where it lands.
 */
package org.lwjgl.opengl;

import java.util.ArrayDeque;

public class GL11 {
	public static final int GL_ZERO = 0, GL_ONE = 1, GL_EQUAL = 0x0202, GL_LEQUAL = 0x0203, GL_SRC_ALPHA = 0x0302,
			GL_ONE_MINUS_SRC_ALPHA = 0x0303, GL_DST_ALPHA = 0x0304, GL_CULL_FACE = 0x0B44, GL_LIGHTING = 0x0B50,
			GL_ALPHA_TEST = 0x0BC0, GL_BLEND = 0x0BE2, GL_TEXTURE_2D = 0x0DE1;
	private static float[] matrix = { 0, 0, 1, 1 };
	private static final ArrayDeque<float[]> stack = new ArrayDeque<float[]>();

	/** Where the model's origin lands on the screen. */
	public static String origin() {
		return Math.round(matrix[0]) + "," + Math.round(matrix[1]);
	}

	public static void glPushMatrix() {
		stack.push(matrix.clone());
	}

	public static void glPopMatrix() {
		matrix = stack.pop();
	}

	public static void glTranslatef(float x, float y, float z) {
		matrix[0] += matrix[2] * x;
		matrix[1] += matrix[3] * y;
	}

	public static void glScalef(float x, float y, float z) {
		matrix[2] *= x;
		matrix[3] *= y;
	}

	public static void glRotatef(float angle, float x, float y, float z) {
	}

	public static void glColor4f(float r, float g, float b, float a) {
	}

	public static void glColorMask(boolean r, boolean g, boolean b, boolean a) {
	}

	public static void glEnable(int cap) {
	}

	public static void glDisable(int cap) {
	}

	public static void glDepthFunc(int func) {
	}

	public static void glDepthMask(boolean flag) {
	}
}
