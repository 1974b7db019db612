/*
 * Records the latest mouse event and turns it into button clicks for CustomGUI screens. mouseInput
 * converts the raw event position into screen coordinates. It stores position, button, state,
 * deltas and wheel in volatile fields that CustomGUI reads when drawing buttons, then clicks any
 * button under the pointer. getIntersectingButton is the hit test used here and by CustomGUI's
 * press and release handlers.
 */
package com.valsanor.forge.test;

import java.util.ListIterator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

import org.lwjgl.input.Mouse;

public class CustomGuiHandler {
	public volatile boolean lmb = false;
	public volatile boolean rmb = false;
	public volatile boolean cmb = false;
	public volatile int dx = 0;
	public volatile int dy = 0;
	public volatile int mx = 0;
	public volatile int my = 0;
	public volatile int eventBtn = 0;
	public volatile boolean eventState = false;
	public volatile int dWheel = 0;
	public void mouseInput(CustomGUI gui) {
		// Scales the event position and flips y. With field_146295_m 240 and field_71440_d 480,
		// event y 0 gives 240-0-1=239 and event y 479 gives 240-239-1=0.
		int x = Mouse.getEventX() * gui.field_146294_l / gui.field_146297_k.field_71443_c;
        int y = gui.field_146295_m - Mouse.getEventY() * gui.field_146295_m / gui.field_146297_k.field_71440_d - 1;
        mx = x;
        my = y;
        eventBtn = Mouse.getEventButton();
        eventState = Mouse.getEventButtonState();
        // Only button 0 updates lmb.
        if (eventBtn == 0) {
            lmb = eventState;
        }
        dx = Mouse.getDX();
        dy = Mouse.getDY();
        dWheel = Mouse.getDWheel();
        GuiButton btn = getIntersectingButton(gui,x,y);
        // With field_142025_a false, any event over a button clicks it; with it true, only button 0
        // does.
        if (btn != null && (!Minecraft.field_142025_a || eventBtn == 0)) {
			gui.clickButton(btn.field_146127_k,x,y,eventBtn,eventState);
        }
        System.out.println("Btn:"+eventBtn);
	}
	/**
	 * Uses strict comparisons, so a point exactly on an edge misses. Height is taken as 20, the
	 * value compileButton uses. The first match in list order wins.
	 */
	public GuiButton getIntersectingButton(CustomGUI gui,int x,int y) {
		ListIterator<GuiButton> li = gui.controlList.listIterator();
		while (li.hasNext()) {
			GuiButton btn = li.next();
			if (x > btn.field_146128_h && y > btn.field_146129_i &&
		            x < btn.field_146128_h + btn.func_146117_b() && y < btn.field_146129_i + 20)
		        {
		            return btn;
		        }
		}
		return null;
	}
	public void keyboardInput(CustomGUI gui) {
		
	}
}
