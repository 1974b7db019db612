/*
 * Checks for 002 only, beside the inherited PartJobs ones: the data marker anywhere in a line, the
 * sample screen with dirt drawn at the mouse, and a screen with an inventory surviving serialize
 * and rebuild.
 */
package com.valsanor.forge.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valsanor.forge.test.inventory.Inventory;
import com.valsanor.forge.test.inventory.InventorySlot;
import com.valsanor.forge.test.inventory.SerializableItemStack;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import standin.Client;

/** The jobs of 002 beside those of both parts. */
public class TestModTest extends PartJobs {
	@Test
	public void dataMarkerCountsAnywhereInTheLine() {
		// Unlike the handshake marker, junk before [S>CDATA] still lets the overlay command
		// through and keeps the line out of chat.
		String out = Client.play("[S>CDATA][RESET]", "junk[S>CDATA][OVERLAY-hud]Hi", "/frame");
		assertTrue(out.contains("text \"Hi\" at 0,0"));
		assertFalse(out.contains("chat:"));
	}

	@Test
	public void buttonBOpensTheSampleScreenWithDirtAtTheMouse() {
		assertFalse(Client.play("/key 24").contains("screen opened"));
		Client.play("/key 25", "/click 100 100");
		String out = Client.play("/frame");
		assertTrue(out.contains("rect 2,2 to 50,50 colour ffff"));
		// The dirt block is drawn centred 8 to the right of and 8 below the click at 100,100.
		assertTrue(out.contains("block 3:0 centred at 108,108"));
	}

	@Test
	public void serializedScreenBuildsBackTheSameScreen() {
		CustomGUI gui = new CustomGUI();
		gui.backgroundCommands.add(DrawCommand.compileRect(1, 1, 9, 9, 255));
		gui.backgroundCommands.add(DrawCommand.compileText("Hi", 0, 0, 0));
		gui.initCommands.add(DrawCommand.compileButton(10, 10, 50, 3, "Go"));
		SerializableItemStack sword = new SerializableItemStack();
		sword.id = 267;
		sword.count = 1;
		sword.dmg = 5;
		sword.name = "Blade";
		sword.description.add("sharp");
		sword.nbt = new JSONArray("[{t:i,k:Lvl,v:3}]");
		Inventory inventory = new Inventory();
		// Slot 0 follows the mouse, so getMouseSlot on the copy is expected to return it holding
		// the sword.
		inventory.addSlot(0, new InventorySlot(sword, 0, 0, false).followMouse(true));
		inventory.addSlot(1, new InventorySlot(new SerializableItemStack(), 30, 10, true));
		gui.backgroundCommands.add(DrawCommand.compileInventory(inventory));
		CustomGUI.register(gui, "ROUND");

		JSONObject json = gui.serialize(true);
		CustomGUI copy = new CustomGUI();
		assertTrue(copy.build(json));
		JSONObject back = copy.serialize(true);
		// JSONObject.similar compares content regardless of key order, so matching commands pass
		// even if their keys are written in another order.
		assertTrue(json.getJSONObject("backgroundCommands").similar(back.getJSONObject("backgroundCommands")));
		assertTrue(json.getJSONObject("initCommands").similar(back.getJSONObject("initCommands")));
		// Rect, text and inventory; the button lives in initCommands, not here.
		assertEquals(3, copy.backgroundCommands.size());
		SerializableItemStack stack = copy.backgroundCommands.get(2).getInventory().getMouseSlot().itemstack;
		assertEquals(5, stack.dmg);
		assertEquals("Blade", stack.name);
		assertEquals(Arrays.asList("sharp"), stack.description);
		assertTrue(sword.nbt.similar(stack.nbt));
	}
}
