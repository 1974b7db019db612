/*
 * Records the latest mouse event for a CustomGUI: it rescales the raw position, stores button,
 * state and movement in public fields, and forwards a hit on a button in controlList to the GUI's
 * clickButton.
 */
package com.valsanor.forge.test;

import java.util.ListIterator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

import org.lwjgl.input.Mouse;

public class CustomGuiHandler {
	public boolean lmb = false, rmb = false, cmb = false;
	public int dx = 0, dy = 0, mx =0, my = 0, eventBtn = 0;
	public boolean eventState = false;
	public int dWheel = 0;

	public void mouseInput(CustomGUI gui) {
        
        // Each raw coordinate is multiplied by one gui field and divided by another; y is also
        // subtracted from a gui field, less one, so it runs the opposite way.
        int x = Mouse.getEventX() * gui.field_146294_l / gui.field_146297_k.field_71443_c;
        int y = gui.field_146295_m - Mouse.getEventY() * gui.field_146295_m / gui.field_146297_k.field_71440_d - 1;
        mx = x;
        my = y;
        eventBtn = Mouse.getEventButton();
        eventState = Mouse.getEventButtonState();
        dx = Mouse.getDX();
        dy = Mouse.getDY();
        dWheel = Mouse.getDWheel();
        GuiButton btn = getIntersectingButton(gui, x, y);
        
        // When this static Minecraft flag is set, only events for button 0 reach clickButton.
        if(btn != null && (!Minecraft.field_142025_a || eventBtn == 0))
        {
            gui.clickButton(btn.field_146127_k, x, y, eventBtn, eventState);
            
        }
        System.out.println("Btn:"+eventBtn);
    }

	public GuiButton getIntersectingButton(CustomGUI gui, int x, int y) {
		ListIterator<GuiButton> li = gui.controlList.listIterator();
		while(li.hasNext()){
			GuiButton btn = li.next();
			// The strict comparisons leave every edge out, and the height is fixed at 20 as in
			// compileButton; the first match in list order wins.
			if(
					x > btn.field_146128_h && y > btn.field_146129_i &&
					x < btn.field_146128_h + btn.func_146117_b() && y < btn.field_146129_i + 20
			) return btn;
		}
		return null;
	}

	public void keyboardInput(CustomGUI customGUI) {
		
	}


}
