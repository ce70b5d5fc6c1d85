// Stand-in for the game's server-side play handler of one player's connection; only the members the first commit calls.
package net.minecraft.network.codec;

public class ChannelManager
{
    public final Connection network;

    public ChannelManager(Connection network)
    {
        this.network = network;
    }

    public void sendPacket(PacketHandler packet)
    {
        this.network.sendPacket(packet);
    }

    public void disconnect(String reason)
    {
        this.network.disconnect(new net.minecraft.resources.TextComponent(reason));
    }
}
