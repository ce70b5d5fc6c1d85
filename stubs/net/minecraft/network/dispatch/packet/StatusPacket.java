// Stand-in for the game's spectate packet (the spectator asks to be teleported to the player of that id), one of the packets PacketDispatcher takes; only the members the first commit calls.
package net.minecraft.network.dispatch.packet;

import java.util.UUID;

public class StatusPacket
{
    public final UUID id;

    public StatusPacket(UUID id)
    {
        this.id = id;
    }

    @Override
    public String toString()
    {
        return "StatusPacket[spectate " + this.id + "]";
    }
}
