package net.minecraft.client.sound;

public class SoundSettings {

    /**
     * Null until setName is called. SoundEntry reads it to build its location, so set it before
     * creating one.
     */
    private String name;
    /**
     * Unless overridden, an entry plays at volume 1 and pitch 1 with weight 1.
     */
    private float volume = 1.0F;
    private float pitch = 1.0F;
    private int weight = 1;
    private SoundType type;
    private boolean stream;

    public SoundSettings() {
        // Unless overridden, an entry is a FILE type and not streamed.
        type = SoundType.FILE;
        stream = false;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getPitch() {
        return pitch;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public SoundType getType() {
        return type;
    }

    public void setType(SoundType type) {
        this.type = type;
    }

    public boolean isStream() {
        return stream;
    }

    public void setStream(boolean stream) {
        this.stream = stream;
    }
}
