package net.minecraft.client.chat;

import net.minecraft.resources.Component;

/**
 * Immutable holder of a component, its index and its color.
 */
public class ChatSuggestion {
    private final int index;
    private final Component component;
    private final int color;

    public ChatSuggestion(int index, Component component, int color) {
        this.component = component;
        this.index = index;
        this.color = color;
    }

    public Component getComponent() {
        return this.component;
    }

    public int getIndex() {
        return this.index;
    }

    public int getColor() {
        return this.color;
    }
}
