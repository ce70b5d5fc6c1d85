// Stand-in for the game's sound file entry (a sound file with its pitch and volume); only the members the first commit calls.
package net.minecraft.client.sound;

import net.minecraft.resources.ResourceLocation;

public class Sound {
	public final ResourceLocation location;
	public final float pitch;
	public final float volume;

	public Sound(ResourceLocation location, float pitch, float volume) {
		this.location = location;
		this.pitch = pitch;
		this.volume = volume;
	}
}
