/** Stand-in (stubs/) for the Minecraft 1.7.10 client: written from what the mod calls. */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;

public class GuiButton extends Gui {
	public int field_146127_k, field_146128_h, field_146129_i;
	public boolean field_146124_l = true;
	protected int width, height;
	protected String text;

	public GuiButton(int id, int x, int y, int width, int height, String text) {
		field_146127_k = id;
		field_146128_h = x;
		field_146129_i = y;
		this.width = width;
		this.height = height;
		this.text = text;
	}

	public int func_146117_b() {
		return width;
	}

	private boolean isUnder(int mouseX, int mouseY) {
		return mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + width
				&& mouseY < field_146129_i + height;
	}

	public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
		System.out.printf("button %d \"%s\" at %d,%d size %dx%d%s%s%n", field_146127_k, text, field_146128_h,
				field_146129_i, width, height, isUnder(mouseX, mouseY) ? " hovered" : "", field_146124_l ? "" : " disabled");
	}

	/**
	 * No visibility check here; Minecraft also requires the button to be visible.
	 */
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
		return field_146124_l && isUnder(mouseX, mouseY);
	}

	/**
	 * Silent here; Minecraft plays the click sound.
	 */
	public void func_146113_a(SoundHandler sounds) {
	}
}
