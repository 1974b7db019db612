/*
 * Maps each PacketType to a packet class and builds packets from incoming JSON by reflection. The
 * static block fills the map, and every subclass constructor adds its own entry again. Subclasses
 * supply toJSON, send and recieve, and sendPacket hands JSON text to the client player object.
 */
package com.valsanor.forge.test.Communication;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

import net.minecraft.client.Minecraft;

import org.json.JSONObject;

/**
	Represents a packet, of course.
 *
 */
public abstract class Packet < child extends Packet >{

	protected static HashMap<PacketType, Class> packets = new HashMap<PacketType, Class>();
	static {
		packets.put(PacketType.INFORMATION_REQUEST, PacketRequestData.class);
		packets.put(PacketType.SEND_GUI, PacketSendGui.class);
		packets.put(PacketType.SEND_OVERLAY, PacketSendOverlay.class);
		packets.put(PacketType.UPDATE_GUI, PacketUpdateGui.class);
		packets.put(PacketType.UPDATE_OVERLAY, PacketUpdateOverlay.class);
		packets.put(PacketType.DELETE_GUI, PacketDeleteGui.class);
		packets.put(PacketType.DELETE_OVERLAY, PacketDeleteOverlay.class);
		packets.put(PacketType.DATA, PacketData.class);
	}

	protected PacketType type;

	public Packet(PacketType type, Class child) {
		this.type = type;
		// Overwrites this type's entry; the subclasses shown pass their own class, so the stored
		// value stays the same.
		packets.put(type, child);
	}

	public PacketType getType() {
		return type;
	}

	public abstract void send();

	protected void sendPacket(JSONObject json) {
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71439_g.func_71165_d(json.toString());
	}

	public abstract JSONObject toJSON();

	public static Class getClassFromType(PacketType type) {
		return packets.get(type);
	}

	@SuppressWarnings("rawtypes")
	public static Packet<?> getPacketFromType(PacketType type, JSONObject data) throws InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
		Class c = getClassFromType(type);
		if (c == null)
			return null;
		// Only public constructors are searched, and the first one marked PacketDataConstructor is
		// called with the JSON. Null is returned when the type is unmapped or when no constructor
		// is marked.
		Constructor[] constructors = c.getConstructors();
		for (Constructor constructor : constructors) {
			if (constructor.isAnnotationPresent(PacketDataConstructor.class)) {
				return (Packet<?>) constructor.newInstance(data);
			}
		}
		return null;
	}

	public abstract void recieve();
}
