/*
 * Checks how a sound entry of event type resolves its weight and sound through a manager's
 * registry. When the named event is registered, the entry takes the registered provider's weight
 * and sound. When it is not, the entry falls back to a zero weight and the manager's missing
 * sound.
 */
package net.minecraft.client.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import net.minecraft.resources.ResourceLocation;

public class SoundEntryTest {
	@Test
	public void anEventEntryTakesTheWeightAndSoundOfTheEventItNames() {
		SoundManager manager = new SoundManager();
		Sound moo = new Sound(new ResourceLocation("minecraft", "mob/cow/say1"), 1.0F, 1.0F);
		SoundInstance cow = new SoundInstance(SoundEvent.ANIMALS);
		// The anonymous provider returns weight 3 and the exact cow sound object, so the entry's
		// results can be checked by value and by identity.
		cow.providers.add(new SoundProvider() {
			public int getWeight() {
				return 3;
			}

			public Object getSoundAsObject() {
				return moo;
			}
		});
		manager.soundRegistry.put(new ResourceLocation("minecraft", "mob.cow.say"), cow);
		SoundSettings settings = new SoundSettings();
		settings.setName("mob.cow.say");
		// fromValue turns "event" into SOUND_EVENT, as the first assert below expects.
		settings.setType(SoundType.fromValue("event"));

		// The namespace given here and the settings' name "mob.cow.say" line up with the registry
		// key put above, which is what lets the entry find the cow event.
		SoundEntry entry = new SoundEntry(manager, "minecraft", settings);
		assertEquals(SoundType.SOUND_EVENT, settings.getType());
		assertEquals(3, entry.getWeight());
		assertSame(moo, entry.getSound());

		// The same settings object is reused with a name under which nothing is registered.
		settings.setName("mob.pig.say");
		SoundEntry missing = new SoundEntry(manager, "minecraft", settings);
		assertEquals(0, missing.getWeight());
		assertSame(SoundManager.MISSING_SOUND, missing.getSound());
		// A value fromValue does not recognise, here "stream", gives null rather than a type.
		assertNull(SoundType.fromValue("stream"));
	}
}
