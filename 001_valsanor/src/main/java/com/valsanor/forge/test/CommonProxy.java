package com.valsanor.forge.test;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * CommonProxy.java - The server side proxy and the base of ClientProxy. TestMod registers it as the GUI handler.
 */
public class CommonProxy implements IGuiHandler {
	public void registerRenderers() {
	}

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		return null;
	}

	/**
	 * OptionsGui for its id, else the screen registered under the id.
	 */
	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		if (ID == OptionsGui.GUI_ID)
			return new OptionsGui();
		return CustomGUI.getActiveGUI(ID);
	}
}
