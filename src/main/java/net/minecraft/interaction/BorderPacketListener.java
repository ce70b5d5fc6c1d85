package net.minecraft.interaction;

import net.minecraft.network.packet.data.BorderPacket;
import net.minecraft.network.packet.data.BorderPacketType;
import net.minecraft.world.border.WorldBorder;
import net.minecraft.world.border.WorldBorderListener;

/**
 * Forwards each world border change to every player through the player manager.
 */
class BorderPacketListener implements WorldBorderListener {
   final PlayerManager playerManager;

   BorderPacketListener(PlayerManager manager) {
      this.playerManager = manager;
   }

   @Override
   public void onSizeChanged(WorldBorder border, double newSize) {
      // The packet reads its values from the border itself, so the size passed in is not used.
      this.playerManager.sendPacketToAll(new BorderPacket(border, BorderPacketType.SET_SIZE));
   }

   @Override
   public void onLerpSize(WorldBorder border, double oldSize, double newSize, long time) {
      this.playerManager.sendPacketToAll(new BorderPacket(border, BorderPacketType.LERP_SIZE));
   }

   @Override
   public void onCenterChanged(WorldBorder border, double x, double z) {
      this.playerManager.sendPacketToAll(new BorderPacket(border, BorderPacketType.SET_CENTER));
   }

   @Override
   public void onWarningTimeChanged(WorldBorder border, int time) {
      this.playerManager.sendPacketToAll(new BorderPacket(border, BorderPacketType.SET_WARNING_TIME));
   }

   @Override
   public void onWarningDistanceChanged(WorldBorder border, int distance) {
      this.playerManager.sendPacketToAll(new BorderPacket(border, BorderPacketType.SET_WARNING_BLOCKS));
   }

   /**
    * Damage amount and buffer changes send nothing to players.
    */
   @Override
   public void onDamageAmountChanged(WorldBorder border, double amount) {
   }

   @Override
   public void onDamageBufferChanged(WorldBorder border, double buffer) {
   }
}
