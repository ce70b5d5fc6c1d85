package net.minecraft.network.codec;

import net.minecraft.resources.ThreadExecutor;

public class PacketThreadGuard {
  public static void ensureOnThread(PacketHandler handler, ComponentConsumer listener, ThreadExecutor executor) {
    if (!executor.isCallingFromServerThread()) {
      executor.addScheduledTask(new PacketHandleTask(handler, listener));
      throw ThreadSwitchException.INSTANCE;
    } 
  }
}
