// Stand-in for the game's statistics packet (stat ids with their values, as a player's client shows them).
package net.minecraft.network.packet.data;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.stats.Stat;
import net.minecraft.stats.StatList;

public class SPacketStatistics implements net.minecraft.network.codec.PacketHandler {
    public Map<Stat, Integer> values;

    public SPacketStatistics() {
    }

    public SPacketStatistics(Map<Stat, Integer> values) {
        this.values = values;
    }

    /** Stat ids no longer known are skipped. */
    @Override
    public void readData(PacketBuffer buffer) {
        int count = buffer.readVarInt();
        this.values = new HashMap<Stat, Integer>();
        for (int i = 0; i < count; ++i) {
            Stat stat = StatList.statsById.get(buffer.readString(32767));
            int value = buffer.readVarInt();
            if (stat != null) {
                this.values.put(stat, value);
            }
        }
    }

    @Override
    public void writeData(PacketBuffer buffer) {
        buffer.writeVarInt(this.values.size());
        for (Map.Entry<Stat, Integer> entry : this.values.entrySet()) {
            buffer.writeString(entry.getKey().statId);
            buffer.writeVarInt(entry.getValue());
        }
    }

    @Override
    public void handlePacket(ComponentConsumer consumer) {
        ((net.minecraft.network.packet.PacketHandler) consumer).handleStatistics(this);
    }
}
