package net.minecraft.client.sound;

import com.google.common.collect.Lists;

import java.util.List;

public class SoundSet {

    /**
     * The live list is returned by getSounds, so callers fill the set by adding to it directly.
     */
    private final List sounds = Lists.newArrayList();
    private boolean streaming;
    /**
     * Null until setFallback is called.
     */
    private SoundEvent fallback;

    public List getSounds() {
        return sounds;
    }

    public boolean isStreaming() {
        return streaming;
    }

    public void setStreaming(boolean streaming) {
        this.streaming = streaming;
    }

    public SoundEvent getFallback() {
        return fallback;
    }

    public void setFallback(SoundEvent fallback) {
        this.fallback = fallback;
    }
}
