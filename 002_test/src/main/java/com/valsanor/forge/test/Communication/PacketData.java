/*
 * Collects client data for the server: this mod's version and id, plus one entry for each mod the
 * Forge loader reports. The JSON constructor ignores its input, and send only queues the packet.
 */
package com.valsanor.forge.test.Communication;

import com.valsanor.forge.test.TestMod;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModContainer;

import java.util.List;
import java.util.ListIterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
	Context: Used to transfer Client Data
 *
 */
public class PacketData extends Packet{

	public PacketData(){
		super(PacketType.DATA, PacketData.class);
	}

	@PacketDataConstructor
	public PacketData(JSONObject json){
		this();
	}

	@Override
	public void send(){
		PacketSender.queue(this);
	}

	@SuppressWarnings("unchecked")
	@Override
	public JSONObject toJSON(){
		JSONObject json = new JSONObject();
		json.put("v", TestMod.VERSION);
		json.put("id", TestMod.MODID);

		// Each entry uses short keys: id, v for version, dv for display version, lm and rm for the
		// lower bound and the recommended version of the accepted Minecraft range, and n for name.
		List<ModContainer> mods = Loader.instance().getModList();
		ListIterator<ModContainer> li = mods.listIterator();
		JSONArray modArr = new JSONArray();
		while(li.hasNext()){
			JSONObject entry = new JSONObject();
			ModContainer mod = li.next();
			entry.put("id", mod.getModId());
			entry.put("v", mod.getVersion());
			entry.put("dv", mod.getDisplayVersion());
			entry.put("lm", mod.acceptableMinecraftVersionRange().getLowerBoundString());
			entry.put("rm", mod.acceptableMinecraftVersionRange().getRecommendedVersion());
			entry.put("n", mod.getName());
			modArr.put(entry);
		}
		json.put("mods", modArr);
		return json;
	}

	@Override
	public void recieve(){

	}

}
