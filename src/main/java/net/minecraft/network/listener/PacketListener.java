package net.minecraft.network.listener;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.listener.simple.LongValuePacket;
import net.minecraft.network.listener.simple.NoOpPacket;

/**
 * Packets in the simple package cast their listener to this type before calling handle.
 */
public interface PacketListener extends ComponentConsumer {

   void handle(LongValuePacket packet);

   void handle(NoOpPacket packet);
}
