/*
 * Describes one drawing step of a CustomGUI as plain data: an action code from the constants,
 * coordinates, colour, id, text and, for action 5, an Inventory. Static compile methods build
 * commands in code, while parseJSON and build read them from JSON. draw dispatches on the action
 * to the gui's drawing methods; for buttons it adds a GuiButton to the gui's controlList instead
 * of drawing. serialize writes the fields back, and with compress it leaves out zero numbers,
 * which build restores as 0.
 */
package com.valsanor.forge.test;

import com.valsanor.forge.test.inventory.Inventory;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DrawCommand implements JSONifiable, Duplicatable<DrawCommand> {
	public static final int DRAW_TEXT = 0;
	public static final int DRAW_RECT = 1;
	public static final int DRAW_TEXTURED_RECT = 2;
	public static final int DRAW_DEF_BACKGROUND = 3;
	public static final int DRAW_BTN = 4;
	public static final int INVENTORY = 5;
	/**
	 * What these mean depends on the action: corners for rectangles, position plus width and
	 * height for textured rects and buttons, and just x1 and y1 for text.
	 */
	protected int x1,x2,y1,y2;
	protected int ACTION;
	protected int c;
	protected int id;
	protected String s;
	protected Inventory inventory;
	public Inventory getInventory() {return this.inventory;}
	public String getText() {return s;}
	protected DrawCommand(int action) {
		this.ACTION=action;
	}
	public static DrawCommand compileText(String text,int x,int y,int color) {
		DrawCommand dc = new DrawCommand(DRAW_TEXT);
		dc.x1=x;
		dc.y1=y;
		dc.c=color;
		dc.s = text;
		return dc;
	}
	public static DrawCommand compileRect(int x1,int y1,int x2,int y2,int color) {
		DrawCommand dc = new DrawCommand(DRAW_RECT);
		dc.x1=x1;
		dc.y1=y1;
		dc.x2=x2;
		dc.y2=y2;
		dc.c=color;
		return dc;
	}
	public static DrawCommand compileTexturedRect(int x,int y,int w,int h,int color) {
		DrawCommand dc = new DrawCommand(DRAW_TEXTURED_RECT);
		dc.x1=x;
		dc.y1=y;
		dc.x2=w;
		dc.y2=h;
		dc.c=color;
		return dc;
	}
	/**
	 * Height is fixed at 20, matching the hit test in CustomGuiHandler.
	 */
	public static DrawCommand compileButton(int x,int y,int w,int id,String text) {
		DrawCommand dc = new DrawCommand(DRAW_BTN);
		dc.x1=x;
		dc.y1=y;
		dc.x2=w;
		dc.y2=20;
		dc.s=text;
		dc.id=id;
		return dc;
	}
	public static DrawCommand compileInventory(Inventory i) {
		DrawCommand dc = new DrawCommand(INVENTORY);
		dc.inventory = i;
		return dc;
	}
	/**
	 * Uses no fields; draw just calls the gui's func_146276_q_.
	 */
	public static DrawCommand compileDarkBackground() {
		DrawCommand dc = new DrawCommand(DRAW_DEF_BACKGROUND);
		
		return dc;
	}
	public int getAction() {
		return ACTION;
	}
	/**
	 * An action code not matched by any case draws nothing.
	 */
	public void draw(CustomGUI gui) {
		switch(this.ACTION) {
		case DRAW_TEXT:
			drawText();
			break;
		case DRAW_RECT:
			drawRect(gui);
			break;
		case DRAW_TEXTURED_RECT:
			drawTexturedRect(gui);
			break;
		case DRAW_DEF_BACKGROUND:
			drawBackground(gui);
			break;
		case DRAW_BTN:
			drawBtn(gui);
			break;
		case INVENTORY:
			drawInventory(gui);
		default:
			break;
		}
	}
	protected void drawTexturedRect(CustomGUI gui) {
		gui.func_73729_b(this.x1,this.y1,1,1,this.x2,this.y2);
	}
	protected void drawRect(CustomGUI gui) {
		gui.func_73734_a(this.x1,this.y1,this.x2,this.y2,this.c);
	}
	protected void drawText() {
		Minecraft.func_71410_x().field_71466_p.func_78276_b(this.s,this.x1,this.y1,this.c);
	}
	protected void drawDefaultBackground(CustomGUI gui) {
		gui.func_146276_q_();
	}
	/**
	 * This adds a button rather than drawing one, so it suits initCommands; in backgroundCommands
	 * it would add a new button on every frame.
	 */
	protected void drawBtn(CustomGUI gui) {
		GuiButton btn = new GuiButton(this.id,this.x1,this.y1,this.x2,this.y2,this.s);
		gui.controlList.add(btn);
	}
	protected void drawInventory(CustomGUI gui) {
		this.inventory.render(gui);
	}
	protected void drawBackground(CustomGUI gui) {
		gui.func_146276_q_();
	}
	public static ArrayList<DrawCommand> parseJSON(JSONArray commands) {
		ArrayList<DrawCommand> cmds = new ArrayList<DrawCommand>();
		System.out.println(commands.toString());
		for (int i=0;i<commands.length();i++) {
			try {
				JSONObject cmd = commands.getJSONObject(i);
				cmds.add(parseJSONCmd(cmd));
			} catch (JSONException ev) {
				continue;
			}
		}
		return cmds;
	}
	/**
	 * build reads ACTION again from the same object, so the constructor argument is overwritten
	 * with the same value.
	 */
	protected static DrawCommand parseJSONCmd(JSONObject commands) {
		int action = commands.optInt("ACTION");
		DrawCommand dc = new DrawCommand(action);
		dc.build(commands.toString());
		return dc;
	}
	/**
	 * Fields left out, as serialize(true) leaves out zeros, default to 0 or empty. ACTION 5 also
	 * needs an "i" object. Always returns true.
	 */
	@Override
	public boolean build(JSONObject commands) {
		ACTION=commands.optInt("ACTION");
		
		x1 = commands.optInt("x1");
		y1 = commands.optInt("y1");
		x2 = commands.optInt("x2");
		y2 = commands.optInt("y2");
		
		c = commands.optInt("c");
		id = commands.optInt("id");
		
		s = commands.optString("s");
		if (ACTION==INVENTORY) {
			inventory = new Inventory();
			inventory.build(commands.getJSONObject("i"));
		}
		return true;
	}
	@Override
	public boolean build(String s) {
		return build(new JSONObject(s));
	}
	/**
	 * With compress, a rect from (2,2) to (50,50) in colour 0xFFFF gives ACTION 1, c, x1, x2, y1
	 * and y2 but no id key.
	 */
	@Override
	public JSONObject serialize(boolean compress) {
		JSONObject json = new JSONObject();
		
		if (!compress || ACTION!=0) {
			json.put("ACTION",ACTION);
		}
		if (!compress || c!=0) {
			json.put("c",c);
		}
		if (!compress || id!=0) {
			json.put("id",id);
		}
		if (!compress || x1!=0) {
			json.put("x1",x1);
		}
		if (!compress || x2!=0) {
			json.put("x2",x2);
		}
		if (!compress || y1!=0) {
			json.put("y1",y1);
		}
		if (!compress || y2!=0) {
			json.put("y2",y2);
		}
		if (!compress || !"".equals(s)) {
			json.put("s",s);
		}
		// The inventory is written for action 5 even when compressing, under "i", the key build
		// requires.
		if (ACTION==INVENTORY) {
			json.put("i",inventory.serialize(compress));
		}
		return json;
	}
	public static JSONArray serialize(ArrayList<DrawCommand> array,boolean compress) {
		JSONObject json = new JSONObject();
		
		// accumulate only yields an array from the second value on, so pad small lists
		if (array.size() < 2) {
			json.accumulate("cmds", "@Ignore");
			json.accumulate("cmds", "@Ignore");
		}
		for (int i=0;i<array.size();i++) {
			DrawCommand dc = array.get(i);
			json.accumulate("cmds",dc.serialize(compress));
		}
		return json.getJSONArray("cmds");
	}
	/**
	 * Copies every field, but the Inventory reference is shared with the original.
	 */
	@Override
	public DrawCommand duplicate() {
		DrawCommand dc = new DrawCommand(ACTION);
		dc.c = this.c;
		dc.id = this.id;
		dc.inventory = this.inventory;
		dc.s = this.s;
		dc.x1 = this.x1;
		dc.x2 = this.x2;
		dc.y1 = this.y1;
		dc.y2 = this.y2;
		return dc;
	}
}
