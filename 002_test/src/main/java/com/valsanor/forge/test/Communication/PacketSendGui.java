package com.valsanor.forge.test.Communication;

import com.valsanor.forge.test.CustomGUI;

import org.json.JSONObject;

/**
 * A packet that has the effect of registering a GUI remotely, between client and server.
 * 
 * @see {@link com.valsanor.forge.test.CustomGUI} The GUI Javadoc
 */
public class PacketSendGui extends Packet{

	protected CustomGUI gui;

	/** 
	 * The GUI's name/id
	 */
	String name;

	public PacketSendGui(){
		super(PacketType.SEND_GUI, PacketSendGui.class);
	}

	@PacketDataConstructor
	public PacketSendGui(JSONObject json){
		this();
		gui = new CustomGUI();
		gui.build(json.getJSONObject("g"));
		name = json.getString("n");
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
		json.put("g", gui.serialize(true));
		json.put("n", name);
		return json;
	}

	/* (non-Javadoc)
	 * @see com.valsanor.forge.test.Communication.Packet#recieve()
	 */
	@Override
	public void recieve(){
		CustomGUI.register(gui, name);
	}
}
