/** Stand-in (stubs/) for the Minecraft 1.7.10 client: written from what the mod calls. */
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	public static boolean field_142025_a = System.getProperty("os.name").toLowerCase().contains("mac");
	public EntityClientPlayerMP field_71439_g = new EntityClientPlayerMP(this);
	public FontRenderer field_71466_p = new FontRenderer();
	public GuiScreen field_71462_r;
	public int field_71443_c = 854, field_71440_d = 480;
	private final TextureManager textureManager = new TextureManager();
	private final SoundHandler soundHandler = new SoundHandler();
	private final RenderItem itemRenderer = new RenderItem();

	public static Minecraft func_71410_x() {
		return instance;
	}

	public static long func_71386_F() {
		return System.currentTimeMillis();
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	public SoundHandler func_147118_V() {
		return soundHandler;
	}

	/** Shows a screen at GUI scale 2, or closes the open one for null. */
	public void showScreen(GuiScreen screen) {
		// Only prints here; Minecraft calls the old screen's close handler.
		if (field_71462_r != null)
			System.out.println("screen closed: " + describe(field_71462_r));
		field_71462_r = screen;
		if (screen == null)
			return;
		screen.field_146297_k = this;
		// Fixed GUI scale 2 here, so 854x480 gives 427x240; Minecraft derives the scale from the
		// window size and options.
		screen.field_146294_l = field_71443_c / 2;
		screen.field_146295_m = field_71440_d / 2;
		screen.field_146296_j = itemRenderer;
		screen.field_146289_q = field_71466_p;
		System.out.println("screen opened: " + describe(screen));
		screen.func_73866_w_();
	}

	private static String describe(GuiScreen screen) {
		String s = screen.getClass().getSimpleName();
		try {
			return s + " " + screen.getClass().getMethod("getName").invoke(screen);
		} catch (ReflectiveOperationException e) {
			return s;
		}
	}
}
