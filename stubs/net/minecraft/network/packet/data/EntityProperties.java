// Stand-in for the game's entity properties packet (a living entity's attributes, each by name with its base value); only the members the first commit calls.
package net.minecraft.network.packet.data;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.AttributeInstance;
import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;

public class EntityProperties implements net.minecraft.network.codec.PacketHandler
{
    private int entityId;
    private final Map<String, Double> values = new LinkedHashMap<String, Double>();

    public EntityProperties()
    {
    }

    public EntityProperties(int entityId, Collection attributes)
    {
        this.entityId = entityId;

        for (Object attribute : attributes)
        {
            AttributeInstance instance = (AttributeInstance)attribute;
            this.values.put(instance.getAttribute().getAttributeUnlocalizedName(), instance.getBaseValue());
        }
    }

    @Override
    public void readData(PacketBuffer buffer)
    {
        this.entityId = buffer.readVarInt();

        for (int i = buffer.readInt(); i > 0; --i)
        {
            String name = buffer.readString(64);
            this.values.put(name, buffer.readDouble());
        }
    }

    @Override
    public void writeData(PacketBuffer buffer)
    {
        // Each attribute goes out as its name and base value only, unlike the game's packet, which
        // also sends each attribute's modifiers as a count, then an id, amount and operation for
        // each.
        buffer.writeVarInt(this.entityId);
        buffer.writeInt(this.values.size());

        for (Map.Entry<String, Double> entry : this.values.entrySet())
        {
            buffer.writeString(entry.getKey());
            buffer.writeDouble(entry.getValue());
        }
    }

    @Override
    public void handlePacket(ComponentConsumer handler)
    {
        ((net.minecraft.network.packet.PacketHandler)handler).handle(this);
    }

    public Map<String, Double> getValues()
    {
        return this.values;
    }
}
