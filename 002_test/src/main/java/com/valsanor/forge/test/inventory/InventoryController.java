package com.valsanor.forge.test.inventory;

import com.valsanor.forge.test.CustomGUI;
import com.valsanor.forge.test.inventory.InventoryEvent.InventoryAction;

import net.minecraft.client.Minecraft;

public class InventoryController {
	/**
	 * Reports a click on the slot under the mouse, other than the mouse slot, as an InventoryEvent:
	 * picking up when the mouse slot holds nothing, placing when it holds a stack; with shift, half
	 * or one.
	 */
	public static void onClick(int mouseX, int mouseY, boolean shift, boolean ctrl, boolean space, int button, boolean isMac, Inventory inventory){
		InventorySlot mouse = inventory.getMouseSlot();
		if(mouse == null) return;
		for(InventorySlot slot : inventory.slots.values()){
			if(slot != mouse && slot.isOverhead(mouseX, mouseY)){
				boolean empty = mouse.itemstack == null || mouse.itemstack.count == 0;
				InventoryAction a = empty ? (shift ? InventoryAction.PICKUP_HALF : InventoryAction.PICKUP_ALL) : (shift ? InventoryAction.PLACE_ONE : InventoryAction.PLACE_ALL);
				new InventoryEvent(mouse, slot, inventory, a, getGUI()).send();
				return;
			}
		}
	}
	public static CustomGUI getGUI(){
		// Returns field_71462_r cast to CustomGUI when it is one, otherwise null, so callers must
		// check for null.
		return (Minecraft.func_71410_x().field_71462_r instanceof CustomGUI) ? (CustomGUI)Minecraft.func_71410_x().field_71462_r : null;
	}
}
