// Stand-in for the game's combat event packet (the kind of event; at its end the fight's length in ticks; at death the message).
package net.minecraft.network.packet.data;

import net.minecraft.entity.CombatTracker;
import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.resources.Component;

public class SPacketCombatEvent implements net.minecraft.network.codec.PacketHandler {
    public CombatEventType eventType;
    public int duration;
    public Component deathMessage;

    public SPacketCombatEvent() {
    }

    public SPacketCombatEvent(CombatTracker tracker, CombatEventType eventType) {
        this.eventType = eventType;
        if (eventType == CombatEventType.END_COMBAT) {
            this.duration = tracker.getCombatDuration();
        } else if (eventType == CombatEventType.ENTITY_DIED) {
            this.deathMessage = tracker.getDeathMessage();
        }
    }

    @Override
    public void readData(PacketBuffer buffer) {
        this.eventType = buffer.readEnum(CombatEventType.class);
        if (this.eventType == CombatEventType.END_COMBAT) {
            this.duration = buffer.readVarInt();
        } else if (this.eventType == CombatEventType.ENTITY_DIED) {
            this.deathMessage = buffer.readTextComponent();
        }
    }

    /**
     * The end-combat case carries only the duration and the death case only the message, unlike
     * the game's packet, which also sends the fighters' entity ids in both cases.
     */
    @Override
    public void writeData(PacketBuffer buffer) {
        buffer.writeEnum(this.eventType);
        if (this.eventType == CombatEventType.END_COMBAT) {
            buffer.writeVarInt(this.duration);
        } else if (this.eventType == CombatEventType.ENTITY_DIED) {
            buffer.writeTextComponent(this.deathMessage);
        }
    }

    @Override
    public void handlePacket(ComponentConsumer consumer) {
        ((net.minecraft.network.packet.PacketHandler) consumer).handleCombatEvent(this);
    }
}
