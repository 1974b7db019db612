/*
 * Builds a demo GUI with one rectangle and one button and registers it under the name "TEST".
 */
package com.valsanor.forge.test;

public class Test {

	public static void init() {
		CustomGUI test = new CustomGUI();
		test.backgroundCommands.add(
			DrawCommand.compileRect(2, 2, 50, 50, 65535)
		);
		test.initCommands.add(
			DrawCommand.compileButton(2, 2, 250, 500, "Test Button")
		);
		CustomGUI.register(test, "TEST");
		
	}
}
