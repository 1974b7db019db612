/*
 * Builds a new list holding the name of each mod in the Forge loader's mod list, in the same
 * order, one entry per container.
 */
package com.valsanor.utils;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModContainer;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class ModUtils {
	/**
	 * Returns the names of all loaded mods.
	 */
	public static List<String> getMods(){
		List<ModContainer> modContainers = Loader.instance().getModList();
		List<String> mods = new LinkedList<String>();
		ListIterator<ModContainer> li = modContainers.listIterator();
		while(li.hasNext()){
			ModContainer mod = li.next();
			// Only the name is copied, so duplicate names stay as separate entries.
			mods.add(mod.getName());
		}
		return mods;
	}
}
