package net.minecraft.network.codec;

/**
 * Which side a packet travels toward: the server or the client.
 */
public enum PacketDirection
{
    SERVERBOUND,
    CLIENTBOUND;
}
