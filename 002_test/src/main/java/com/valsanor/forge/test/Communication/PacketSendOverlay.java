/*
 * Moves one named overlay's text, colour and position as JSON. On receipt it stores the overlay in
 * OverlayHandler.Overlays under its name. The JSON constructor reads the same keys that toJSON
 * writes, so a round trip keeps the same values.
 */
package com.valsanor.forge.test.Communication;

import com.valsanor.forge.test.Overlay;
import com.valsanor.forge.test.OverlayHandler;

import org.json.JSONObject;

public class PacketSendOverlay extends Packet{
	
	protected Overlay overlay;
	
	protected String name;
	
	@PacketDataConstructor
	public PacketSendOverlay(JSONObject data) {
		super(PacketType.SEND_OVERLAY, PacketSendOverlay.class);
		// A missing key, or a non-integer x, y or c, throws JSONException before the overlay is
		// created.
		int x = data.getInt("x");
		int y = data.getInt("y");
		int c = data.getInt("c");
		String text = data.getString("t");
		name = data.getString("n");
		overlay = new Overlay(text, x, y, c);
	}

	public Overlay getOverlay(){
		return overlay;
	}
	
	public PacketSendOverlay(Overlay o, String name){
		super(PacketType.SEND_OVERLAY, PacketSendOverlay.class);
		overlay = o;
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
		json.put("t", overlay.getText());
		json.put("c", overlay.getColor());
		json.put("x", overlay.getX());
		json.put("y", overlay.getY());
		json.put("n", name);
		return json;
	}

	/* (non-Javadoc)
	 * @see com.valsanor.forge.test.Communication.Packet#recieve()
	 */
	@Override
	public void recieve(){
		// put replaces any overlay already stored under this name.
		OverlayHandler.Overlays.put(name, overlay);
	}
}
