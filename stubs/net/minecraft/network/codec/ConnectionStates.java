// Stand-in for the game's protocol states (handshaking, play, status, login) and the packet ids each state gives its packet classes; only the members the first commit calls.
package net.minecraft.network.codec;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.Maps;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.network.listener.reply.JsonPacket;
import net.minecraft.network.listener.reply.TimestampPacket;
import net.minecraft.network.listener.simple.LongValuePacket;
import net.minecraft.network.listener.simple.NoOpPacket;
import net.minecraft.network.response.record.RecordPacket;

public enum ConnectionStates
{
    HANDSHAKING(-1),
    PLAY(0),
    STATUS(1),
    LOGIN(2);

    private static final Map<Integer, ConnectionStates> BY_ID = Maps.newHashMap();
    private static final Map<Class, ConnectionStates> BY_PACKET = Maps.newHashMap();
    private final int id;
    private final Map<PacketDirection, BiMap<Integer, Class>> packets = new EnumMap<PacketDirection, BiMap<Integer, Class>>(PacketDirection.class);

    static
    {
        // Only handshake and status packets are registered in this stub, so PLAY and LOGIN have no
        // ids and getPacket gives null for them, unlike the game, which registers every state's
        // packets.
        HANDSHAKING.register(PacketDirection.SERVERBOUND, RecordPacket.class);
        STATUS.register(PacketDirection.SERVERBOUND, NoOpPacket.class);
        STATUS.register(PacketDirection.SERVERBOUND, LongValuePacket.class);
        STATUS.register(PacketDirection.CLIENTBOUND, JsonPacket.class);
        STATUS.register(PacketDirection.CLIENTBOUND, TimestampPacket.class);

        for (ConnectionStates state : values())
        {
            BY_ID.put(state.id, state);
        }
    }

    private ConnectionStates(int id)
    {
        this.id = id;

        for (PacketDirection direction : PacketDirection.values())
        {
            this.packets.put(direction, HashBiMap.<Integer, Class>create());
        }
    }

    /**
     * Gives the packet class the next id of its direction in this state.
     */
    private void register(PacketDirection direction, Class packetClass)
    {
        BiMap<Integer, Class> ids = this.packets.get(direction);
        ids.put(ids.size(), packetClass);
        BY_PACKET.put(packetClass, this);
    }

    public int getId()
    {
        return this.id;
    }

    public static ConnectionStates byId(int id)
    {
        return BY_ID.get(id);
    }

    public static ConnectionStates getFromPacket(PacketHandler packet)
    {
        return BY_PACKET.get(packet.getClass());
    }

    public Integer getPacketId(PacketDirection direction, PacketHandler packet)
    {
        return this.packets.get(direction).inverse().get(packet.getClass());
    }

    public PacketHandler getPacket(PacketDirection direction, int id) throws InstantiationException, IllegalAccessException
    {
        Class packetClass = this.packets.get(direction).get(id);
        return packetClass == null ? null : (PacketHandler)packetClass.newInstance();
    }
}
