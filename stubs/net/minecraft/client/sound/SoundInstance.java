// Stand-in for the game's registered sound event: its category and the weighted sounds it picks from; only the members the first commit calls.
package net.minecraft.client.sound;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SoundInstance implements SoundProvider {
	public final SoundEvent category;
	public final List<SoundProvider> providers = new ArrayList<SoundProvider>();
	private final Random random = new Random();

	public SoundInstance(SoundEvent category) {
		this.category = category;
	}

	@Override
	public int getWeight() {
		int weight = 0;
		for (SoundProvider provider : this.providers) {
			weight += provider.getWeight();
		}
		return weight;
	}

	/** One of the sounds, picked by weight; the missing sound when there are none. */
	public Sound getSound() {
		int pick = this.getWeight() > 0 ? this.random.nextInt(this.getWeight()) : -1;
		for (SoundProvider provider : this.providers) {
			pick -= provider.getWeight();
			if (pick < 0) {
				return (Sound) provider.getSoundAsObject();
			}
		}
		return SoundManager.MISSING_SOUND;
	}

	@Override
	public Object getSoundAsObject() {
		return this.getSound();
	}
}
