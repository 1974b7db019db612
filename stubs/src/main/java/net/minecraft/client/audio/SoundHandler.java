package net.minecraft.client.audio;

/** Stand-in (stubs/) for the Minecraft 1.7.10 client: written from what the mod calls. Sound does nothing. */
public class SoundHandler {
}
