/*
 * Carries a GUI name in key n. On receipt it drops that GUI from the client register and from the
 * index-to-name map.
 */
package com.valsanor.forge.test.Communication;

import com.valsanor.forge.test.CustomGUI;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class PacketDeleteGui extends Packet{

	protected String name;

	public PacketDeleteGui(){
		super(PacketType.DELETE_GUI, PacketDeleteGui.class);
	}

	@PacketDataConstructor
	public PacketDeleteGui(JSONObject json){
		this();
		// getString throws JSONException when n is absent, so the JSON route never builds this
		// packet without a name.
		name = json.getString("n");
	}

	public PacketDeleteGui(String name){
		this();
		this.name = name;
	}

	/* (non-Javadoc)
	 * @see com.valsanor.forge.test.Communication.Packet#send()
	 */
	@Override
	public void send(){
		PacketSender.queue(this);
	}

	/* (non-Javadoc)
	 * @see com.valsanor.forge.test.Communication.Packet#toJSON()
	 */
	@Override
	public JSONObject toJSON(){
		JSONObject json = new JSONObject();
		json.put("n", name);
		return json;
	}

	/* (non-Javadoc)
	 * @see com.valsanor.forge.test.Communication.Packet#recieve()
	 */
	@Override
	public void recieve(){
		CustomGUI.clientRegister.remove(name);
		Set<Map.Entry<Integer, String>> keys = CustomGUI.registerIndex.entrySet();
		Iterator<Map.Entry<Integer, String>> i = keys.iterator();
		while(i.hasNext()){
			Map.Entry<Integer, String> entry = i.next();
			// A null name matches a null value; otherwise values are compared with equals. Only
			// the first matching index is removed, and returning right after remove stops
			// iterating the map that was just changed.
			if(entry.getValue() == name || (name != null && name.equals(entry.getValue()))){
				CustomGUI.registerIndex.remove(entry.getKey());
				System.out.println("Deleted GUI "+entry.getValue()+" ("+Integer.toString(entry.getKey())+")");
				return;
			}
		}
	}

}
