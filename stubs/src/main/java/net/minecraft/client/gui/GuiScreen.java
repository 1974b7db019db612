/** Stand-in (stubs/) for the Minecraft 1.7.10 client: written from what the mod calls. */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class GuiScreen extends Gui {
	public Minecraft field_146297_k;
	public int field_146294_l, field_146295_m;
	public RenderItem field_146296_j;
	public FontRenderer field_146289_q;

	public void func_73866_w_() {
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
	}

	protected void func_73864_a(int x, int y, int button) {
	}

	protected void func_146286_b(int x, int y, int button) {
	}

	/** Escape closes the screen. */
	public void func_146282_l() {
		if (Keyboard.getEventKeyState() && Keyboard.getEventKey() == 1)
			field_146297_k.showScreen(null);
	}

	/** Hands a press to func_73864_a and a release to func_146286_b, at the event's screen position. */
	public void func_146274_d() {
		int x = Mouse.getEventX() * field_146294_l / field_146297_k.field_71443_c;
		int y = field_146295_m - Mouse.getEventY() * field_146295_m / field_146297_k.field_71440_d - 1;
		if (Mouse.getEventButtonState())
			func_73864_a(x, y, Mouse.getEventButton());
		else if (Mouse.getEventButton() != -1)
			func_146286_b(x, y, Mouse.getEventButton());
	}

	public void func_146276_q_() {
		System.out.printf("background 0,0 to %d,%d%n", field_146294_l, field_146295_m);
	}
}
