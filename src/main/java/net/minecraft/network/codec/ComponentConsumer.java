package net.minecraft.network.codec;

import net.minecraft.resources.Component;

/**
 * Callback that takes a single Component.
 */
public interface ComponentConsumer
{
    void accept(Component component);
}
