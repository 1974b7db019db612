/*
 * A packet of type UPDATE_GUI whose send and recieve do nothing, whose toJSON returns null and
 * whose JSON constructor ignores its argument.
 */
package com.valsanor.forge.test.Communication;

import org.json.JSONObject;

public class PacketUpdateGui extends Packet {

	public PacketUpdateGui() {
		super(PacketType.UPDATE_GUI,PacketUpdateGui.class);
	}
	
	@PacketDataConstructor
	public PacketUpdateGui(JSONObject data){
		this();
	}

	@Override
	public void send() {
		
	}

	@Override
	public JSONObject toJSON() {
		return null;
	}

	@Override
	public void recieve() {
		
	}

}
