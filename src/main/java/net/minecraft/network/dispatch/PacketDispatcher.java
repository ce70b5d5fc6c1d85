package net.minecraft.network.dispatch;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.dispatch.packet.AckPacket;
import net.minecraft.network.dispatch.packet.BatchPacket;
import net.minecraft.network.dispatch.packet.ChatPacket;
import net.minecraft.network.dispatch.packet.ConfirmPacket;
import net.minecraft.network.dispatch.packet.DisconnectPacket;
import net.minecraft.network.dispatch.packet.EntityPacket;
import net.minecraft.network.dispatch.packet.FramePacket;
import net.minecraft.network.dispatch.packet.GamePacket;
import net.minecraft.network.dispatch.packet.HandshakePacket;
import net.minecraft.network.dispatch.packet.IdentifyPacket;
import net.minecraft.network.dispatch.packet.InventoryPacket;
import net.minecraft.network.dispatch.packet.JoinPacket;
import net.minecraft.network.dispatch.packet.KeepAlivePacket;
import net.minecraft.network.dispatch.packet.LoginPacket;
import net.minecraft.network.dispatch.packet.MapPacket;
import net.minecraft.network.dispatch.packet.MovePacket;
import net.minecraft.network.dispatch.packet.PingPacket;
import net.minecraft.network.dispatch.packet.QueryPacket;
import net.minecraft.network.dispatch.packet.RespawnPacket;
import net.minecraft.network.dispatch.packet.SoundPacket;
import net.minecraft.network.dispatch.packet.StatusPacket;
import net.minecraft.network.dispatch.packet.UpdatePacket;
import net.minecraft.network.dispatch.packet.WindowPacket;

/**
 * Overloads are chosen at compile time from the argument's static type, so callers must pass the
 * concrete packet class; there is no overload for PacketHandler. None of these methods has a
 * default body, so adding a packet type means adding an overload here and in every implementing
 * class.
 */
public interface PacketDispatcher extends ComponentConsumer {

   void dispatch(QueryPacket packet);

   void dispatch(IdentifyPacket packet);

   void dispatch(InventoryPacket packet);

   void dispatch(KeepAlivePacket packet);

   void dispatch(JoinPacket packet);

   void dispatch(DisconnectPacket packet);

   void dispatch(FramePacket packet);

   void dispatch(ChatPacket packet);

   void dispatch(BatchPacket packet);

   void dispatch(RespawnPacket packet);

   void dispatch(LoginPacket packet);

   void dispatch(ConfirmPacket packet);

   void dispatch(SoundPacket packet);

   void dispatch(HandshakePacket packet);

   void dispatch(PingPacket packet);

   void dispatch(MapPacket packet);

   void dispatch(AckPacket packet);

   void dispatch(MovePacket packet);

   void dispatch(EntityPacket packet);

   void dispatch(GamePacket packet);

   void dispatch(WindowPacket packet);

   void dispatch(StatusPacket packet);

   void dispatch(UpdatePacket packet);
}
