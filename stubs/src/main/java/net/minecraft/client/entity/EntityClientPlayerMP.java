/** Stand-in (stubs/) for the Minecraft 1.7.10 client: written from what the mod calls. */
package net.minecraft.client.entity;

import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayer {
	private final Minecraft mc;
	public World field_70170_p = new World();
	public double field_70165_t, field_70163_u, field_70161_v;

	public EntityClientPlayerMP(Minecraft mc) {
		this.mc = mc;
	}

	/** Sends a chat line to the server. */
	public void func_71165_d(String line) {
		System.out.println("to server: " + line);
	}

	/** Shows the client element of the GUI handler that the mod registered, or closes the screen for null. */
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		mc.showScreen((GuiScreen) NetworkRegistry.INSTANCE.getClientGuiElement(mod, id, this, world, x, y, z));
	}
}
