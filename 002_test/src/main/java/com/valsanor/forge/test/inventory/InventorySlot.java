/*
 * Represents one 16-by-16 slot on a custom GUI that holds a SerializableItemStack, with code to
 * draw it, merge stacks into it and convert it to and from JSON. render draws at the stored x and
 * y, or at the mouse when followMouse is set, through renderItem. renderItem draws the block model
 * or icons with GL11 and Tessellator calls and adds the glint through renderEffect and
 * renderGlint. The fields are volatile, and several methods, mergeStack among them, synchronize on
 * the slot.
 */
package com.valsanor.forge.test.inventory;

import com.valsanor.forge.test.CustomGUI;
import com.valsanor.forge.test.JSONifiable;
import com.valsanor.forge.test.ThreadSafe;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

import org.json.JSONObject;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class InventorySlot implements JSONifiable {
    public static final ResourceLocation RES_ITEM_GLINT = new ResourceLocation("textures/misc/enchanted_item_glint.png");
	
	/**
	 * Top-left corner of the slot in GUI coordinates; isOverhead tests the 16-by-16 square that
	 * starts here, and renderItemFrame draws around it.
	 */
	public volatile int x;
	public volatile int y;


	@ThreadSafe
	public volatile boolean effect=true;
	
	/**
	 * build always replaces this with a fresh stack, empty when the JSON has no i key; render and
	 * mergeStack use it without a null check, so it must be set before either runs.
	 */
	public volatile SerializableItemStack itemstack;
	
	/**
	 * While set, render draws at the cursor, Inventory.getMouseSlot returns this slot, and
	 * InventoryController skips it as a click target.
	 */
	public volatile boolean followMouse=false;

	public volatile boolean drawBackground=false;

	public InventorySlot()
	{

	}
	public InventorySlot(SerializableItemStack items,int x,int y,boolean drawBackground) {
		itemstack=items;
		this.x=x;
		this.y=y;
		this.drawBackground=drawBackground;
	}
	public synchronized InventorySlot followMouse(boolean b) {
		followMouse=b;
		return this;
	}
	public synchronized InventorySlot renderBackground(boolean b) {
		drawBackground=b;
		return this;
	}
	public synchronized void render(CustomGUI gui) {
		ItemStack stack = itemstack.toItemStack();
		RenderItem renderer = gui.getItemRenderer();
		if(drawBackground) renderItemFrame(x,y);
		if(!followMouse)
		{
			renderItem(stack, gui.getFontRenderer(), Minecraft.func_71410_x().func_110434_K(), x, y, effect,(int) renderer.field_77023_b);
		}
		else{
			// The clip setting is saved and restored around the reads, so forcing it on here
			// leaves it unchanged for other code.
			boolean clip = Mouse.isClipMouseCoordinatesToWindow();
	        Mouse.setClipMouseCoordinatesToWindow(true);
	        
	        // Mouse.getX and getY are window pixels, with Y counted from the bottom edge: scaled to the
	        // screen and flipped, as CustomGuiHandler.mouseInput does.
	        int my = gui.field_146295_m - Mouse.getY() * gui.field_146295_m / gui.field_146297_k.field_71440_d - 1;
	        // Example: Mouse.getX 400 with a window 1708 pixels wide and a GUI 854 wide gives 400
	        // * 854 / 1708 = 200; integer division rounds down.
	        int mx = Mouse.getX() * gui.field_146294_l / gui.field_146297_k.field_71443_c;
	        
	        Mouse.setClipMouseCoordinatesToWindow(clip);
	        
	        renderItem(stack, gui.getFontRenderer(), Minecraft.func_71410_x().func_110434_K(), mx, my, effect,(int) renderer.field_77023_b);
	        
		}
	}
	/**
	 * Draws the stack at x,y with depth z in one of three ways: as a 3D block, as a multi-pass
	 * item with one icon per pass, or as a single icon. Every branch ends by enabling GL_CULL_FACE.
	 */
	public void renderItem(ItemStack stack, FontRenderer fontRenderer, TextureManager textureManager, int x, int y, boolean effect, int z)
    {
        
        int dmg = stack.func_77960_j();
        RenderBlocks renderBlocks = new RenderBlocks();
        IIcon iicon = stack.func_77954_c();
        Minecraft mc = Minecraft.func_71410_x();
        
        
    	// The block path is taken only when func_94608_d() is 0 and RenderBlocks.func_147739_a
    	// accepts func_149645_b() of the block looked up from the stack's item.
    	boolean render3d = stack.func_94608_d()==0 && RenderBlocks.func_147739_a(Block.func_149634_a(stack.func_77973_b()).func_149645_b());

        if (render3d)
        {
            System.out.print("Rendering 3d...");
            textureManager.func_110577_a(TextureMap.field_110575_b);
            Block block = Block.func_149634_a(stack.func_77973_b());
            // The push here and the pop after drawing keep the translate, scale and rotate calls
            // from affecting later drawing.
            GL11.glPushMatrix();
            GL11.glTranslatef(x - 2, y + 3, -3.0F + z);
            GL11.glScalef(10.0F, 10.0F, 10.0F);
            GL11.glTranslatef(1.0F, 0.5F, 1.0F);
            GL11.glScalef(1.0F, 1.0F, -1.0F);
            GL11.glRotatef(210.0F, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(45.0F, 0.0F, 1.0F, 0.0F);
            int color = stack.func_77973_b().func_82790_a(stack, 0);
            // The tint is read as 0xRRGGBB: for 0xFF8040, red is 255/255 = 1.0, green 128/255 ≈
            // 0.50 and blue 64/255 ≈ 0.25.
            float red = (color >> 16 & 255) / 255.0F;
            float green = (color >> 8 & 255) / 255.0F;
            float blue = (color & 255) / 255.0F;
            GL11.glColor4f(red, green, blue, 1.0F);
            GL11.glRotatef(-90.0F, 0.0F, 1.0F, 0.0F);
            renderBlocks.field_147844_c = true;
            renderBlocks.func_147800_a(block, dmg, 1.0F);
            renderBlocks.field_147844_c = true;
            GL11.glPopMatrix();
        }
        else if (stack.func_77973_b().func_77623_v())
        {
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            textureManager.func_110577_a(TextureMap.field_110576_c);
            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_BLEND);
            OpenGlHelper.func_148821_a(GL11.GL_ZERO, GL11.GL_ZERO, GL11.GL_ZERO, GL11.GL_ZERO);
            // With color writes masked to alpha only, this pass changes just the destination alpha
            // over the area from x-2,y-2 to x+18,y+18, which renderGlint later reads through its
            // GL_DST_ALPHA factor.
            GL11.glColorMask(false, false, false, true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            tessellator.func_78378_d(-1);
            tessellator.func_78377_a(x - 2, y + 18, z);
            tessellator.func_78377_a(x + 18, y + 18, z);
            tessellator.func_78377_a(x + 18, y - 2, z);
            tessellator.func_78377_a(x - 2, y - 2, z);
            tessellator.func_78381_a();
            GL11.glColorMask(true, true, true, true);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            Item item = stack.func_77973_b();
            // Each render pass draws its own icon with its own tint, and adds a glint when that
            // pass reports an effect.
            for (int pass = 0; pass < item.getRenderPasses(dmg); ++pass)
            {
                OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
                textureManager.func_110577_a(item.func_94901_k() == 0 ? TextureMap.field_110575_b : TextureMap.field_110576_c);
                iicon = item.getIcon(stack, pass);
                int color = stack.func_77973_b().func_82790_a(stack, pass);
                float red = (color >> 16 & 255) / 255.0F;
                float green = (color >> 8 & 255) / 255.0F;
                float blue = (color & 255) / 255.0F;
                GL11.glColor4f(red, green, blue, 1.0F);
                GL11.glDisable(GL11.GL_LIGHTING);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                renderIcon(x, y, iicon, 16, 16, z);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glEnable(GL11.GL_LIGHTING);

                if (effect && stack.hasEffect(pass))
                {
                    renderEffect(textureManager, x, y, z);
                }
            }

            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glEnable(GL11.GL_LIGHTING);
        }
        else
        {
            GL11.glDisable(GL11.GL_LIGHTING);
            ResourceLocation resourcelocation = textureManager.func_130087_a(stack.func_94608_d());
            textureManager.func_110577_a(resourcelocation);

            if (iicon == null)
            {
                // When the stack has no icon, it falls back to the sprite named missingno in that
                // texture map, so something is still drawn.
                iicon = ((TextureMap)mc.func_110434_K().func_110581_b(resourcelocation)).func_110572_b("missingno");
            }

            int color = stack.func_77973_b().func_82790_a(stack, 0);
            float red = (color >> 16 & 255) / 255.0F;
            float green = (color >> 8 & 255) / 255.0F;
            float blue = (color & 255) / 255.0F;
            GL11.glColor4f(red, green, blue, 1.0F);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            renderIcon(x, y, iicon, 16, 16, z);
            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glEnable(GL11.GL_LIGHTING);

            if (effect && stack.hasEffect(0))
            {
                renderEffect(textureManager, x, y, z);
            }

            GL11.glEnable(GL11.GL_LIGHTING);
        }

        GL11.glEnable(GL11.GL_CULL_FACE);
    }
	@SuppressWarnings("static-access")
	public void renderEffect(TextureManager manager, int x, int y, int z)
    {
        // With GL_EQUAL, glint pixels pass only where the stored depth equals their own; depth
        // writes are off, so the glint leaves the depth buffer as it was. Both settings are
        // restored at the end.
        GL11.glDepthFunc(GL11.GL_EQUAL);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDepthMask(false);
        manager.func_110577_a(this.RES_ITEM_GLINT);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glColor4f(0.5F, 0.25F, 0.8F, 1.0F);
        // The glint covers 20 by 20 pixels from x-2,y-2, two pixels past the 16-pixel icon on
        // every side.
        this.renderGlint(x * 431278612 + y * 32178161, x - 2, y - 2, 20, 20,z);
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glDepthFunc(GL11.GL_LEQUAL);
    }
	public void renderGlint(int seed, int x, int y, int width, int height, int z)
    {
        for (int layer = 0; layer < 2; ++layer)
        {
            OpenGlHelper.func_148821_a(GL11.GL_DST_ALPHA, GL11.GL_ONE, GL11.GL_ZERO, GL11.GL_ZERO);
            // 0.00390625 is 1/256, which turns the 0..256 offsets below into texture coordinates
            // 0..1.
            float uScale = 0.00390625F;
            float vScale = 0.00390625F;
            // The func_71386_F() value is taken modulo 3000 for layer 0 or 4873 for layer 1 and
            // mapped onto 0..256; for example, 4500 on layer 0 gives 1500 / 3000 * 256 = 128, a u
            // offset of 0.5.
            float uOffset = Minecraft.func_71386_F() % (3000 + layer * 1873) / (3000.0F + layer * 1873) * 256.0F;
            float vOffset = 0.0F;
            Tessellator tessellator = Tessellator.field_78398_a;
            float slant = 4.0F;

            if (layer == 1)
            {
                // The u values on the y+height edge shift by height * slant, so with height 20
                // layer 0 shifts by 80/256 and layer 1 by -20/256, and the two layers lean
                // opposite ways.
                slant = -1.0F;
            }

            tessellator.func_78382_b();
            tessellator.func_78374_a(x, y + height, z, (uOffset + height * slant) * uScale, (vOffset + height) * vScale);
            tessellator.func_78374_a(x + width, y + height, z, (uOffset + width + height * slant) * uScale, (vOffset + height) * vScale);
            tessellator.func_78374_a(x + width, y, z, (uOffset + width) * uScale, vOffset * vScale);
            tessellator.func_78374_a(x, y, z, uOffset * uScale, vOffset * vScale);
            tessellator.func_78381_a();
        }
    }
	public void renderIcon(int x, int y, IIcon icon, int w, int h, float z)
    {
        // Maps the icon's texture bounds onto x..x+w by y..y+h at depth z, with func_94210_h on
        // the y+h edge and func_94206_g on the y edge.
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78374_a(x, y + h, z, icon.func_94209_e(), icon.func_94210_h());
        tessellator.func_78374_a(x + w, y + h, z, icon.func_94212_f(), icon.func_94210_h());
        tessellator.func_78374_a(x + w, y, z, icon.func_94212_f(), icon.func_94206_g());
        tessellator.func_78374_a(x, y, z, icon.func_94209_e(), icon.func_94206_g());
        tessellator.func_78381_a();
    }
	
	public void renderItemFrame(int x, int y){
		
		int slot_background_color = 0xFF808080;
		int inventoryShadowColor = 0xFF000000;
		int inventoryBorderColor = 0xFFD9D9D9;
		
		int slot_width = 16;
        int slot_height = 16;
		int slot_width_border = 1;
		int inventoryShadowWidth = 1;
		int inventoryBorderWidth = 1;
		
		// Each call takes left, top, right, bottom and a color. This one fills x-1,y-1 to
		// x+17,y+17 (for x = 10 that is 9 to 27), the next four add a one-pixel border outside it,
		// and the last two draw shadow lines over its top and left edges.
		Gui.func_73734_a((x - slot_width_border),(y -  slot_width_border), x + slot_width + slot_width_border, y + slot_height + slot_width_border, slot_background_color);
		Gui.func_73734_a((x - slot_width_border) - inventoryBorderWidth, (y - slot_width_border) - inventoryBorderWidth, (x - slot_width_border), y + slot_height + slot_width_border, inventoryBorderColor);
		Gui.func_73734_a((x + slot_width + slot_width_border), (y - slot_width_border), x + slot_width + slot_width_border + inventoryBorderWidth, y + slot_height + slot_width_border, inventoryBorderColor);
		Gui.func_73734_a((x - slot_width_border),  (y - slot_width_border) - inventoryBorderWidth, x + slot_width + slot_width_border + inventoryBorderWidth, (y - slot_width_border), inventoryBorderColor);
		Gui.func_73734_a((x - slot_width_border) - inventoryBorderWidth, y + slot_height + slot_width_border, x + slot_width + slot_width_border + inventoryBorderWidth, y + slot_height + slot_width_border + inventoryBorderWidth, inventoryBorderColor);
		Gui.func_73734_a((x - slot_width_border), (y - slot_width_border), x + slot_width + slot_width_border, (y - slot_width_border) + inventoryShadowWidth, inventoryShadowColor);
		Gui.func_73734_a((x - slot_width_border), (y - slot_width_border), (x - slot_width_border) + inventoryShadowWidth, y + slot_height + slot_width_border, inventoryShadowColor);
		
		
		
	}
	
	@ThreadSafe
	protected synchronized SerializableItemStack mergeStack(SerializableItemStack i,int maxDrop) {
		// Stacks merge only when id and damage match, and otherwise i comes back untouched; name,
		// description and NBT are not compared.
		if(itemstack.id==i.id && itemstack.dmg==i.dmg){
			
			// Example: the slot holds 60 with max size 64, i holds 10 and maxDrop is 10, so moved
			// = min(min(4, 10), 10) = 4, which leaves i with 6 and the slot with 64.
			int moved = Math.min(Math.min(itemstack.getEmpty(), maxDrop), i.count);//How many are put into the slot
			i.count-=moved;
			
			itemstack.count += moved;
			
			//Never leave a negative count on the returned stack
			i.count=Math.max(i.count, 0);
		}
		// The returned stack is i itself, holding what did not fit.
		return i;
	}
	public void onUpdate(int mx,int my){
		
	}
	@ThreadSafe
	public SerializableItemStack dropStack(SerializableItemStack i) {
		// Works on a duplicate, so the caller's stack is left as it was; passing i.count as
		// maxDrop lets the whole stack move if there is room.
		return mergeStack(i.duplicate(), i.count);
	}
	@ThreadSafe
	public SerializableItemStack dropStack(SerializableItemStack i,int maxDrop) {
		return mergeStack(i.duplicate(), maxDrop);
	}
	/**
	 * The comparisons are strict, so points exactly on x, y, x+16 or y+16 are not over the slot.
	 */
	public boolean isOverhead(int x, int y) {
		return x > this.x && y > this.y && x < this.x+16 && y < this.y+16;
	}

	@Override
	public boolean build(String json) {
		return build(new JSONObject(json));
	}
	@Override
	public boolean build(JSONObject json) {
		// optInt and optBoolean give 0 and false for absent keys, so a missing key resets the
		// field instead of keeping its old value.
		x = json.optInt("x");
		y = json.optInt("y");
		effect = json.optBoolean("e");
		followMouse = json.optBoolean("f");
		drawBackground = json.optBoolean("d");
		itemstack = new SerializableItemStack();
		if(json.optJSONObject("i")!=null) itemstack.build(json.getJSONObject("i"));
		return true;
	}
	@Override
	public JSONObject serialize(boolean compress) {
		JSONObject json = new JSONObject();
		// With compress, zero and false values are left out, and build reads them back as the same
		// 0 and false; for example, x 0 with effect true writes just e and i.
		if(!compress || x != 0) json.put("x",x);
		if(!compress || y != 0) json.put("y",y);
		
		if(!compress || effect) json.put("e",effect);
		
		if(!compress || followMouse) json.put("f",followMouse);
		
		if(!compress || drawBackground) json.put("d",drawBackground);
		
		// A null stack writes no i key, and build then makes an empty stack instead of null.
		if(itemstack != null) json.put("i",itemstack.serialize(compress));
		return json;
	}
}
