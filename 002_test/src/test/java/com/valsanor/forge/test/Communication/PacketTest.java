package com.valsanor.forge.test.Communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valsanor.forge.test.CustomGUI;
import com.valsanor.forge.test.TestHook;
import com.valsanor.forge.test.TestMod;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.Client;

/** Batches from the server as PacketSender escapes them, through the chat line. */
public class PacketTest {
	@BeforeClass
	public static void load() throws Exception {
		Client.start(TestMod.class);
	}

	static String batch(String packets) {
		return "[S>CDATA]" + new PacketSender().fixString(packets);
	}

	static String unescape(final String sent) {
		return new TestHook() {
			String back() {
				return fixSentString(sent);
			}
		}.back();
	}

	@Test
	public void escapingGivesBackAnyText() {
		String text = "[{\"k\":2}] \\u000058 5 é\n\u2603";
		assertEquals(text, unescape(new PacketSender().fixString(text)));
		assertEquals("\\u003a", new PacketSender().fixString(":"));
		assertEquals("\"\u00e9\"", unescape("\\u0022\\u00E9\\u0022"));
	}

	@Test
	public void batchAddsAnOverlayAndAnswersAnInformationRequest() {
		String out = Client.play("/key 1", batch("[{k:2,v:{n:hud,t:Hello,x:5,y:7,c:16711680}},{k:0,v:{}}]"), "/frame");
		assertTrue(out.contains("text \"Hello\" at 5,7 colour ff0000 with shadow"));
		String line = out.substring(out.indexOf("to server: [C>SDATA]") + 20).split("\n")[0];
		JSONObject data = new JSONArray(unescape(line)).getJSONObject(0);
		assertEquals(PacketType.DATA.getNumber(), data.getInt("k"));
		assertEquals("MCGUI_Mod", data.getJSONObject("v").getString("id"));
		assertEquals("1.0.8", data.getJSONObject("v").getString("v"));
		assertEquals(TestMod.NAME, data.getJSONObject("v").getJSONArray("mods").getJSONObject(0).getString("n"));
	}

	@Test
	public void guiAndOverlayPacketsRegisterUpdateAndDelete() {
		String out = Client.play("/key 1", batch("[{k:1,v:{n:PKT,g:{name:PKT,backgroundCommands:{0:{ACTION:1,x2:9,y2:9,c:1}}}}},"
				+ "{k:2,v:{n:pkt,t:Hi,x:0,y:0,c:0}},{k:5,v:{n:pkt,x:1,y:2,t:Bye}}]"), "[GUI][OPEN]PKT", "/frame");
		assertTrue(out.contains("rect 0,0 to 9,9 colour 1"));
		assertTrue(out.contains("text \"Bye\" at 1,2"));
		out = Client.play("/key 1", batch("[{k:4,v:{}},{k:6,v:{n:PKT}},{k:7,v:{n:pkt}}]"), "[GUI][OPEN]PKT", "/frame");
		assertFalse(CustomGUI.isRegistered("PKT"));
		assertFalse(out.contains("screen opened"));
		assertFalse(out.contains("\"Bye\""));
	}
}
