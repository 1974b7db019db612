/*
 * Builds a screen from JSON and keeps static registries: clientRegister maps names to instances,
 * and registerIndex maps indices, handed out lazily from lastIndex, back to names. Every showGui
 * overload narrows a name or index down to the last overload, which opens the screen through the
 * player's openGui with TestMod.mod and that index. Background commands replay on every frame, and
 * init commands replay on each init, where button commands fill controlList. Mouse input passes
 * through the shared static handler, clicks and keys also go to serverInterface, and build and
 * serialize convert the sections to and from JSON.
 */
package com.valsanor.forge.test;

import com.valsanor.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomGUI extends GuiScreen implements JSONifiable {
	/**
	 * This field is static, so every CustomGUI shares one handler; its mx and my from the last
	 * mouse event are the position that controls are drawn with.
	 */
	public static CustomGuiHandler handler = new CustomGuiHandler();
	public static HashMap<String, CustomGUI> clientRegister = new HashMap<String, CustomGUI>();
	/**
	 * Only the instance register() fills this map; the static register(gui, name) stores a name
	 * but assigns no index.
	 */
	public static HashMap<Integer, String> registerIndex = new HashMap<Integer, String>();
	/**
	 * Each new index is taken from here before the increment, so the first registered screen gets
	 * 20, the next gets 21, and so on.
	 */
	public static int lastIndex = 20;

	public static CustomGUI getGUI(String name) {
		return clientRegister.get(name);
	}

	public static boolean isRegistered(String name) {
		return clientRegister.containsKey(name);
	}

	public static boolean isRegistered(int index) {
		return registerIndex.containsKey(index);
	}

	public static void register(CustomGUI gui, String name) {
		gui.setName(name);
		clientRegister.put(name, gui);
	}

	public static void showGui(String name) {
		// The player's world field and three of its fields, cast to int, become w, x, y and z; the
		// cast truncates toward zero, e.g. 10.7 becomes 10 and -3.2 becomes -3.
		EntityClientPlayerMP p = Minecraft.func_71410_x().field_71439_g;

		CustomGUI gui = clientRegister.get(name);
		if (gui == null)
			return;
		gui.register();

		CustomGUI.showGui(gui.getIndex(), p.field_70170_p, (int) p.field_70165_t, (int) p.field_70163_u, (int) p.field_70161_v);
	}

	public static void showGui(String name, World w, int x, int y, int z) {
		CustomGUI gui = clientRegister.get(name);
		if (gui == null)
			return;
		gui.register();

		CustomGUI.showGui(gui.getIndex(), w, x, y, z);
	}

	public static void showGui(int index, World w, int x, int y, int z) {
		EntityClientPlayerMP p = Minecraft.func_71410_x().field_71439_g;
		showGui(index, p, w, x, y, z);
	}

	public static void showGui(int index, EntityClientPlayerMP p, World w, int x, int y, int z) {
		String name = registerIndex.get(index);
		if (name == null)
			return;
		showGui(name, p, w, x, y, z);
	}

	public static void showGui(String name, EntityClientPlayerMP p, World w, int x, int y, int z) {
		CustomGUI gui = clientRegister.get(name);
		if (gui == null)
			return;
		gui.register();

		p.openGui(TestMod.mod, gui.getIndex(), w, x, y, z);
	}

	/**
	 * A value of -1 marks a screen with no index yet; getIndex() registers it on first use.
	 */
	protected int index = -1;
	protected String name;

	public static CustomGUI getActiveGUI(int index) {
		String name = registerIndex.get(index);
		if (name == null)
			return null;
		return getActiveGUI(name);
	}

	public static CustomGUI getActiveGUI(String name) {
		CustomGUI gui = getGUI(name);
		if (gui == null)
			return null;
		gui.register();
		return gui;
	}

	public ArrayList<DrawCommand> backgroundCommands;
	public ArrayList<DrawCommand> initCommands;
	public ArrayList<GuiButton> controlList = new ArrayList();
	public ServerInterface serverInterface = new ServerInterface();

	public CustomGUI() {
		backgroundCommands = new ArrayList<DrawCommand>();
		initCommands = new ArrayList<DrawCommand>();
	}

	protected void setIndex(int i) {
		index = i;
	}

	protected void setName(String s) {
		name = s;
	}

	public void register() {
		// getIndex(false) avoids the registration that getIndex() would trigger, which would call
		// back into this method; once an index is stored, later calls return here.
		if (registerIndex.containsKey(getIndex(false)))
			return;

		this.setIndex(lastIndex++);
		// The new index is mapped to the current name, which is null if the screen never went
		// through register(gui, name).
		registerIndex.put(getIndex(false), getName());
	}

	public String getName() {
		return name;
	}

	/**
	 * The flag is ignored; the raw index is returned, -1 included, without registering.
	 */
	protected int getIndex(boolean flag) {
		return index;
	}

	public int getIndex() {
		if (index == -1)
			register();
		return index;
	}

	/** Args: mouseX, mouseY, renderPartialTicks */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {

		if (TestMod.getFlag("DEBUG")) {
			this.log("Drawing");
		}
		for (int i = 0; i < backgroundCommands.size(); i++) {
			backgroundCommands.get(i).draw(this);
		}
		if (!controlList.isEmpty()) {
			for (int i = 0; i < controlList.size(); i++) {
				// Buttons are drawn with the handler's stored mouse position rather than this
				// method's mouseX and mouseY.
				controlList.get(i).func_146112_a(this.field_146297_k, handler.mx, handler.my);
			}
		}
		ItemStack i = new ItemStack(Block.func_149729_e(1), 32);

		field_146296_j.func_77015_a(Minecraft.func_71410_x().field_71466_p, Minecraft.func_71410_x().func_110434_K(), i,
				50, 50);
	}

	public void log(String s) {
		System.out.println(s);
	}

	/** Adds the buttons (and other controls) to the screen in question. */
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// The list is cleared before the init commands replay, because each button command adds a
		// new button and a repeated init would otherwise duplicate them.
		controlList.clear();

		for (int i = 0; i < initCommands.size(); i++) {
			initCommands.get(i).draw(this);
		}
	}

	public GuiButton getButtonById(int id) {
		for (int i = 0; i < controlList.size(); i++) {
			if (controlList.get(i).field_146127_k == id)
				return controlList.get(i);
		}
		return null;
	}

	/** Fired when a control is clicked. This is the equivalent of
	 * ActionListener.actionPerformed(ActionEvent e). */
	public void clickButton(int id, int x, int y, int evBtn, boolean state) {
		System.out.println("Clicked button " + id);
		GuiButton btn = getButtonById(id);
		btn.field_146124_l = !state;
		btn.func_146112_a(field_146297_k, x, y);
	}

	/** Called when the mouse is clicked. */
	@Override
	public void func_73864_a(int mouseX, int mouseY, int mouseButton) {
		// serverInterface hears about every click before the hit test; a hit also sends that
		// button's id and sets its flag to false, which the method below sets back to true.
		serverInterface.mouseClick(this);
		System.out.println(mouseX + ", " + mouseY + ", " + mouseButton);
		GuiButton btn = handler.getIntersectingButton(this, mouseX, mouseY);
		if (btn == null)
			return;
		serverInterface.btnClick(this, btn.field_146127_k);

		btn.field_146124_l = false;

	}

	@Override
	public void func_146286_b(int x, int y, int mouseButton) {
		GuiButton btn = handler.getIntersectingButton(this, x, y);
		if (btn == null)
			return;
		btn.field_146124_l = true;
	}

	@Override
	public void func_146274_d() {
		handler.mouseInput(this);
		super.func_146274_d();
	}

	/** Handles keyboard input. */
	@Override
	public void func_146282_l() {
		super.func_146282_l();

		serverInterface.keyboard(this);
	}

	@Override
	public boolean build(String s) {
		return this.build(new JSONObject(s));
	}

	@Override
	public boolean build(JSONObject json) {
		try {
			// Both command sections are objects keyed "0", "1" and so on, while the name is
			// required.
			JSONObject serverinterface = json.optJSONObject("serverInterface");
			JSONObject initObject = json.optJSONObject("initCommands");
			JSONObject backgroundObject = json.optJSONObject("backgroundCommands");

			JSONArray initcommands = null;
			JSONArray backgroundcommands = null;
			try {
				// A missing section leaves initObject null, and the swallowed NullPointerException
				// keeps the current list; for example, keys "0" and "1" give length 2, so the
				// values come out in that order.
				initcommands = initObject.toJSONArray(produceIntList(initObject.length()));
			} catch (NullPointerException ev) {

			}
			try {
				backgroundcommands = backgroundObject.toJSONArray(produceIntList(backgroundObject.length()));
			} catch (NullPointerException ev) {

			}
			if (serverinterface != null)
				this.serverInterface.build(serverinterface);
			if (initcommands != null)
				this.initCommands = DrawCommand.parseJSON(initcommands);
			if (backgroundcommands != null)
				this.backgroundCommands = DrawCommand.parseJSON(backgroundcommands);
			// A missing name throws here and build returns false, but the sections above have
			// already been applied.
			this.register(this, json.getString("name"));
			System.out.println("Yay! Built GUI " + json.getString("name"));
			return true;
		} catch (Exception e) {
			StringUtils.warn("ERROR:" + e.getMessage() + "\n" + stacktraceitize(e.getStackTrace()));
			return false;
		}
	}

	@Override
	public JSONObject serialize(boolean compress) {
		JSONObject serverinterface = serverInterface.serialize(true);
		JSONArray initcommands = DrawCommand.serialize(this.initCommands, true);
		JSONArray backgroundcommands = DrawCommand.serialize(this.backgroundCommands, true);

		JSONObject initObject = initcommands.toJSONObject(produceIntList(initcommands.length()));
		JSONObject backgroundObject = backgroundcommands.toJSONObject(produceIntList(backgroundcommands.length()));
		JSONObject json = new JSONObject();
		json.put("serverInterface", serverinterface);
		json.put("initCommands", initObject);
		json.put("backgroundCommands", backgroundObject);
		// In org.json, putting a null value removes the key, so a null name never appears in the
		// output.
		if (compress == false || this.name != null)
			json.put("name", this.name);
		if (serverinterface.optBoolean("sendNull"))
			json.remove("serverInterface");
		return json;
	}
	
	/**
	 * produceIntList(3) returns ["0","1","2"], and 0 returns an empty array; serialize uses these
	 * strings to key array entries into an object, and build uses them to read the entries back.
	 */
	public static JSONArray produceIntList(int length) {
		JSONArray arr = new JSONArray();
		for (int i = 0; i < length; i++) {
			arr.put(Integer.toString(i));
		}
		return arr;
	}

	public static String stacktraceitize(StackTraceElement[] stacktrace) {
		String s = "";
		for (StackTraceElement el : stacktrace) {
			s = s
					+ el.getFileName()
					+ "|"
					+ el.getClassName()
					+ "."
					+ el.getMethodName()
					+ ":"
					+ Integer.toString(el.getLineNumber())
					+ "\n";
		}
		return s;
	}
}
