/*
 * Stores an item stack as plain fields (numeric id, damage, count, an optional display name,
 * description lines and NBT entries) so it can travel as JSON and be rebuilt as a Minecraft
 * ItemStack when needed. toItemStack makes a block or item stack from the id and count, then
 * applies NBT, damage and name. With compress, serialize leaves out zero ids, counts and damage
 * and an empty description, which build reads back as the same defaults.
 */
package com.valsanor.forge.test.inventory;

import com.valsanor.forge.test.Duplicatable;
import com.valsanor.forge.test.JSONifiable;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.json.JSONArray;
import org.json.JSONObject;

public class SerializableItemStack implements JSONifiable, Duplicatable<SerializableItemStack>{

	public int id;
	public int dmg;
	public String name;
	public ArrayList<String> description = new ArrayList<String>();
	/**
	 * Each entry is an object with t (a type letter), k (the key) and v (the value); getNBT reads
	 * them.
	 */
	public JSONArray nbt;
	public int count;
	
	
	public SerializableItemStack(){}
	public ItemStack toItemStack(){
		ItemStack i = getItemStackFromId(id, count);
		
		// Replaces the stack's tag field with one built from nbt.
		if(nbt!=null) i.field_77990_d = getNBT();
		
		i.func_77964_b(dmg);
		if(name!=null) i.func_151001_c(name);
		return i;
	}
	protected NBTTagCompound getNBT() {
		NBTTagCompound tag = new NBTTagCompound();
		
		JSONObject obj;
		
		for(int i=0;i < nbt.length(); i++){
			obj=nbt.getJSONObject(i);
			// Only S, b, d, i and l are handled, as string, boolean, double, int and long; other
			// letters are skipped, and an empty t makes charAt throw.
			switch(obj.getString("t").charAt(0)){
				case 'S':
					tag.func_74778_a(obj.getString("k"), obj.getString("v"));
					break;
				case 'b':
					tag.func_74757_a(obj.getString("k"), obj.getBoolean("v"));
					break;
				case 'd':
					tag.func_74780_a(obj.getString("k"), obj.getDouble("v"));
					break;
				case 'i':
					tag.func_74768_a(obj.getString("k"), obj.getInt("v"));
					break;
				case 'l':
					tag.func_74772_a(obj.getString("k"), obj.getLong("v"));
					break;
			}
		}
		return tag;
	}
	public static ItemStack getItemStackFromId(int id,int count){
		//If it's a block, the item block will be returned.
		return Block.field_149771_c.func_148753_b(id) ? new ItemStack(Block.func_149729_e(id),count) : new ItemStack(Item.func_150899_d(id), count);
	}
	
	public int getMaxSize(){
		return getItemStackFromId(id, count).func_77976_d();
	}
	public int getEmpty(){
		// Room left in the stack: a max size of 64 and a count of 60 give 4, and a count above the
		// maximum gives a negative value.
		return getMaxSize()-count;
	}
	@Override
	public SerializableItemStack duplicate() {
		SerializableItemStack i = new SerializableItemStack();
		// Copies through a compressed serialize-then-build round trip.
		i.build(this.serialize(true));
		return i;
	}
	@Override
	public boolean build(String json) {
		return build(new JSONObject(json));
	}
	@Override
	public boolean build(JSONObject json) {
		// Keys left out read as 0, null or empty. A description entry that is not text returns
		// false; fields read before it have already been overwritten.
		try{
			count = json.optInt("c");
			id = json.optInt("i");
			name = json.optString("n", null);
			JSONArray desc = json.optJSONArray("ds");
			//Reset description
			description = new ArrayList<String>();
			if(desc!=null) for(int i=0; i < desc.length();i++){
				description.add(desc.getString(i));
			}
			dmg = json.optInt("d");
			nbt = json.optJSONArray("nbt");
			return true;
		}catch(Exception e){
			return false;
		}
	}
	@Override
	public JSONObject serialize(boolean compress) {
		JSONObject json = new JSONObject();
		JSONArray desc = new JSONArray();
		if(!description.isEmpty()) for(int i=0; i < description.size();i++) desc.put(description.get(i));
		
		// An empty description is written only when compress is false.
		if(desc.length()!=0 || !compress) json.put("ds",desc);
		if(!compress || id != 0) json.put("i",id);
		if(!compress || name != "") json.put("n",name);
		if(!compress || count != 0) json.put("c",count);
		if(!compress || dmg != 0) json.put("d",dmg);
		if(nbt != null) json.put("nbt",nbt);
		
		return json;
	}
}
