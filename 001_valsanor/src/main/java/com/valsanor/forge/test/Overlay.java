package com.valsanor.forge.test;

/**
 * A text that OverlayHandler draws on the HUD at x, y in its color; white unless set.
 */
public class Overlay {
	private String text;
	private int x, y, color = 0xFFFFFF;

	public Overlay(String text, int x, int y) {
		this.text = text;
		this.x = x;
		this.y = y;
	}

	public Overlay(String text, int x, int y, int color) {
		this(text, x, y);
		this.color = color;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}
}
