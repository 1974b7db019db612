/*
 * Abstract JUnit checks that each part's TestModTest inherits. TestMod starts once per class, and
 * an Escape press begins every test. Each test passes chat lines, keys, clicks and frames to
 * Client.play and searches the printed text it returns, such as "to server: " lines for sent chat
 * and "text", "rect" and "button" lines for drawing.
 */
package com.valsanor.forge.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.Client;

/**
 * The jobs that both parts have, through TestMod loaded by the stand-in client and the events that it posts.
 * 002_test compiles it from this folder against its own classes, as it does the classes it lacks.
 */
public abstract class PartJobs {
	/**
	 * Registers a screen named MENU with one init command, which the tests expect to draw button 7
	 * "Go" at 10,10 with size 100x20, and three background commands.
	 */
	static final String MENU = "[GUI][REGISTER][name:MENU,initCommands:[0:[ACTION:4,x1:10,y1:10,x2:100,y2:20,id:7,s:Go]],"
			+ "backgroundCommands:[0:[ACTION:3,x1:0,y1:0],1:[ACTION:2,x1:4,y1:6,x2:30,y2:20],2:[ACTION:1,x1:0,y1:0,x2:50,y2:50,c:255]]]";

	@BeforeClass
	public static void load() throws Exception {
		Client.start(TestMod.class);
	}

	@Before
	public void closeScreen() {
		// Key code 1 is the Escape on which GuiScreen.func_146282_l closes a screen, so no screen
		// stays open from an earlier test.
		Client.play("/key 1");
	}

	@Test
	public void loadGivesClientProxyAndTestScreen() {
		assertTrue(TestMod.proxy instanceof ClientProxy);
		assertTrue(CustomGUI.isRegistered("TEST"));
	}

	@Test
	public void handshakeAnswersOnlyNearTheStart() {
		// Two characters before the marker still get the reply and keep the line out of chat;
		// after the eleven characters of "some words " nothing is sent and the line shows as chat.
		String out = Client.play("xx[MCM_INIT_CON]");
		assertTrue(out.contains("to server: [C>SDATA][INIT_CON]MCM_ENABLED"));
		assertFalse(out.contains("chat:"));
		out = Client.play("some words [MCM_INIT_CON]");
		assertFalse(out.contains("to server:"));
		assertTrue(out.contains("chat: some words"));
	}

	@Test
	public void overlayCommandsDrawOnTheTextPass() {
		// The gone overlay is deleted before the frame, so only Hello is drawn; 16711680 is
		// 0xFF0000, printed as ff0000.
		String out = Client.play("[S>CDATA][RESET]", "[S>CDATA][OVERLAY-hud]Hello", "[S>CDATA][SET_OVERLAY_X-hud]5",
				"[S>CDATA][SET_OVERLAY_Y-hud]7", "[S>CDATA][SET_OVERLAY_COL-hud]16711680", "[S>CDATA][OVERLAY-gone]Bye",
				"[S>CDATA][DEL_OVERLAY-gone]", "/frame");
		assertTrue(out.contains("text \"Hello\" at 5,7 colour ff0000 with shadow"));
		assertFalse(out.contains("Bye\" at"));
		assertFalse(out.contains("chat:"));
		assertFalse(Client.play("[S>CDATA][RESET]", "/frame").contains("text \""));
	}

	@Test
	public void registeredScreenOpensWithItsButtons() {
		String out = Client.play(MENU, "[GUI][OPEN]MENU", "/frame");
		assertTrue(out.contains("screen opened: CustomGUI MENU"));
		assertTrue(out.contains("background 0,0 to 427,240"));
		assertTrue(out.contains("textured rect at 4,6 size 30x20"));
		assertTrue(out.contains("rect 0,0 to 50,50 colour ff"));
		assertTrue(out.contains("button 7 \"Go\" at 10,10 size 100x20"));
	}

	@Test
	public void clicksAndKeysReachTheServerAndTheMouseTheButtons() {
		// 20,15 lies inside button 7 (x 10 to 109, y 10 to 29), so one press gives a CLICK report
		// and exactly one BTN report.
		String out = Client.play(MENU, "[GUI][OPEN]MENU", "/click 20 15", "/key 30 a");
		assertTrue(out.contains("to server: [C>SEVENT][GUI-MENU][EV-CLICK][STATE-true][BTN-0][MAC-false]"));
		assertTrue(out.contains("to server: [C>SEVENT][GUI-MENU][EV-BTN][STATE-true][BTN-0][MAC-false][ID-7]"));
		assertEquals(1, out.split("\\[EV-BTN\\]", -1).length - 1);
		assertTrue(out.contains("to server: [C>SEVENT][GUI-MENU][EV-KEY][STATE-true][KEY_NUM-30][MAC-false][CHAR-a]"));
		assertTrue(Client.play("/frame").contains("button 7 \"Go\" at 10,10 size 100x20 hovered"));
	}

	@Test
	public void sendFlagsAndAllowedKeysGateTheReports() {
		new CustomGUI().build("{name:QUIET,serverInterface:{send.key:false,allowed_keys:[30]}}");
		String out = Client.play("[GUI][OPEN]QUIET", "/click 5 5", "/key 30 a", "/key 31 s");
		assertFalse(out.contains("[EV-CLICK]"));
		assertTrue(out.contains("[KEY_NUM-30]"));
		assertFalse(out.contains("[KEY_NUM-31]"));
	}

	@Test
	public void optionsScreenOpensByItsId() {
		Minecraft mc = Minecraft.func_71410_x();
		TestMod.showPlayerGUI(mc.field_71439_g, OptionsGui.GUI_ID);
		assertTrue(mc.field_71462_r instanceof OptionsGui);
	}
}
