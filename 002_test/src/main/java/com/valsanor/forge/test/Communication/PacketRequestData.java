package com.valsanor.forge.test.Communication;

import org.json.JSONObject;

/**
 * Context - sent to the client to request information; answered with a PacketData
 *
 */
public class PacketRequestData extends Packet{

	public PacketRequestData(){
		super(PacketType.INFORMATION_REQUEST, PacketRequestData.class);
	}

	@PacketDataConstructor
	public PacketRequestData(JSONObject json){
		this();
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
		return new JSONObject();
	}

	/* (non-Javadoc)
	 * @see com.valsanor.forge.test.Communication.Packet#recieve()
	 */
	@Override
	public void recieve(){
		PacketData data = new PacketData();
		data.send();
	}




}
