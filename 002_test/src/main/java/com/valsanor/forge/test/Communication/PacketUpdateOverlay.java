/*
 * Carries a partial overlay update as a JSON object, where key n names the overlay and the
 * optional keys x, y, c and t give its position, color and text. send queues the packet with
 * PacketSender. recieve applies each key that is present through OverlayHandler and leaves absent
 * properties as they were. The setters write into the same JSON object that toJSON returns.
 */
package com.valsanor.forge.test.Communication;

import com.valsanor.forge.test.OverlayHandler;

import org.json.JSONObject;

public class PacketUpdateOverlay extends Packet{
	public JSONObject data;

	@PacketDataConstructor
	public PacketUpdateOverlay(JSONObject data) {
		super(PacketType.UPDATE_OVERLAY,PacketUpdateOverlay.class);
		this.data = data;
	}
	

	public PacketUpdateOverlay(){
		super(PacketType.UPDATE_OVERLAY,PacketUpdateOverlay.class);
	}

	@Override
	public void send() {
		PacketSender.queue(this);
	}

	@Override
	public JSONObject toJSON() {
		return this.data;
	}
	@Override
	public void recieve() {
		
		// getString throws when n is absent, so every overlay update must name its target.
		String name = data.getString("n");
		
		if(data.has("x")){
			OverlayHandler.setOverlayX(name, data.getInt("x"));
		}
		if(data.has("y")){
			OverlayHandler.setOverlayY(name, data.getInt("y"));
		}
		if(data.has("c")){
			OverlayHandler.setOverlayColor(name, data.getInt("c"));
		}
		if(data.has("t")){
			OverlayHandler.setOverlayText(name, data.getString("t"));
		}
	}

	public void setX(int x) {
		data.put("x", x);		
	}
	public void setY(int y) {
		data.put("y", y);
	}
	public void setColor(int c) {
		data.put("c", c);
	}
	
	
	public void setText(String text) {
		data.put("t", text);
	}

}
