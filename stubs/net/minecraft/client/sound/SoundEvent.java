// Stand-in for the game's sound categories; only the constants the first commit names.
package net.minecraft.client.sound;

public enum SoundEvent {
	WEATHER, BLOCKS, MOBS, ANIMALS, PLAYERS
}
