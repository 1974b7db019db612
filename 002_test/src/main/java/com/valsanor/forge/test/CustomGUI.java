/*
 * Keeps a static registry of screens by name and by numeric index, builds screens from JSON, and
 * draws them from lists of draw commands. Screens enter the name map through register(gui,name).
 * The instance register() gives a screen the next index from lastIndex the first time an index is
 * needed. Every showGui overload resolves a name or index back to the screen, registers it, and
 * opens it through player.openGui with that index. func_73866_w_ clears controlList and replays
 * initCommands, which is where button commands add their buttons; func_73863_a replays
 * backgroundCommands and then draws the buttons.
 */
package com.valsanor.forge.test;

import com.valsanor.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.world.World;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomGUI extends GuiScreen implements JSONifiable {
	/**
	 * One handler is shared by every screen; it holds the last mouse position, which is used when
	 * drawing buttons.
	 */
	public static CustomGuiHandler handler = new CustomGuiHandler();
	/**
	 * Filled by register(gui,name); registering the same name twice keeps only the later screen.
	 */
	public static HashMap<String,CustomGUI> clientRegister = new HashMap<String,CustomGUI>();
	/**
	 * Filled by the instance register(); showGui(int,...) and getActiveGUI(int) resolve an index
	 * through it.
	 */
	public static HashMap<Integer,String> registerIndex = new HashMap<Integer,String>();
	/**
	 * Each newly indexed screen takes the current value and increments it, so the first screen
	 * indexed gets 20, the next 21.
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
	public static void register(CustomGUI gui,String name) {
		gui.setName(name);
		clientRegister.put(name,gui);
	}
	public static void showGui(String name) {
		EntityClientPlayerMP player = Minecraft.func_71410_x().field_71439_g;
		CustomGUI gui = clientRegister.get(name);
		if (gui == null) {return;}
		// Registering here makes sure registerIndex maps the index to this name before the
		// index-based overload looks it up.
		gui.register();
        showGui(gui.getIndex(),player.field_70170_p,(int)player.field_70165_t,(int)player.field_70163_u,(int)player.field_70161_v);
	}
	public static void showGui(String name,World world,int x,int y,int z) {
		CustomGUI gui = clientRegister.get(name);
		if (gui == null) {return;}
		gui.register();
		showGui(gui.getIndex(),world,x,y,z);
	}
	public static void showGui(int index,World world,int x,int y,int z) {
		EntityClientPlayerMP player = Minecraft.func_71410_x().field_71439_g;
		showGui(index,player,world,x,y,z);
	}
	/**
	 * An index with no registered name returns silently.
	 */
	public static void showGui(int index,EntityClientPlayerMP player,World world,int x,int y,int z) {
		String name = registerIndex.get(index);
		if (name==null) {return;}
		showGui(name,player,world,x,y,z);
	}
	public static void showGui(String name,EntityClientPlayerMP player,World world,int x,int y,int z) {
		CustomGUI gui = clientRegister.get(name);
		if (gui == null) {return;}
		gui.register();
		player.openGui(TestMod.mod,gui.getIndex(),world,x,y,z);
	}
	/**
	 * Returns null for an index that was never assigned; otherwise resolves the name and registers
	 * the screen as getActiveGUI(String) does.
	 */
	public static CustomGUI getActiveGUI(int index) {
		String name = registerIndex.get(index);
		return name == null ? null : getActiveGUI(name);
	}
	public static CustomGUI getActiveGUI(String name) {
		CustomGUI gui = getGUI(name);
		if (gui == null) {return null;}
		gui.register();
		return gui;
	}
	/**
	 * Builds string keys "0" to "length-1" (length 3 gives ["0","1","2"]; 0 gives an empty array),
	 * used to convert command lists between object and array form.
	 */
	public static JSONArray produceIntList(int length) {
		JSONArray arr = new JSONArray();
		for (int i=0;i<length;i++) {
			arr.put(Integer.toString(i));
		}
		return arr;
	}
	/**
	 * Writes one frame per line as file|class.method:line, for the warning that build logs on
	 * failure.
	 */
	public static String stacktraceitize(StackTraceElement[] stacktrace) {
		String s = "";
		for (StackTraceElement el:stacktrace) {
			s+=el.getFileName()+"|"+el.getClassName()+"."+el.getMethodName()+":"+Integer.toString(el.getLineNumber())+"\n";
		}
		return s;
	}
	/**
	 * -1 marks a screen with no index yet; getIndex() registers such a screen on demand.
	 */
	protected int index = -1;
	protected String name;
	public ArrayList<DrawCommand> backgroundCommands;
	public ArrayList<DrawCommand> initCommands;
	public ArrayList<GuiButton> controlList = new ArrayList<GuiButton>();
	public ServerInterface serverInterface;
	protected void setIndex(int i) {index = i;}
	protected void setName(String s) {name = s;}
	/**
	 * Returns early once the current index is a key of registerIndex. An unindexed screen (index
	 * -1) takes lastIndex. If setName has not run yet, a null name is stored under the index.
	 */
	public void register() {
		if (registerIndex.containsKey(getIndex(false))) {return;}
		setIndex(lastIndex++);
		registerIndex.put(getIndex(false),getName());
	}
	public String getName() {
		return name;
	}
	/**
	 * Returns the field without registering; the argument is ignored.
	 */
	protected int getIndex(boolean b) {
		return index;
	}
	/**
	 * Registers on first use, so callers get an assigned index instead of -1.
	 */
	public int getIndex() {
		if (index==-1) {
			register();
		}
		return index;
	}
	public CustomGUI() {
		serverInterface = new ServerInterface();
		backgroundCommands = new ArrayList<DrawCommand>();
		initCommands = new ArrayList<DrawCommand>();
	}
	/**
	 * Commands run in list order, so later ones paint over earlier ones. Buttons use the handler's
	 * last mouse position rather than this method's arguments.
	 */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		if (TestMod.getFlag("DEBUG")) {log("Drawing");}
		for (int i=0;i<backgroundCommands.size();i++) {
			backgroundCommands.get(i).draw(this);
		}
		if (!controlList.isEmpty()) {
			for (int i=0;i<controlList.size();i++) {
				controlList.get(i).func_146112_a(this.field_146297_k, this.handler.mx, this.handler.my);
			}
		}
	}
	public void log(String s) {
		System.out.println(s);
	}
	/**
	 * Button commands append a new GuiButton each time they run, so the clear keeps
	 * re-initialisation from duplicating buttons.
	 */
	public void func_73866_w_()
    {
		super.func_73866_w_();
        this.controlList.clear();
		for (int i=0;i<initCommands.size();i++) {
			initCommands.get(i).draw(this);
		}
    }
	/**
	 * Linear search that returns the first button with that id, or null.
	 */
	public GuiButton getButtonById(int id) {
		for (int i=0;i<controlList.size();i++) {
			if (controlList.get(i).field_146127_k == id) {
				return controlList.get(i);
			}
		}
		return null;
	}
	public void clickButton(int id,int x,int y,int evBtn,boolean state) {
		System.out.println("Clicked button "+id);
		GuiButton btn = getButtonById(id);
		btn.func_146113_a(Minecraft.func_71410_x().func_147118_V());
		btn.func_146116_c(Minecraft.func_71410_x(),x,y);
		btn.func_146112_a(this.field_146297_k, x, y);
	}
	/**
	 * Every press is reported to serverInterface first. A press that hits a button is also
	 * reported by the button's id.
	 */
	public void func_73864_a(int x,int y,int button) {
		this.serverInterface.mouseClick(this);
		System.out.println(""+x+", "+y+", "+button);
		GuiButton btn = this.handler.getIntersectingButton(this,x,y);
	    if (btn == null) {
	    	return;
	    }
	    this.serverInterface.btnClick(this, btn.field_146127_k);
	    btn.field_146124_l=false;
	}
	/**
	 * Release over a button sets field_146124_l back; the click was reported on press.
	 */
	public void func_146286_b(int x,int y,int button) {
		GuiButton btn = this.handler.getIntersectingButton(this,x,y);
	    if (btn == null) {
	    	return;
	    }
	    btn.field_146124_l=true;
	}
	public void func_146282_l() {
		super.func_146282_l();
		serverInterface.keyboard(this);
	}
	/**
	 * The handler records the event and clicks any button under the pointer before the superclass
	 * handles the same event.
	 */
	public void func_146274_d() {
		this.handler.mouseInput(this);
		super.func_146274_d();
	}
	public RenderItem getItemRenderer() {
		return this.field_146296_j;
	}
	public FontRenderer getFontRenderer() {
		return this.field_146289_q;
	}
	@Override
	public boolean build(String s) {
		return build(new JSONObject(s));
	}
	@Override
	public boolean build(JSONObject json) {
		try {
			JSONObject serverinterface = json.optJSONObject("serverInterface");
			JSONObject initObject = json.optJSONObject("initCommands");
			JSONObject backgroundObject = json.optJSONObject("backgroundCommands");
			JSONArray initcommands = null;
			JSONArray backgroundcommands = null;
			// A missing object leaves initObject null; the caught NullPointerException leaves
			// initcommands null and the list unchanged. Keys "0".."n-1" return values in index
			// order.
			try {
				initcommands = initObject.toJSONArray(produceIntList(initObject.length()));
			} catch (NullPointerException ev) {
			}
			try {
				backgroundcommands = backgroundObject.toJSONArray(produceIntList(backgroundObject.length()));
			} catch (NullPointerException ev) {
			}
			
			if (serverinterface != null) {
				serverInterface.build(serverinterface);
			}
			if (initcommands != null) {
				initCommands = DrawCommand.parseJSON(initcommands);
			}
			if (backgroundcommands != null) {
				backgroundCommands = DrawCommand.parseJSON(backgroundcommands);
			}
			// Registration comes after all parsing, so a failure earlier leaves the screen out of
			// clientRegister.
			CustomGUI.register(this, json.getString("name"));
			System.out.println("Yay! Built GUI "+json.getString("name"));
			return true;
		} catch(Exception e) {
			StringUtils.warn("ERROR:"+e.getMessage()+"\n"+stacktraceitize(e.getStackTrace()));
			return false;
		}
	}
	@Override
	public JSONObject serialize(boolean compress) {
		JSONObject serverinterface = this.serverInterface.serialize(true);
		// Lists are always written compressed, whatever compress is.
		JSONArray initcommands = DrawCommand.serialize(this.initCommands,true);
		JSONArray backgroundcommands = DrawCommand.serialize(this.backgroundCommands,true);
		// Each list becomes an object keyed by position, the shape build reads back. An empty list
		// gives {"0":"@Ignore","1":"@Ignore"} because of DrawCommand.serialize padding, and
		// parseJSON skips those entries.
		JSONObject initObject = initcommands.toJSONObject(produceIntList(initcommands.length()));
		JSONObject backgroundObject = backgroundcommands.toJSONObject(produceIntList(backgroundcommands.length()));
		JSONObject json = new JSONObject();
		json.put("serverInterface",serverinterface);
		json.put("initCommands", initObject);
		json.put("backgroundCommands",backgroundObject);
		if (!compress || this.name != null) {
			json.put("name", this.name);
		}
		if (serverinterface.optBoolean("sendNull")) {
			json.remove("serverInterface");
		}
		return json;
	}
}
