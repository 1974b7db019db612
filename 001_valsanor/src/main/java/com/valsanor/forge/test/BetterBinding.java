/*
 * Extends KeyBinding and keeps its own copies of the description, category and key passed in; its
 * two methods return the stored category and description.
 */
package com.valsanor.forge.test;

import net.minecraft.client.settings.KeyBinding;

class BetterBinding extends KeyBinding {
	public String category, description;
	public int key, defKey;

	public BetterBinding(String description, int key, String category) {
		super(description, key, category);
		this.key = defKey = key;
		this.description = description;
		this.category = category;
	}

	public String func_151466_e() {
		return category;
	}
	
	public String func_151464_g(){
		return description;
	}
}
