/*
 * Draws named text overlays on the game screen. The static Overlays map is filled by the static
 * setters. When a name is new, each setter creates an overlay with the other coordinates at 0 and,
 * except in setOverlayText, empty text. onRenderGameOverlay, subscribed to the overlay event,
 * draws every entry with the font renderer when the event's type is TEXT.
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
	protected static final int BUFF_ICON_SIZE = 18;
	protected static final int BUFF_ICON_SPACING = 20;
	protected static final int BUFF_ICON_BASE_U_OFFSET = 0;
	protected static final int BUFF_ICON_BASE_V_OFFSET = 198;
	protected static final int BUFF_ICONS_PER_ROW = 8;
	
	public OverlayHandler(Minecraft mc) {
		this.mc = mc;
	}
	
	public static HashMap<String,Overlay> Overlays = new HashMap<String,Overlay>();
	
    @SubscribeEvent(priority=EventPriority.NORMAL)
    public void onRenderGameOverlay(RenderGameOverlayEvent event) {
    	// Other element types draw nothing. HashMap order is unspecified, so which of two
    	// overlapping overlays ends up on top is not defined.
    	if (event.type == RenderGameOverlayEvent.ElementType.TEXT) {
			if (Overlays.isEmpty()) {
				return;
			}
			Set<String> overlayKeys = Overlays.keySet();
			Iterator<String> keyIterator = overlayKeys.iterator();
			while (keyIterator.hasNext()) {
				String key = keyIterator.next();
				Overlay value = Overlays.get(key);
				mc.field_71466_p.func_78261_a(value.getText(),value.getX(),value.getY(),value.getColor());
			}
		}
    }
	/**
	 * A new name starts at position (0,0). An existing overlay keeps its position and colour and
	 * only changes text.
	 */
	public static void setOverlayText(String overlay,String text) {
		Overlay o;
		if (!Overlays.containsKey(overlay)) {
			o = new Overlay(text,0,0);
		} else {
			o = Overlays.get(overlay);
		}
		o.setText(text);
		Overlays.put(overlay,o);
	}
	/**
	 * A new overlay gets empty text and y 0; for an existing one, put stores the same object
	 * again.
	 */
	public static void setOverlayX(String overlay,int x) {
		Overlay o;
		if (!Overlays.containsKey(overlay)) {
			o = new Overlay("",x,0);
		} else {
			o = Overlays.get(overlay);
			o.setX(x);
		}
		Overlays.put(overlay,o);
	}
	public static void setOverlayY(String overlay,int y) {
		Overlay o;
		if (!Overlays.containsKey(overlay)) {
			o = new Overlay("",0,y);
		} else {
			o = Overlays.get(overlay);
			o.setY(y);
		}
		Overlays.put(overlay,o);
	}
	/**
	 * Removing an unknown name does nothing.
	 */
	public static void removeOverlay(String overlay) {
		Overlays.remove(overlay);
	}
	/**
	 * Only the colour changes on an existing overlay; a new one starts with empty text at (0,0).
	 */
	public static void setOverlayColor(String overlay,int c) {
		Overlay o;
		if (!Overlays.containsKey(overlay)) {
			o = new Overlay("",0,0);
			o.setColor(c);
		} else {
			o = Overlays.get(overlay);
			o.setColor(c);
		}
		Overlays.put(overlay,o);
	}
}
