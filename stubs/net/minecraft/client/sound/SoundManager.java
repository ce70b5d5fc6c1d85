// Stand-in for the game's sound handler (reached as getSoundHandler()): the registry of sound events, and the sounds played (there is no sound device); only the members the first commit calls.
package net.minecraft.client.sound;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.resources.ResourceLocation;

public class SoundManager {
	public static final Sound MISSING_SOUND = new Sound(new ResourceLocation("meta:missing_sound"), 0.0F, 0.0F);

	public final Map<ResourceLocation, SoundInstance> soundRegistry = new HashMap<ResourceLocation, SoundInstance>();
	public final List<Sound> played = new ArrayList<Sound>();
	private final Random random = new Random();

	/** A registered sound event of one of the categories, at random; null when there is none. */
	public SoundInstance pickSound(SoundEvent... categories) {
		List<SoundInstance> candidates = new ArrayList<SoundInstance>();
		for (SoundInstance instance : this.soundRegistry.values()) {
			for (SoundEvent category : categories) {
				if (instance.category == category) {
					candidates.add(instance);
				}
			}
		}
		return candidates.isEmpty() ? null : candidates.get(this.random.nextInt(candidates.size()));
	}

	public void playSound(Sound sound) {
		this.played.add(sound);
	}
}
