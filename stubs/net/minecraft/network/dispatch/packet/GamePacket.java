// Stand-in for one of the game's packets that PacketDispatcher takes; the first commit names only its type.
package net.minecraft.network.dispatch.packet;

public class GamePacket
{
}
