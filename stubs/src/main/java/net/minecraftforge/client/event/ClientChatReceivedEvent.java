/** Stand-in (stubs/) for Forge/FML: written from what the mod calls. */
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.util.ChatComponentText;

public class ClientChatReceivedEvent extends Event {
	public ChatComponentText message;

	public ClientChatReceivedEvent(ChatComponentText message) {
		this.message = message;
	}
}
