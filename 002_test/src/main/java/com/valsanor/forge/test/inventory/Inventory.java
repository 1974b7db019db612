package com.valsanor.forge.test.inventory;

import com.valsanor.forge.test.CustomGUI;
import com.valsanor.forge.test.JSONifiable;

import java.util.HashMap;

import net.minecraft.client.Minecraft;

import org.json.JSONObject;
import org.lwjgl.input.Keyboard;

/**
 * Slots keyed by id. Rendering draws every slot, then polls input and passes a left click on to
 * the controller.
 */
public class Inventory implements JSONifiable {

	protected static InventoryController controller = new InventoryController();
	protected String name;
	protected HashMap<Integer, InventorySlot> slots = new HashMap<Integer,InventorySlot>();
	
	public void render(CustomGUI gui) {
		// Iterates over a snapshot of the keys rather than the live key set.
		Object[] keys = slots.keySet().toArray();
		for (Object key : keys) slots.get(key).render(gui);
		
		gui.func_146274_d();
		if(CustomGUI.handler.lmb){
			// Button is always passed as 1 here; shift and ctrl count when either the left or the
			// right key is held.
			InventoryController.onClick(CustomGUI.handler.mx, CustomGUI.handler.my, Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT), Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL), Keyboard.isKeyDown(Keyboard.KEY_SPACE), 1, Minecraft.field_142025_a, this);
		}
	}
	public InventorySlot getMouseSlot() {
		// Returns the first slot with followMouse set, in HashMap order, so with several such
		// slots the choice is unspecified. Returns null if there is none.
		Integer[] keys = slots.keySet().toArray(new Integer[0]);
		for(Integer key : keys) if(slots.get(key).followMouse) return slots.get(key);
		return null;
	}
	public void addSlot(int id, InventorySlot slot) {
		slots.put(id, slot);
	}
	@Override
	public boolean build(String json) {
		return false;
	}
	@Override
	public boolean build(JSONObject json) {
		return false;
	}
	@Override
	public JSONObject serialize(boolean compress) {
		return null;
	}
}
