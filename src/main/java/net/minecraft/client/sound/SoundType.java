package net.minecraft.client.sound;

public enum SoundType {

    FILE("file"), SOUND_EVENT("event");

    private final String value;

    private SoundType(String type) {
        value = type;
    }

    /**
     * The match is exact and case-sensitive. An unknown or null string returns null, so callers
     * must check for it.
     */
    public static SoundType fromValue(String type) {
        SoundType[] types = values();
        int i = types.length;

        for (int j = 0; j < i; ++j) {
            SoundType soundType = types[j];

            if (soundType.value.equals(type)) {
                return soundType;
            }
        }

        return null;
    }
}
