// Stand-in for the game's factory of sounds to play; only the members the first commit calls.
package net.minecraft.client.sound;

public class SoundFactory {
	public static Sound withPitch(Sound sound, float pitch) {
		return new Sound(sound.location, pitch, sound.volume);
	}
}
