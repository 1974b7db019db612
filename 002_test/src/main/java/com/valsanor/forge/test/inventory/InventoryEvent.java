/*
 * Describes one slot interaction (a source slot, a target slot, the inventory, an action and the
 * name of the open GUI) and sends it as JSON text through TestMod.hook. serialize and
 * build(JSONObject) mirror each other with the keys n, 1, 2, i and a, and the action is stored as
 * its ordinal. Building creates fresh slot and inventory objects, so a rebuilt event shares none
 * of them with local ones.
 */
package com.valsanor.forge.test.inventory;

import com.valsanor.forge.test.CustomGUI;
import com.valsanor.forge.test.JSONifiable;
import com.valsanor.forge.test.TestMod;

import org.json.JSONObject;

public class InventoryEvent implements JSONifiable{
	
	public enum InventoryAction{
		PICKUP_ALL,
		PLACE_ALL,
		PLACE_ONE,
		PICKUP_HALF,
		PICKUP_ONE,
		PLACE_SOME; //Place as many as can be grabbed from cursor
		/**
		 * Linear search over values(); an ordinal outside 0..5, such as 6, returns null.
		 */
		public static InventoryAction get(int ordinal) {
			InventoryAction[] as=values();
			for(InventoryAction a:as) if(a.ordinal()==ordinal) return a;
			return null;
		}
	}
	/**
	 * When InventoryController creates the event, slot1 is the mouse slot and slot2 the clicked
	 * slot.
	 */
	public InventorySlot slot1,slot2;
	public Inventory i;
	public InventoryAction a;
	public String guiName;
	public InventoryEvent(InventorySlot slot1, InventorySlot slot2, Inventory i, InventoryAction a,CustomGUI gui) {
		super();
		this.slot1 = slot1;
		this.slot2 = slot2;
		this.i = i;
		this.a = a;
		this.guiName=gui.getName();
	}
	public void send(){
		// Sends the compressed form as JSON text.
		TestMod.hook.sendData(serialize(true).toString());
	}
	@Override
	public boolean build(String json) {
		// Returns false without parsing; only the JSONObject overload restores an event.
		return false;
	}
	@Override
	public boolean build(JSONObject json) {
		slot1 = new InventorySlot();
		
		slot2 = new InventorySlot();
		
		// getJSONObject, getString and getInt throw when a key is missing, so a partial message
		// fails part way, after some fields have already been replaced.
		slot1.build(json.getJSONObject("1"));
		slot2.build(json.getJSONObject("2"));
		guiName=json.getString("n");
		i = new Inventory();
		i.build(json.getJSONObject("i"));
		a = InventoryAction.get(json.getInt("a"));
		return true;
	}
	@Override
	public JSONObject serialize(boolean compress) {
		JSONObject json = new JSONObject();
		json.put("n",this.guiName);
		
		json.put("1",slot1.serialize(compress));
		
		json.put("2", slot2.serialize(compress));
		
		// The inventory is compressed whatever the compress argument is.
		json.put("i", i.serialize(true));
		// The action travels as its ordinal, for example PLACE_ONE as 2, so reordering
		// InventoryAction changes what existing messages mean.
		json.put("a", a.ordinal());
		return json;
	}
}
