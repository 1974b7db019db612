/*
 * Keeps a static map from names to Overlay entries, which the static setters create or update, and
 * draws each entry's text at its position and color on every TEXT-type overlay event. A setter for
 * an unknown name creates an entry at 0, 0 with empty text, apart from the value it sets. The
 * drawing order follows HashMap iteration and is unspecified.
 */
package com.valsanor.forge.test;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

public class OverlayHandler extends Gui {
	private Minecraft mc;
	private static final int BUFF_ICON_SIZE = 18;
	private static final int BUFF_ICON_SPACING = 20;
	private static final int BUFF_ICON_BASE_U_OFFSET = 0;
	private static final int BUFF_ICON_BASE_V_OFFSET = 198;
	private static final int BUFF_ICONS_PER_ROW = 8;

	public OverlayHandler(Minecraft mc) {
		super();
		this.mc = mc;
	}

	public static HashMap<String, Overlay> Overlays = new HashMap<String, Overlay>();

	@SubscribeEvent(priority = EventPriority.NORMAL)
	public void onRenderGameOverlay(RenderGameOverlayEvent event) {
		// Other element types are ignored, so each overlay is drawn once per TEXT event.
		if (event.type == RenderGameOverlayEvent.ElementType.TEXT) {
			if (Overlays.isEmpty()) {
				return;
			}
			Set<String> overlayKeys = Overlays.keySet();
			Iterator<String> keyIterator = overlayKeys.iterator();
			while (keyIterator.hasNext()) {
				String key = keyIterator.next();
				Overlay value = Overlays.get(key);
				mc.field_71466_p.func_78261_a(value.getText(), value.getX(), value.getY(), value.getColor());
			}
		}
	}

	// Can be used to create and modify
	public static void setOverlayText(String overlay, String text) {
		Overlay o;
		if (!Overlays.containsKey(overlay)) {
			o = new Overlay(text, 0, 0);
		} else {
			o = Overlays.get(overlay);
		}
		o.setText(text);
		Overlays.put(overlay, o);
	}

	public static void setOverlayX(String overlay, int x) {
		Overlay o;
		// A new entry starts with empty text and a y of 0; the put is needed only then, because an
		// existing entry is changed in place.
		if (!Overlays.containsKey(overlay)) {
			o = new Overlay("", x, 0);
		} else {
			o = Overlays.get(overlay);
			o.setX(x);
		}
		Overlays.put(overlay, o);
	}

	public static void setOverlayY(String overlay, int y) {
		Overlay o;
		if (!Overlays.containsKey(overlay)) {
			o = new Overlay("", 0, y);
		} else {
			o = Overlays.get(overlay);
			o.setY(y);
		}
		Overlays.put(overlay, o);
	}

	public static void removeOverlay(String overlay) {
		// Removing an unknown name does nothing.
		Overlays.remove(overlay);
	}

	public static void setOverlayColor(String overlay, int c) {
		Overlay o;
		if (!Overlays.containsKey(overlay)) {
			o = new Overlay("", 0, 0);
			o.setColor(c);
		} else {
			o = Overlays.get(overlay);
			o.setColor(c);
		}
		Overlays.put(overlay, o);
	}
}
