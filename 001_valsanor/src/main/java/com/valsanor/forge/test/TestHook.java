/*
 * Routes chat traffic for the GUI and overlay code. onChat checks each received chat message and
 * strips the known prefixes. Server data goes to parseData, which handles overlay commands, and
 * GUI messages go to parseGUI, which opens or registers GUIs. Data and handshake messages are
 * cancelled; GUI messages are not. sendData is the outgoing path for this class and
 * ServerInterface. key opens the "TEST" GUI from a key binding. The TestMod flags "OVERLAY-TEXT"
 * and "CGUI" gate overlay text and GUI handling.
 */
package com.valsanor.forge.test;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraftforge.client.event.ClientChatReceivedEvent;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class TestHook {
	@Mod.EventHandler
	@SubscribeEvent
	public void onChat(ClientChatReceivedEvent ev){
		String msg = ev.message.func_150260_c();
		if(msg.startsWith("[S>CDATA]")){
			msg = msg.substring("[S>CDATA]".length());
			System.out.println("DATA!:" + msg);
			this.parseData(msg);
			ev.setCanceled(true);
		} else if (msg.indexOf("[MCM_INIT_CON]") < 5 && msg.indexOf("[MCM_INIT_CON]") >= 0){
			this.sendData("[C>SDATA][INIT_CON]MCM_ENABLED");
			ev.setCanceled(true);
			System.out.println("Server handshake initiated.");
		} else if(msg.startsWith("[GUI]") && TestMod.getFlag("CGUI")){
			msg = msg.replaceFirst("\\[GUI\\]", "");
			this.parseGUI(msg);
		}
		// Every message is printed, with its prefix already stripped when a branch matched.
		System.out.println(msg);
	}
	
	public void parseData(String data){
		// Layout "[OVERLAY-name]text": the name runs to the first ']' and the rest is the text, so
		// "[OVERLAY-hp]20/20" sets overlay "hp" to "20/20".
		if(data.startsWith("[OVERLAY-") && TestMod.getFlag("OVERLAY-TEXT")){
			data = data.replaceFirst("\\[OVERLAY-", "");
			try{
				String overlayName = data.substring(0, data.indexOf(']'));
				data = data.substring(data.indexOf(']') + 1);
				System.out.println("Overlay " + overlayName);
				OverlayHandler.setOverlayText(overlayName, data);
			} catch(Exception e){
				e.printStackTrace();
			}
		} else if(data.startsWith("[DEL_OVERLAY-")){
			// replace removes every occurrence of the tag, not only the leading one. Unlike the
			// text branch, these branches have no try, so a missing ']' or a non-integer value
			// throws out of onChat.
			data = data.replace("[DEL_OVERLAY-", "");
			String overlayName = data.substring(0, data.indexOf(']'));
			OverlayHandler.removeOverlay(overlayName);
		} else if(data.startsWith("[SET_OVERLAY_X-")){
			data = data.replace("[SET_OVERLAY_X-", "");
			String overlayName = data.substring(0, data.indexOf(']'));
			data = data.substring(data.indexOf(']') + 1);
			// "[SET_OVERLAY_X-hp]10" gives overlay "hp" and position 10.
			int pos = Integer.parseInt(data);
			OverlayHandler.setOverlayX(overlayName, pos);
		} else if(data.startsWith("[SET_OVERLAY_Y-")){
			data = data.replace("[SET_OVERLAY_Y-", "");
			String overlayName = data.substring(0, data.indexOf(']'));
			data = data.substring(data.indexOf(']') + 1);
			int pos = Integer.parseInt(data);
			OverlayHandler.setOverlayY(overlayName, pos);
		} else if(data.startsWith("[SET_OVERLAY_COL-")){
			data = data.replace("[SET_OVERLAY_COL-", "");
			String overlayName = data.substring(0, data.indexOf(']'));
			data = data.substring(data.indexOf(']') + 1);
			int col = Integer.parseInt(data);
			OverlayHandler.setOverlayColor(overlayName, col);
		} else if(data.startsWith("[RESET]")) {
			// Clears every overlay, without checking any flag.
			OverlayHandler.Overlays.clear();
		}
	}
	
	public void sendData(String stuff){
		// Goes through the current client player, so it needs a player to exist.
		Minecraft m = Minecraft.func_71410_x();
		m.field_71439_g.func_71165_d(stuff);
	}
	
	public void parseGUI(String msg){
		if(msg.startsWith("[OPEN]")){
			msg = msg.replace("[OPEN]", "");
			CustomGUI.showGui(msg);
		} else if(msg.startsWith("[REGISTER]")){
			// 10 is the length of "[REGISTER]". Brackets then become braces, so "[name:x]" is read
			// as the JSON object {name:x}; brackets meant as arrays also become objects.
			msg = msg.substring(10);
			msg = msg.replace(']', '}').replace('[', '{');
			System.out.println("Kinda-parsed JSON message:" +msg);
			try{
				System.out.println("Tokenizing");
				JSONTokener tokener = new JSONTokener(msg);
				System.out.println("Tokenized");
				JSONObject json = new JSONObject(tokener);
				if(json.has("name")){
					// The value is discarded, but getString throws when "name" is not a string,
					// which skips registration.
					json.getString("name");
					CustomGUI g = new CustomGUI();
					g.build(json);
					System.out.println("Registered GUI " + g + "!");
				}		
			} catch(JSONException e){
				System.out.println("Failed to process the JSON\n" + e.getLocalizedMessage());
			}
		}
	}
	
	@SubscribeEvent
	public void key(InputEvent.KeyInputEvent ev){
		EntityClientPlayerMP p = Minecraft.func_71410_x().field_71439_g;
		// Opens the GUI when buttonB's check returns true and buttonA's does not.
		if(!KeyBindings.buttonA.func_151468_f() && KeyBindings.buttonB.func_151468_f()){
			TestMod.showPlayerGUI(p, CustomGUI.getActiveGUI("TEST").getIndex());
		}
	}
}
