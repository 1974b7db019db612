/*
 * Logs each class name it is offered and returns the bytes unchanged, so no class is modified.
 */
package com.valsanor.forge.test;

import net.minecraft.launchwrapper.IClassTransformer;

public class VanillaTransformer implements IClassTransformer {

	@Override
	public byte[] transform(String name, String transformedName, byte[] basicClass) {
		System.out.println("Asked to patch class " + name + ", transformed: " + transformedName);
		return basicClass;
	}

}
