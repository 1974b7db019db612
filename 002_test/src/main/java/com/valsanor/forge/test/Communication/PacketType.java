package com.valsanor.forge.test.Communication;

public enum PacketType{
	/**
	 * @see {@link com.valsanor.forge.test.Communication.PacketRequestData}
	 */
	INFORMATION_REQUEST(0),
	/**
	 * @see {@link com.valsanor.forge.test.Communication.PacketSendGui}
	 */
	SEND_GUI(1),
	/**
	 * @see {@link com.valsanor.forge.test.Communication.PacketSendOverlay}
	 */
	SEND_OVERLAY(2),
	UPDATE_GUI(3),
	UPDATE_INVENTORY(4),
	UPDATE_OVERLAY(5),
	/**
	 * @see {@link com.valsanor.forge.test.Communication.PacketDeleteGui}
	 */
	DELETE_GUI(6),
	/**
	 * @see {@link com.valsanor.forge.test.Communication.PacketDeleteOverlay}
	 */
	DELETE_OVERLAY(7),
	GUI_ACTION(8),
	CLIENT_GUI_EVENT(9),
	CLIENT_INVENTORY_EVENT(10),
	DATA(11);

	int num;

	PacketType(int number){
		num = number;
	}

	public int getNumber(){
		return num;
	}

	/**
	 * Gets the packet type from the ordinal or null, if one by the correct ordinal cannot be found
	 *
	 * @param i the ordinal
	 * @return The correct packet type
	 */

	public static PacketType getPacketType(int i){
		PacketType[] t = PacketType.values();
		for(PacketType type : t){
			if(type.num == i)return type;
		}
		return null;
	}
}
