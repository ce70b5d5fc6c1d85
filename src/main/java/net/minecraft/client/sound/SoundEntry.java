package net.minecraft.client.sound;

import net.minecraft.resources.ResourceLocation;

class SoundEntry implements SoundProvider {

    /**
     * Resolved through the manager's registry on each call rather than cached, so the current
     * registration is always what is read.
     */
    final ResourceLocation sound;
    final SoundManager manager;

    SoundEntry(SoundManager manager, String name, SoundSettings settings) {
        this.manager = manager;
        sound = new ResourceLocation(name, settings.getName());
    }

    @Override
    public int getWeight() {
        // An unregistered location counts as weight 0.
        SoundInstance soundinstance = (SoundInstance) manager.soundRegistry.get(sound);

        return soundinstance == null ? 0 : soundinstance.getWeight();
    }

    public Sound getSound() {
        SoundInstance soundinstance = (SoundInstance) manager.soundRegistry.get(sound);

        // An unregistered location yields MISSING_SOUND instead of null.
        return soundinstance == null ? SoundManager.MISSING_SOUND : soundinstance.getSound();
    }

    @Override
    public Object getSoundAsObject() {
        return getSound();
    }
}
