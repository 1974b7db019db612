package com.valsanor.forge.test.inventory;

import com.valsanor.forge.test.CustomGUI;

import net.minecraft.client.Minecraft;

public class InventoryController {
	public static void onClick(int mouseX, int mouseY, boolean shift, boolean ctrl, boolean space, int button, boolean isMac, Inventory inventory){
		
	}
	public static CustomGUI getGUI(){
		// Returns field_71462_r cast to CustomGUI when it is one, otherwise null, so callers must
		// check for null.
		return (Minecraft.func_71410_x().field_71462_r instanceof CustomGUI) ? (CustomGUI)Minecraft.func_71410_x().field_71462_r : null;
	}
}
