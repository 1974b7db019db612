/*
 * Holds one drawing step: an ACTION code from 0 to 4 plus coordinates, color c, id and text s,
 * filled by the compile factories or from JSON. draw dispatches on ACTION to drawing calls on the
 * GUI, except that a button command adds a new GuiButton to controlList instead of painting. Lists
 * of commands round-trip through JSON arrays.
 */
package com.valsanor.forge.test;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DrawCommand implements JSONifiable {
	public static final int DRAW_TEXT = 0,
							DRAW_RECT = 1,
							DRAW_TEXTURED_RECT = 2,
							DRAW_DEF_BACKGROUND = 3,
							DRAW_BTN = 4;
	/**
	 * The meaning of x2 and y2 depends on the action: they hold the opposite corner for
	 * rectangles, and width and height for textured rectangles and buttons.
	 */
	public int x1, x2, y1, y2, ACTION, c, id;
	public String s;

	protected DrawCommand(int action){
		ACTION = action;
	}

	static public DrawCommand compileText(String text, int x, int y, int c){
		DrawCommand dc = new DrawCommand(DRAW_TEXT);
		dc.x1 = x;
		dc.y1 = y;
		dc.c = c;
		dc.s = text;
		return dc;
	}

	static public DrawCommand compileRect(int x1, int y1, int x2, int y2, int c){
		DrawCommand dc = new DrawCommand(DRAW_RECT);
		dc.x1 = x1;
		dc.y1 = y1;
		dc.x2 = x2;
		dc.y2 = y2;
		dc.c = c;
		return dc;
	}

	static public DrawCommand compileTexturedRect(int x, int y, int w,int h, int c){
		DrawCommand dc = new DrawCommand(DRAW_TEXTURED_RECT);
		dc.x1 = x;
		dc.y1 = y;
		dc.x2 = w;
		dc.y2 = h;
		dc.c = c;
		return dc;
	}

	static public DrawCommand compileButton(int x, int y, int w, int id, String s){
		DrawCommand dc = new DrawCommand(DRAW_BTN);
		dc.x1 = x;
		dc.y1 = y;
		dc.x2 = w;
		// Default height of Minecraft buttons
		dc.y2 = 20;
		dc.s = s;
		dc.id = id;
		return dc;
	}

	public int getAction(){
		return ACTION;
	}

	/**
	 * Actions 0 to 4 are dispatched, so other actions draw nothing here.
	 */
	public void draw(CustomGUI gui){
		if (ACTION == DRAW_RECT) {
			this.drawRect(gui);
		} else if (ACTION == DRAW_TEXT){
			this.drawText();
		} else if (ACTION == DRAW_TEXTURED_RECT){
			this.drawTexturedRect(gui);
		} else if (ACTION == DRAW_DEF_BACKGROUND){
			this.drawDefaultBackground(gui);
		} else if (ACTION == DRAW_BTN){
			this.drawBtn(gui);
		}
	}

	public void drawTexturedRect(CustomGUI gui)
	{
		gui.func_73729_b(this.x1, this.y1, 1, 1, this.x2, this.y2);
	}

	public void drawRect(CustomGUI gui)
	{
		CustomGUI.func_73734_a(this.x1, this.y1, this.x2, this.y2, this.c);
	}

	public void drawText()
	{
		Minecraft.func_71410_x().field_71466_p.func_78276_b(this.s, this.x1, this.y1, this.c);
	}

	public void drawDefaultBackground(CustomGUI gui)
	{
		gui.func_146276_q_();
	}

	public void drawBtn(CustomGUI gui)
	{
		// Each call adds another button, which is why CustomGUI clears controlList before
		// replaying its init commands.
		GuiButton btn = new GuiButton(this.id, this.x1, this.y1, this.x2, this.y2, this.s);
	   gui.controlList.add(btn);
	}

	public static ArrayList<DrawCommand> parseJSON(JSONArray commands){
		ArrayList<DrawCommand> cmds = new ArrayList<DrawCommand>();
		System.out.println(commands.toString());
		// Entries that are not objects, or that lack ACTION, x1 or y1, throw JSONException and are
		// skipped, which also drops the "@Ignore" padding written by serialize.
		for (int i = 0; i < commands.length(); i++) {
			try{
				JSONObject cmd = commands.getJSONObject(i);
				cmds.add(DrawCommand.parseJSONCmd(cmd));
			} catch(JSONException ev){
				continue;
			}
		}

		return cmds;
	}

	protected static DrawCommand parseJSONCmd(JSONObject commands){
		int action = commands.getInt("ACTION");
		DrawCommand dc = new DrawCommand(action);
		// Fields are read from a string copy of the object, and build sets ACTION again.
		dc.build(commands.toString());
		return dc;
	}

	@Override
	public boolean build(JSONObject commands) {
		this.ACTION = commands.getInt("ACTION");
		this.x1 = commands.getInt("x1");
		this.y1 = commands.getInt("y1");
		// Fields after y1 are optional and fall back to org.json defaults when absent.
		this.x2 = commands.optInt("x2");
		this.y2 = commands.optInt("y2");
		this.c = commands.optInt("c");
		this.id = commands.optInt("id");
		this.s = commands.optString("s");
		return true;
	}

	@Override
	public boolean build(String s) {
		return this.build(new JSONObject(s));
	}

	@Override
	public JSONObject serialize(boolean compress) {
		JSONObject json = new JSONObject();
		json.put("ACTION", this.ACTION);
		json.put("c", this.c);
		json.put("id", this.id);
		json.put("x1", this.x1);
		json.put("x2", this.x2);
		json.put("y1", this.y1);
		json.put("y2", this.y2);
		json.put("s", this.s);
		return json;
	}

	public static JSONArray serialize(ArrayList<DrawCommand> arr, boolean compress) {
		JSONObject json = new JSONObject();
		// accumulate stores a lone value as-is and only makes an array from the second value on,
		// so short lists are padded: 0 commands give ["@Ignore","@Ignore"] and 1 gives
		// ["@Ignore","@Ignore",cmd], which lets getJSONArray find an array.
		if(arr.size() < 2){
			json.accumulate("cmds", "@Ignore");
			json.accumulate("cmds", "@Ignore");
		}
		for(int i = 0;i < arr.size();i++){
			DrawCommand dc = arr.get(i);
			json.accumulate("cmds", dc.serialize(compress));
		}
		return json.getJSONArray("cmds");
	}
}
