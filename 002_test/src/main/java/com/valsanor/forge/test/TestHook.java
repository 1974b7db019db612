/*
 * Turns marked chat messages into overlay, GUI and packet actions. onChat strips the [S>CDATA]
 * marker and gives the rest to parseData, which handles overlay text commands and passes anything
 * else to parse. parse undoes the escaping, reads a JSON array of k/v pairs and calls recieve on
 * each packet built by getPacket.
 */
package com.valsanor.forge.test;

import com.valsanor.forge.test.Communication.Packet;
import com.valsanor.forge.test.Communication.PacketType;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraftforge.client.event.ClientChatReceivedEvent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class TestHook {

	@Mod.EventHandler
	@SubscribeEvent
	public void onChat(ClientChatReceivedEvent ev) {
		String msg = ev.message.func_150260_c();
		// Data messages are cancelled so they are not shown. The marker may sit anywhere, and all
		// text before it is discarded.
		if (msg.contains("[S>CDATA]")) {
			msg = msg.substring(msg.indexOf("[S>CDATA]") + "[S>CDATA]".length());
			System.out.println("DATA!:" + msg);
			this.parseData(msg);
			ev.setCanceled(true);
		}
		else if (msg.indexOf("[MCM_INIT_CON]") < 5 && msg.indexOf("[MCM_INIT_CON]") >= 0) {
			sendData("[C>SDATA][INIT_CON]MCM_ENABLED");
			ev.setCanceled(true);
			System.out.println("Server handshake initiated.");
		}
		else if (msg.startsWith("[GUI]") && TestMod.getFlag("CGUI")) {
			msg = msg.replaceFirst("\\[GUI\\]", "");
			parseGUI(msg);
		}
		System.out.println(msg);
	}
	public void parseData(String data) {
		// The form is [OVERLAY-name]text; for [OVERLAY-clock]hello the name is clock and the text
		// is hello. Only this branch catches errors, such as a missing ].
		if (data.startsWith("[OVERLAY-") && TestMod.getFlag("OVERLAY-TEXT")) {
			data = data.replaceFirst("\\[OVERLAY-", "");
			try {
				String overlayName = data.substring(0, data.indexOf(']'));
				data = data.substring(data.indexOf(']') + 1);
				System.out.println("Overlay " + overlayName);
				OverlayHandler.setOverlayText(overlayName, data);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		else if (data.startsWith("[DEL_OVERLAY-")) {
			// replace removes every occurrence of the prefix, not only the first. A missing ]
			// makes substring throw out of parseData.
			data = data.replace("[DEL_OVERLAY-", "");
			String overlayName = data.substring(0, data.indexOf(']'));
			OverlayHandler.removeOverlay(overlayName);
		}
		else if (data.startsWith("[SET_OVERLAY_X-")) {
			data = data.replace("[SET_OVERLAY_X-", "");
			String overlayName = data.substring(0, data.indexOf(']'));
			data = data.substring(data.indexOf(']') + 1);
			int pos = Integer.parseInt(data);
			OverlayHandler.setOverlayX(overlayName, pos);
		}
		else if (data.startsWith("[SET_OVERLAY_Y-")) {
			data = data.replace("[SET_OVERLAY_Y-", "");
			String overlayName = data.substring(0, data.indexOf(']'));
			data = data.substring(data.indexOf(']') + 1);
			int pos = Integer.parseInt(data);
			OverlayHandler.setOverlayY(overlayName, pos);
		}
		else if (data.startsWith("[SET_OVERLAY_COL-")) {
			data = data.replace("[SET_OVERLAY_COL-", "");
			String overlayName = data.substring(0, data.indexOf(']'));
			data = data.substring(data.indexOf(']') + 1);
			int col = Integer.parseInt(data);
			OverlayHandler.setOverlayColor(overlayName, col);
		}
		else if (data.startsWith("[RESET]")) {
			OverlayHandler.Overlays.clear();
		}
		else {
			parse(data);
		}
	}
	public void sendData(String stuff) {
		Minecraft m = Minecraft.func_71410_x();
		m.field_71439_g.func_71165_d(stuff);
	}
	public void parseGUI(String msg) {
		if (msg.startsWith("[OPEN]")) {
			msg = msg.replace("[OPEN]", "");
			CustomGUI.showGui(msg);
		}
		else if (msg.startsWith("[REGISTER]")) {
			// Skips the ten characters of [REGISTER], then swaps square brackets for braces, so
			// the body uses [ ] in place of { }.
			msg = msg.substring(10);//'[REGISTER]' contains 10 char's
			msg = msg.replace(']', '}').replace('[', '{');
			System.out.println("Kinda-parsed JSON message:" + msg);

			try {
				System.out.println("Tokenizing");
				JSONTokener tokener = new JSONTokener(msg);
				System.out.println("Tokenized");
				JSONObject json = new JSONObject(tokener);
				// Only objects with a name key are built. A JSONException from tokenizing or
				// parsing is printed and dropped.
				if (json.has("name")) {
					json.getString("name");
					CustomGUI gui = new CustomGUI();
					gui.build(json);
					System.out.println("Registered GUI " + gui + "!");
				}
			}
			catch (JSONException e) {
				System.out.println("Failed to process the JSON\n" + e.getLocalizedMessage());
			}

		}
	}
	@SubscribeEvent
	public void key(InputEvent.KeyInputEvent ev) {
		EntityClientPlayerMP p = Minecraft.func_71410_x().field_71439_g;
		// Opens the GUI at the index of the active TEST GUI only when func_151468_f is false for
		// buttonA and true for buttonB.
		if (!KeyBindings.buttonA.func_151468_f() && KeyBindings.buttonB.func_151468_f())
			TestMod.showPlayerGUI(p, CustomGUI.getActiveGUI("TEST").getIndex());
	}

	protected boolean isValidUnicode(ArrayList<Character> chars) {
		if (chars.size() < 6)
			return false;
		if (chars.get(0) == '\\' && (Character.toUpperCase(chars.get(1)) == 'U')) {
			for (int i = 2; i < 6; i++) {
				if (Character.digit(chars.get(i), 16) < 0) {
					return false;
				}
			}
		}
		else {
			return false;
		}
		return true;
	}
	/**
	 * Looks at up to eight leading characters. A valid escape yields the char whose code is its
	 * four hex digits; otherwise the first character is returned as is.
	 */
	protected char getNextChar(ArrayList<Character> chars) {
		ArrayList<Character> head = new ArrayList<Character>();
		for (int i = 0; i < Math.min(chars.size(), 8); i++) {
			head.add(chars.get(i));
		}
		if (isValidUnicode(head)) {
			String uNums = "";
			for (int i = 2; i < 6; i++) {
				if (Character.digit(head.get(i), 16) >= 0) {
					uNums = uNums + head.get(i);
				}
				else {
					break;
				}
			}
			return (char) Integer.parseInt(uNums, 16);
		}
		else {
			return (chars.get(0));
		}
	}
	protected ArrayList<Character> unicodeitize(ArrayList<Character> chars) {
		ArrayList<Character> decoded = new ArrayList<Character>();
		while (chars.size() > 0) {
			decoded.add(getNextChar(chars));
			chars.subList(0, isValidUnicode(chars) ? 6 : 1).clear();
		}
		return decoded;
	}
	protected String fixSentString(String s) {
		// Brackets are swapped before escapes are decoded, so a bracket sent as an escape stays a
		// literal bracket, while raw brackets become braces.
		String t = s.replaceAll("]", "}").replaceAll("\\[", "{");
		char[] chars = t.toCharArray();
		ArrayList<Character> characters = new ArrayList<Character>();
		for (char c : chars) {
			characters.add(c);
		}
		characters = unicodeitize(characters);
		String q = "";
		for (int i = 0; i < characters.size(); i++) {
			q = q + Character.toString(characters.get(i));
		}
		return q;
	}

	public void parse(String s) {
		s = fixSentString(s);
		// A malformed array throws JSONException here, outside the try for each element, which
		// ends parsing of the whole message.
		JSONArray arr = new JSONArray(s);
		for (int i = 0; i < arr.length(); i++) {
			JSONObject json = arr.getJSONObject(i);
			Packet<?> p = null;
			try {
				p = getPacket(json);
			}
			catch (IllegalAccessException e) {
				e.printStackTrace();
			}
			catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
			catch (InvocationTargetException e) {
				e.printStackTrace();
			}
			catch (JSONException e) {
				e.printStackTrace();
			}
			catch (NoSuchMethodException e) {
				e.printStackTrace();
			}
			catch (SecurityException e) {
				e.printStackTrace();
			}
			catch (InstantiationException e) {
				e.printStackTrace();
			}
			// An element gives null, and is skipped, when building it fails, when its k names no
			// type, or when its class has no marked constructor.
			if (p != null) {
				p.recieve();
			}
		}
	}

	@SuppressWarnings("rawtypes")
	public Packet<?> getPacket(JSONObject json) throws IllegalAccessException, IllegalArgumentException,
			InvocationTargetException, JSONException, NoSuchMethodException, SecurityException,
			InstantiationException {
		// k holds the PacketType number, not its ordinal, and v holds the packet's own JSON.
		int cmd = json.getInt("k");
		PacketType type = PacketType.getPacketType(cmd);
		if (type == null)
			return null;
		return Packet.getPacketFromType(type, json.getJSONObject("v"));
	}

	public void sendData() {
	}

}
