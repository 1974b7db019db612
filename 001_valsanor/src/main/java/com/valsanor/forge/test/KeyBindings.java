/*
 * init creates two KeyBindings with key codes 24 and 25 in one category and registers them with
 * ClientRegistry; changeName only prints the public field names of buttonB's class, so init must
 * run first.
 */
package com.valsanor.forge.test;

import cpw.mods.fml.client.registry.ClientRegistry;

import java.lang.reflect.Field;

import net.minecraft.client.settings.KeyBinding;

public class KeyBindings
{
	public static KeyBinding buttonA, buttonB;

	public static void init()
	{
		buttonA = new KeyBinding("Button A", 24, "Sample Client GUI");
		buttonB = new KeyBinding("Button B", 25, "Sample Client GUI");
		ClientRegistry.registerKeyBinding(buttonA);
		ClientRegistry.registerKeyBinding(buttonB);
	}
	
	public static void changeName(){
		Class c = buttonB.getClass();
		try {
			Field[] fields = c.getFields();
			for(int i = 0;i < fields.length;i++)
			{
				System.out.println(fields[i].getName());
			}
			System.out.println("hmm...");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
