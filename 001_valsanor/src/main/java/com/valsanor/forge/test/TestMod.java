/*
 * Forge entry point that holds the state shared by the package: flags, the mod instance, the proxy
 * and the single TestHook. preInit fills in missing instances, registers the hook and the GUI
 * handler on the event buses, and sets the feature flags. It then creates the key bindings,
 * registers the proxy as GUI handler and builds the demo GUI. load registers renderers, and
 * postInit adds the overlay handler.
 */
package com.valsanor.forge.test;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraftforge.common.MinecraftForge;

@Mod(modid = TestMod.MODID, name = TestMod.NAME, version = TestMod.VERSION)
public class TestMod{
   public static final String MODID = "MCGUI_Mod";
   public static final String NAME = "Valsanor Client GUI";
   public static final String VERSION = "0.0.0";
   
   /**
    * Feature switches read through getFlag by TestHook and preInit.
    */
   public static HashMap<String, Boolean> flags = new HashMap<String,Boolean>();
   
   @Mod.Instance(value = "MCGUI_ModId")
   public static TestMod mod = null;
   
   @SidedProxy(clientSide="com.valsanor.forge.test.ClientProxy", serverSide="com.valsanor.forge.test.CommonProxy")
   public static CommonProxy proxy;
   
   /**
    * ServerInterface and preInit both use this one instance, created when the class loads.
    */
   public static TestHook hook = new TestHook();
   
   @Mod.EventHandler
   public void preInit(FMLPreInitializationEvent event){
      // Fills in the instance and proxy only if injection left them null.
      if(TestMod.mod == null)
    	  TestMod.mod = this;
      if(TestMod.proxy == null)
    	  TestMod.proxy = new CommonProxy();
      FMLCommonHandler.instance().bus().register(TestMod.hook);
      FMLCommonHandler.instance().bus().register(CustomGUI.handler);
      // The hook goes on both buses: its key handler takes FML input events and its chat handler
      // takes Forge chat events.
      MinecraftForge.EVENT_BUS.register(TestMod.hook);
      System.out.println("hi");
      TestMod.flags.put("OVERLAY-TEXT", true);
      TestMod.flags.put("TEST", true);
      TestMod.flags.put("CGUI", true);
      KeyBindings.init();
      NetworkRegistry.INSTANCE.registerGuiHandler(this, TestMod.proxy);
      // Runs after the flags are set, so the "TEST" check sees true.
      if(TestMod.getFlag("TEST")){
    	  Test.init();
      }
   }
   
   @Mod.EventHandler
   public void load(FMLInitializationEvent event) {
      TestMod.proxy.registerRenderers();
   }
   
   @Mod.EventHandler
   public void postInit(FMLPostInitializationEvent event){
      MinecraftForge.EVENT_BUS.register(new OverlayHandler(Minecraft.func_71410_x()));
   }
   
   public static boolean getFlag(String flag){
	   // A missing flag returns false instead of unboxing a null.
	   if(!TestMod.flags.containsKey(flag))
		   return false;
	   return TestMod.flags.get(flag);
   }
   
   public static void showPlayerGUI(EntityClientPlayerMP p, int guiId){
	   // The player's coordinates are cut to int before they are passed as the GUI position.
	   p.openGui(TestMod.mod, guiId, p.field_70170_p, (int)p.field_70165_t, (int)p.field_70163_u, (int)p.field_70161_v);
   }
}
