/*
 * Checks for 001 only, beside the inherited PartJobs ones: the sample screen on key 25, a
 * serialize and rebuild round trip, the mod list and two printing helpers.
 */
package com.valsanor.forge.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valsanor.utils.ModUtils;
import com.valsanor.utils.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;

import standin.Client;

/** The jobs of 001 beside those of both parts. */
public class TestModTest extends PartJobs {
	@Test
	public void buttonBOpensTheSampleScreenOnlyWithoutButtonA() {
		// Key 24 alone opens nothing; key 25 opens the TEST screen.
		assertFalse(Client.play("/key 24").contains("screen opened"));
		String out = Client.play("/key 25", "/frame");
		assertTrue(out.contains("screen opened: CustomGUI TEST"));
		assertTrue(out.contains("rect 2,2 to 50,50 colour ffff"));
		assertTrue(out.contains("button 500 \"Test Button\" at 2,2 size 250x20"));
		assertTrue(out.contains("item \"block 1\" x32 at 50,50"));
	}

	@Test
	public void serializedScreenBuildsBackTheSameScreen() {
		Client.play("[GUI][OPEN]TEST");
		String drawn = Client.play("/frame");
		JSONObject json = CustomGUI.getGUI("TEST").serialize(true);
		json.put("name", "COPY");
		assertTrue(new CustomGUI().build(json));
		Client.play("[GUI][OPEN]COPY");
		// The copy, built from the serialized TEST under the name COPY, must draw exactly the same
		// frame text.
		assertEquals(drawn, Client.play("/frame"));
	}

	@Test
	public void modListNamesTheLoadedMod() {
		assertEquals(Arrays.asList(TestMod.NAME), ModUtils.getMods());
	}

	@Test
	public void helpersPrint() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush fills the capture as each line is printed, and the finally restores the
		// original System.out even if a helper throws.
		System.setOut(new PrintStream(printed, true));
		try {
			StringUtils.warnln("careful");
			KeyBindings.changeName();
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().startsWith("\u001b[33;1mcareful\nhmm..."));
	}
}
