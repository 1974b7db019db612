/*
 * Forge entry point. preInit sets fallbacks for the instance and proxy, registers the chat hook
 * and GUI handler on the event buses, turns on three flags, and sets up key bindings and the GUI
 * handler. It runs Test.init only when TEST is on. load registers renderers through the proxy, and
 * postInit registers an OverlayHandler bound to the client.
 */
package com.valsanor.forge.test;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;

import java.lang.reflect.Field;
import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;

@Mod(modid = TestMod.MODID, name = TestMod.NAME, version = TestMod.VERSION)
public class TestMod {

	public static final String MODID = "MCGUI_Mod";
	public static final String NAME = "Valsanor Client GUI";
	public static final String VERSION = "1.0.8";

	/**
	 * Feature switches read through getFlag; a name that was never put reads as false.
	 */
	public static HashMap<String, Boolean> flags = new HashMap<String, Boolean>();

	@Mod.Instance(value = MODID + "Id")
	public static TestMod mod = null;

	@SidedProxy(clientSide = "com.valsanor.forge.test.ClientProxy", serverSide = "com.valsanor.forge.test.CommonProxy")
	public static CommonProxy proxy;

	public static TestHook hook = new TestHook();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// Fallbacks for when Forge has not injected the instance or proxy, so showPlayerGUI and
		// registerGuiHandler still get objects.
		if (mod == null)
			mod = this;
		if (proxy == null)
			proxy = new CommonProxy();
		FMLCommonHandler.instance().bus().register(hook);
		FMLCommonHandler.instance().bus().register(CustomGUI.handler);
		MinecraftForge.EVENT_BUS.register(hook);
		System.out.println("hi");
		flags.put("OVERLAY-TEXT", true);
		flags.put("TEST", true);
		flags.put("CGUI", true);
		KeyBindings.init();
		NetworkRegistry.INSTANCE.registerGuiHandler(this, proxy);
		if (getFlag("TEST"))
			Test.init();
		// Prints the names of NBTTagCompound's public fields; getFields includes those inherited
		// from superclasses.
		System.out.println("FIELDS: ");
		Field[] fields = NBTTagCompound.class.getFields();
		for (Field f : fields) {
			System.out.println("-" + f.getName());
		}
	}

	@Mod.EventHandler
	public void load(FMLInitializationEvent event) {

		proxy.registerRenderers();

	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(new OverlayHandler(Minecraft.func_71410_x()));
	}

	public static boolean getFlag(String flagName) {
		if (!flags.containsKey(flagName))
			return false;
		return flags.get(flagName);
	}

	public static void showPlayerGUI(EntityClientPlayerMP p, int guiId) {
		// The cast to int truncates toward zero, so a coordinate of -3.7 becomes -3, not -4.
		p.openGui(mod, guiId, p.field_70170_p, (int) p.field_70165_t, (int) p.field_70163_u, (int) p.field_70161_v);
	}

}
