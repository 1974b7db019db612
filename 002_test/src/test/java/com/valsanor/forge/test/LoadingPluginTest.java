/*
 * Loads TestMod through a LaunchLoader set up with target/classes and LoadingPlugin, capturing
 * System.out to find the line saying TestMod was asked to patch and was transformed.
 */
package com.valsanor.forge.test;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Test;

import standin.LaunchLoader;

public class LoadingPluginTest {
	@Test
	public void launcherPassesTheModsClassesThroughVanillaTransformer() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			LaunchLoader loader = new LaunchLoader(new File("target/classes").toURI().toURL(), LoadingPlugin.class.getName(),
					getClass().getClassLoader());
			// False asks only to load the class, not to initialize it; loading alone is what the
			// assertion needs.
			Class.forName(TestMod.class.getName(), false, loader);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains(
				"Asked to patch class com.valsanor.forge.test.TestMod, transformed: com.valsanor.forge.test.TestMod"));
	}
}
