/*
 * Forwards input events from a CustomGUI to the server as bracket-tagged strings, passing each one
 * to TestHook.sendData through the shared TestMod.hook. Mouse clicks, GUI button presses and key
 * presses each become a string that starts with "[C>SEVENT]" and carries the GUI's registered
 * entry, the event kind and the live LWJGL event values. Boolean switches decide which kinds are
 * sent. When raw keys are off, allowed_keys lets chosen key codes through. build loads these
 * settings from JSON and serialize writes them back.
 */
package com.valsanor.forge.test;

import com.valsanor.utils.StringUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;

import org.json.JSONArray;
import org.json.JSONObject;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class ServerInterface implements JSONifiable {
		/**
		 * All switches start true and stay that way until build overwrites them from JSON.
		 */
		public boolean
			sendRawClick = true,
			sendRawKey = true,
			sendButton = true,
			sendRawMove = true,
			sendRawDrag = true,
			sendRawUp = true;
		/**
		 * Keyboard key codes that are still forwarded when sendRawKey is false.
		 */
		public HashSet<Integer> allowed_keys = new HashSet<Integer>();
		
		/**
		 * State and button are read from the LWJGL mouse event being handled, so this must run
		 * during that event, e.g. "[C>SEVENT][GUI-...][EV-CLICK][STATE-true][BTN-0][MAC-...]".
		 */
		public void mouseClick(CustomGUI g){
			if(this.sendRawClick){
				TestMod.hook.sendData(
					"[C>SEVENT]" +
					"[GUI-" +
					CustomGUI.registerIndex.get(g.getIndex()) +
					"]" +
					"[EV-CLICK]" +
					"[STATE-" +
					Mouse.getEventButtonState() +
					"]" +
					"[BTN-" +
					Mouse.getEventButton() +
					"]" +
					"[MAC-" +
					Minecraft.field_142025_a +
					"]"
				);
			}
		}
		/**
		 * Same layout as mouseClick but tagged EV-BTN and followed by the id passed in.
		 */
		public void btnClick(CustomGUI g, int id){
			if(this.sendButton){
				TestMod.hook.sendData(
					"[C>SEVENT]" +
					"[GUI-" +
					CustomGUI.registerIndex.get(g.getIndex()) +
					"]" +
					"[EV-BTN]" +
					"[STATE-" +
					Mouse.getEventButtonState() +
					"]" +
					"[BTN-" +
					Mouse.getEventButton() +
					"]" +
					"[MAC-" +
					Minecraft.field_142025_a +
					"]" +
					"[ID-" +
					id +
					"]"
				);
			}
		}
		
		public void keyboard(CustomGUI g){
			if(this.sendRawKey){
				this.sendKey(g);
			}else{
				// The filter compares the key code, not the typed character.
				if(this.allowed_keys.contains(Keyboard.getEventKey())){
					this.sendKey(g);
				}
			}
		}
		public boolean isAllowed(char c){
			// "\w*" matching a one-character string accepts a letter, digit or underscore and
			// rejects spaces, brackets and other punctuation.
			Pattern p = Pattern.compile("\\w*");
			String str = Character.toString(c);
			Matcher m = p.matcher(str);
			return m.matches();
		}
		public void sendKey(CustomGUI g){
			TestMod.hook.sendData(
				"[C>SEVENT]" +
				"[GUI-" +
				CustomGUI.registerIndex.get(g.getIndex()) +
				"]" +
				"[EV-KEY]" +
				"[STATE-" +
				Keyboard.getEventKeyState() +
				"]" +
				"[KEY_NUM-" +
				Keyboard.getEventKey() +
				"]" +
				"[MAC-" +
				Minecraft.field_142025_a +
				"]" +
				(this.isAllowed(Keyboard.getEventCharacter())? "[CHAR-" + Keyboard.getEventCharacter() + "]" : "")
			);
		}
		
		public void sendDrag(CustomGUI g){
			if(!this.sendRawDrag) return;
		}
		
		@Override
		public boolean build(JSONObject json) {
			// optBoolean returns false for a missing key, so a flag absent from the JSON is turned
			// off rather than kept at true.
			this.sendButton = json.optBoolean("send.button");
			this.sendRawClick = json.optBoolean("send.click");
			this.sendRawDrag = json.optBoolean("send.drag");
			this.sendRawKey = json.optBoolean("send.key");
			this.sendRawMove = json.optBoolean("send.move");
			this.sendRawUp = json.optBoolean("send.up");
			try{
				// The set is replaced before reading. A missing or non-array "allowed_keys" makes
				// getJSONArray throw, which lands in the catch and leaves the set empty.
				this.allowed_keys = new HashSet<Integer>();
				JSONArray arr  = json.getJSONArray("allowed_keys");
				if(arr != null){
					for(int i = 0; i < arr.length(); i++)
						allowed_keys.add(arr.optInt(i));
				}
			} catch(Exception e){
				StringUtils.warnln("Unable to retrieve valid keys");
			}
			// Returns false whether or not anything was read.
			return false;
		}

		@Override
		public boolean build(String raw) {
			return this.build(new JSONObject(raw));
		}

		@Override
		public JSONObject serialize(boolean verbose) {
			JSONObject json = new JSONObject();
			// Outside verbose mode only true flags are written. build reads absent flags as false,
			// so a round trip keeps every value.
			if(verbose || this.sendButton)
				json.put("send.button", this.sendButton);
			if(verbose || this.sendRawClick)
				json.put("send.click", this.sendRawClick);
			if(verbose || this.sendRawDrag)
				json.put("send.drag", this.sendRawDrag);
			if(verbose || this.sendRawKey)
				json.put("send.key", this.sendRawKey);
			if(verbose || this.sendRawMove)
				json.put("send.move", this.sendRawMove);
			if(verbose || this.sendRawUp)
				json.put("send.up", this.sendRawUp);
			if(verbose || !this.allowed_keys.isEmpty()){
				Iterator<Integer> i = this.allowed_keys.iterator();
				// Placeholder entries so allowed_keys is always written as an array
				if(this.allowed_keys.size() < 2){
					json.accumulate("allowed_keys", -2);
					json.accumulate("allowed_keys", -1);
				}
				while(i.hasNext()){
					json.accumulate("allowed_keys", i.next());
				}
			}
			return json;
		}
	}
