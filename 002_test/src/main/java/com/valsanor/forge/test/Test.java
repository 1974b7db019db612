/*
 * Builds a sample screen in code and registers it as "TEST". Its backgroundCommands hold a
 * rectangle from (2,2) to (50,50) in colour 0xFFFF, followed by a one-slot Inventory whose stack
 * has id 3; both are redrawn in that order every frame.
 */
package com.valsanor.forge.test;

import com.valsanor.forge.test.inventory.Inventory;
import com.valsanor.forge.test.inventory.InventorySlot;
import com.valsanor.forge.test.inventory.SerializableItemStack;

public class Test {
	public static void init() {
		CustomGUI gui = new CustomGUI();
		gui.backgroundCommands.add(DrawCommand.compileRect(2,2,50,50,0xFFFF));
		SerializableItemStack stack = new SerializableItemStack();
		stack.id = 3;
		InventorySlot is = new InventorySlot(stack,50,50,false).followMouse(true);
		Inventory i = new Inventory();
		i.addSlot(0,is);
		gui.backgroundCommands.add(DrawCommand.compileInventory(i));
		CustomGUI.register(gui,"TEST");
		return;
	}
}
