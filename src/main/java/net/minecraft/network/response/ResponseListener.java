package net.minecraft.network.response;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.response.record.RecordPacket;

/**
 * RecordPacket casts its ComponentConsumer to this type before handling.
 */
public interface ResponseListener extends ComponentConsumer {

   void handle(RecordPacket packet);
}
