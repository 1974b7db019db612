/** Stand-in (stubs/) for the Minecraft 1.7.10 client: written from what the mod calls. Sound does nothing. */
package net.minecraft.client.audio;

public class SoundHandler {
}
