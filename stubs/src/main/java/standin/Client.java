/**
 * The stand-in client's start (stubs/): loads a part's mod as FML does, then plays the Minecraft client from
 * standard input: a chat line from the server, "/key N [C]", "/click X Y [B]" or "/frame" a line.
 */
package standin;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.ModContainer;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.jar.Manifest;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class Client {
	private static final HashSet<Class<?>> started = new HashSet<Class<?>>();

	/** Args: the mod's class. A jar whose manifest names an FMLCorePlugin is loaded through its transformers. */
	public static void main(String[] args) throws Exception {
		ClassLoader loader = Client.class.getClassLoader();
		for (URL url : Collections.list(loader.getResources("META-INF/MANIFEST.MF"))) {
			String plugin;
			try (InputStream in = url.openStream()) {
				plugin = new Manifest(in).getMainAttributes().getValue("FMLCorePlugin");
			}
			if (plugin != null)
				loader = new LaunchLoader(new URL(url.getFile().substring(0, url.getFile().indexOf("!/"))), plugin, loader);
		}
		start(Class.forName(args[0], true, loader));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				command(line);
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
	}

	/** Gives each @SidedProxy its client side, then runs the @Mod.EventHandler methods: pre-init, init, post-init. */
	public static void start(Class<?> modClass) throws Exception {
		if (!started.add(modClass))
			return;
		Loader.instance().getModList().add(new ModContainer(modClass.getAnnotation(Mod.class)));
		for (Field f : modClass.getFields())
			if (f.isAnnotationPresent(SidedProxy.class))
				f.set(null, Class.forName(f.getAnnotation(SidedProxy.class).clientSide(), true, modClass.getClassLoader())
						.newInstance());
		// Unlike FML, this fills no @Mod.Instance field of the mod.
		Object mod = modClass.newInstance();
		for (Object event : new Object[] { new FMLPreInitializationEvent(), new FMLInitializationEvent(),
				new FMLPostInitializationEvent() })
			for (Method m : modClass.getMethods())
				if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass())
					m.invoke(mod, event);
	}

	public static void command(String line) {
		Minecraft mc = Minecraft.func_71410_x();
		GuiScreen screen = mc.field_71462_r;
		String[] w = line.split(" ");
		if (!line.startsWith("/")) {
			// A chat line that no handler cancels is printed to standard output, where the real
			// client would show it in its chat window.
			if (!MinecraftForge.EVENT_BUS.post(new ClientChatReceivedEvent(new ChatComponentText(line))))
				System.out.println("chat: " + line);
		} else if (w[0].equals("/key") && screen == null) {
			ClientRegistry.press(Integer.parseInt(w[1]));
			FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
		} else if (w[0].equals("/key")) {
			for (boolean pressed : new boolean[] { true, false }) {
				Keyboard.setEvent(Integer.parseInt(w[1]), w.length > 2 ? w[2].charAt(0) : '\0', pressed);
				if (mc.field_71462_r != null)
					mc.field_71462_r.func_146282_l();
			}
		} else if (w[0].equals("/click") && screen != null) {
			// Screen position to window pixels, counted from the bottom left.
			int x = Integer.parseInt(w[1]) * mc.field_71443_c / screen.field_146294_l;
			int y = (screen.field_146295_m - 1 - Integer.parseInt(w[2])) * mc.field_71440_d / screen.field_146295_m;
			int button = w.length > 3 ? Integer.parseInt(w[3]) : 0;
			Mouse.setEvent(x, y, button, true);
			screen.func_146274_d();
			frame();
			Mouse.setEvent(x, y, button, false);
			screen.func_146274_d();
		} else if (w[0].equals("/frame")) {
			frame();
		}
	}

	private static void frame() {
		Minecraft mc = Minecraft.func_71410_x();
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent(RenderGameOverlayEvent.ElementType.TEXT));
		GuiScreen s = mc.field_71462_r;
		if (s != null)
			s.func_73863_a(Mouse.getX() * s.field_146294_l / mc.field_71443_c,
					s.field_146295_m - Mouse.getY() * s.field_146295_m / mc.field_71440_d - 1, 0);
	}

	/** Plays the lines and gives back what the client printed meanwhile. */
	public static String play(String... lines) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			for (String line : lines)
				command(line);
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}
}
