package net.minecraft.network.listener;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.listener.reply.JsonPacket;
import net.minecraft.network.listener.reply.TimestampPacket;

/**
 * Reply packets cast their ComponentConsumer to this type before calling handle.
 */
public interface ReplyListener extends ComponentConsumer {

   void handle(JsonPacket packet);

   void handle(TimestampPacket packet);
}
