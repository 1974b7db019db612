package com.valsanor.forge.test.Communication;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Used to ensure that too many packets are not sent out, namely to save the server and prevent sending data more quickly than the intended connection speed
 *
 */
public class PacketSender implements Runnable{

	protected static volatile ArrayList<Packet> queue = new ArrayList<Packet>();
	protected static volatile Thread thread;

	public static volatile int waitTime = 500;

	protected static AtomicBoolean isWaiting = new AtomicBoolean(false);
	protected static AtomicBoolean isRunning = new AtomicBoolean(false);

	protected PacketSender(){
		;
	}

	/**
	 * Queues a packet to be sent, waiting the delay if needed and sending the other packets ahead of it
	 * @param p The packet to send
	 */
	public static void queue(Packet p){
		synchronized(queue){
			queue.add(p);
		}
		update(false);
	}

	protected static void update(boolean fromThread){
		if(queue.isEmpty())return;//Don't do anything if the queue is empty
		if(isWaiting.get())return;//A waiting thread must have started this update, don't start another waiting thread
		if(!isWaiting.get() && (!fromThread || isRunning.get())){//According to logic, it's not waiting and yet this method was called from the thread completed and has added packets -> wait some more
			(new Thread(new Timer(waitTime))).start();
		}
		if(isRunning.get())return;//We are already running.
		thread = new Thread(new PacketSender());
		thread.run();
		return;
	}

	@SuppressWarnings("deprecation")
	public void run(){
		if(!isRunning.weakCompareAndSet(false, true))return;
		JSONArray arr = new JSONArray();
		synchronized(queue){
			for(int i = 0; i < queue.size(); i++){
				JSONObject json = new JSONObject();
				json.put("k", queue.get(i).getType().getNumber());
				json.put("v", queue.get(i).toJSON());
				arr.put(json);
			}
			queue.clear();
		}
		Minecraft.func_71410_x().field_71439_g.func_71165_d("[C>SDATA]" + fixString(arr.toString()));
		isRunning.set(false);
	}

	protected String fixChar(char c){
		String str = String.valueOf(c);
		Pattern p = Pattern.compile("[A-Za-z0-9,/?|{}]");
		Matcher m = p.matcher(str);
		if(!m.matches()){
			return "\\u"+String.format("%04x", (int) c);
		}
		return str;
	}

	protected String fixString(String s){
		char[] chars = s.toCharArray();
		String t = "";
		for(char c : chars){
			t = t + fixChar(c);
		}
		return t;
	}

	/**
	 * A 'timer' thread to ensure the PacketSender thread doesn't do other things.
	 */
	public static class Timer implements Runnable{

		public int millis;

		public Timer(int time){
			millis = time;
		}

		public void run(){
			try{
				isWaiting.set(true);
				Thread.sleep(millis);
			}
			catch(InterruptedException e){
				;
			}
			finally{
				isWaiting.set(false);
				update(true);
			}
		}
	}
}
