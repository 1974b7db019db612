/*
 * Checks an inventory screen: how slots draw, which click sends one JSON report to the server and
 * with which action, and how a slot takes a dropped stack.
 */
package com.valsanor.forge.test.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valsanor.forge.test.TestMod;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

import standin.Client;

public class InventoryTest {
	/** A mouse slot holding nothing and a framed slot of 5 dirt at 30,10. */
	static final String BAG = "[GUI][REGISTER][name:BAG,backgroundCommands:[0:[ACTION:5,i:[n:bag,s:["
			+ "0:[f:true,i:[i:3]],1:[x:30,y:10,d:true,e:true,i:[i:3,c:5]]]]]]]";

	@BeforeClass
	public static void load() throws Exception {
		Client.start(TestMod.class);
	}

	@Test
	public void slotsDrawAndAClickOnOneReportsOnce() {
		String out = Client.play("/key 1", BAG, "[GUI][OPEN]BAG", "/frame");
		// The slot at 30,10 gets a frame from 29,9 to 47,27, and its dirt is centred at 38,18,
		// which is 8 past each corner coordinate.
		assertTrue(out.contains("rect 29,9 to 47,27 colour ff808080"));
		assertTrue(out.contains("block 3:0 centred at 38,18"));

		// 44,24 lies inside the frame, and exactly one report is expected, with the mouse slot
		// under "1" and the clicked slot under "2".
		out = Client.play("/click 44 24");
		assertEquals(1, out.split("to server: \\{", -1).length - 1);
		JSONObject event = new JSONObject(out.substring(out.indexOf("to server: {") + 11).split("\n")[0]);
		assertEquals("BAG", event.getString("n"));
		assertEquals(InventoryEvent.InventoryAction.PICKUP_ALL.ordinal(), event.getInt("a"));
		assertTrue(event.getJSONObject("1").getBoolean("f"));
		assertEquals(30, event.getJSONObject("2").getInt("x"));
		// 100,100 meets no slot, so nothing is sent.
		assertFalse(Client.play("/click 100 100").contains("to server: {"));
	}

	@Test
	public void actionFollowsTheMouseSlotAndShift() {
		Client.play("/key 1", "[GUI][REGISTER][name:HELD,backgroundCommands:[0:[ACTION:5,i:[s:["
				+ "0:[f:true,i:[i:3,c:4]],1:[x:30,y:10,i:[i:3,c:5]]]]]]]", "[GUI][OPEN]HELD");
		// With 4 dirt held, the click places all of it; holding Shift, the same click places one,
		// and on BAG the Shift click picks up half instead.
		assertTrue(Client.play("/click 35 15").contains("\"a\":" + InventoryEvent.InventoryAction.PLACE_ALL.ordinal()));
		Keyboard.setEvent(Keyboard.KEY_LSHIFT, '\0', true);
		try {
			assertTrue(Client.play("/click 35 15").contains("\"a\":" + InventoryEvent.InventoryAction.PLACE_ONE.ordinal()));
			Client.play(BAG, "[GUI][OPEN]BAG");
			assertTrue(Client.play("/click 35 15").contains("\"a\":" + InventoryEvent.InventoryAction.PICKUP_HALF.ordinal()));
		} finally {
			Keyboard.setEvent(Keyboard.KEY_LSHIFT, '\0', false);
		}
	}

	@Test
	public void dropStackFillsTheSlotAndGivesBackTheRest() {
		SerializableItemStack held = new SerializableItemStack();
		held.id = 3;
		held.dmg = 2;
		InventorySlot slot = new InventorySlot(held, 0, 0, false);
		SerializableItemStack offered = held.duplicate();
		offered.count = 70;
		// The offered stack copies the held id and damage; the slot is expected to stop at 64 and
		// hand back 6 of the 70.
		assertEquals(6, slot.dropStack(offered).count);
		assertEquals(64, slot.itemstack.count);
	}
}
