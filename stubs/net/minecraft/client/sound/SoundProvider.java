// Stand-in for the game's sound accessor: something a sound event can pick, with a weight; only the members the first commit calls.
package net.minecraft.client.sound;

public interface SoundProvider {
	int getWeight();

	Object getSoundAsObject();
}
