/*
 * Carries an overlay name in key n and, on receipt, passes it to OverlayHandler.removeOverlay. The
 * JSON constructor delegates to the String one, so both routes register the type.
 */
package com.valsanor.forge.test.Communication;

import com.valsanor.forge.test.OverlayHandler;

import org.json.JSONObject;

/**
	Context: Sent by the server to the client
 *
 */
public class PacketDeleteOverlay extends Packet{
	
	protected String name;
	
	@PacketDataConstructor
	public PacketDeleteOverlay(JSONObject data){		
		// getString throws JSONException if n is missing, so construction fails instead of
		// producing a null name.
		this(data.getString("n"));
	}
	
	public PacketDeleteOverlay(String name){
		super(PacketType.DELETE_OVERLAY, PacketDeleteOverlay.class);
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
		OverlayHandler.removeOverlay(name);
	}
	
	
}
