/*
 * Holds a named set of item slots keyed by integer id, draws them, and passes left clicks to
 * InventoryController. Its JSON form, {"n": name, "s": {...}}, goes through build and serialize,
 * and each slot converts itself. getMouseSlot finds the slot marked to follow the cursor, which
 * InventoryController treats as the held stack.
 */
package com.valsanor.forge.test.inventory;

import com.valsanor.forge.test.CustomGUI;
import com.valsanor.forge.test.JSONifiable;

import java.util.HashMap;

import net.minecraft.client.Minecraft;

import org.json.JSONObject;
import org.lwjgl.input.Keyboard;

public class Inventory implements JSONifiable {

	protected static InventoryController controller = new InventoryController();
	protected String name;
	/**
	 * build fills these keys from the string keys of the s object, and serialize writes them back
	 * with toString.
	 */
	protected HashMap<Integer, InventorySlot> slots = new HashMap<Integer,InventorySlot>();
	
	public void render(CustomGUI gui) {
		// Iterates over a copy of the key set, so the loop does not walk the live HashMap while
		// slots draw.
		Object[] keys = slots.keySet().toArray();
		for (Object key : keys) slots.get(key).render(gui);
		
		// The click check below reads CustomGUI.handler after this call.
		gui.func_146274_d();
		if(CustomGUI.handler.lmb){
			// Runs on each render call while lmb is set, passing button 1 and whether either shift
			// key, either control key and space are held.
			InventoryController.onClick(CustomGUI.handler.mx, CustomGUI.handler.my, Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT), Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL), Keyboard.isKeyDown(Keyboard.KEY_SPACE), 1, Minecraft.field_142025_a, this);
		}
	}
	public InventorySlot getMouseSlot() {
		Integer[] keys = slots.keySet().toArray(new Integer[0]);
		// Returns the first slot found with followMouse set, or null; HashMap order is
		// unspecified, so with several such slots the one returned is not fixed.
		for(Integer key : keys) if(slots.get(key).followMouse) return slots.get(key);
		return null;
	}
	public void addSlot(int id, InventorySlot slot) {
		slots.put(id, slot);
	}
	@Override
	public boolean build(String json) {
		return build(new JSONObject(json));
	}
	/**
	 * Reads {"n": name, "s": {"<slot id>": slot, ...}}; the slots replace any earlier ones.
	 */
	@Override
	public boolean build(JSONObject json) {
		// A missing n leaves the name null.
		name = json.optString("n", null);
		slots = new HashMap<Integer,InventorySlot>();
		JSONObject s = json.optJSONObject("s");
		if(s != null) for(String key : s.keySet()) {
			InventorySlot slot = new InventorySlot();
			slot.build(s.getJSONObject(key));
			// Integer.parseInt throws NumberFormatException for a non-numeric key, and the
			// exception leaves build.
			addSlot(Integer.parseInt(key), slot);
		}
		return true;
	}
	@Override
	public JSONObject serialize(boolean compress) {
		JSONObject s = new JSONObject();
		for(Integer key : slots.keySet()) s.put(key.toString(), slots.get(key).serialize(compress));
		JSONObject json = new JSONObject();
		json.put("n", name);
		json.put("s", s);
		return json;
	}
}
