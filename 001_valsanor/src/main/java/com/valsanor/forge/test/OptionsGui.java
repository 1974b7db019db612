/*
 * This screen's per-frame method only calls the same inherited method as DrawCommand's
 * drawDefaultBackground.
 */
package com.valsanor.forge.test;

import net.minecraft.client.gui.GuiScreen;

public class OptionsGui extends GuiScreen
{
   public static int GUI_ID = 19;

   /** Args: mouseX, mouseY, renderPartialTicks */
   public void func_73863_a(int mouseX, int mouseY, float partialTicks)
   {
      this.func_146276_q_();
   }


}
