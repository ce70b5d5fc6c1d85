// Stand-in for the game's player list packet (an action and the players' ids and names, for the tab list).
package net.minecraft.network.packet.data;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.Player;
import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;

public class PlayerListPacket implements net.minecraft.network.codec.PacketHandler {
    private PlayerListAction action;
    private final List<UUID> ids = new ArrayList<UUID>();
    private final List<String> names = new ArrayList<String>();

    public PlayerListPacket() {
    }

    public PlayerListPacket(PlayerListAction action, Player... players) {
        this.action = action;
        for (Player player : players) {
            this.add(player);
        }
    }

    public PlayerListPacket(PlayerListAction action, Iterable players) {
        this.action = action;
        for (Object player : players) {
            this.add((Player) player);
        }
    }

    private void add(Player player) {
        this.ids.add(player.getGameProfile().getId());
        this.names.add(player.getGameProfile().getName());
    }

    @Override
    public void readData(PacketBuffer buffer) {
        this.action = buffer.readEnum(PlayerListAction.class);
        for (int i = buffer.readVarInt(); i > 0; --i) {
            this.ids.add(new UUID(buffer.readLong(), buffer.readLong()));
            this.names.add(buffer.readString(16));
        }
    }

    @Override
    public void writeData(PacketBuffer buffer) {
        // Every action writes each player's id and name, unlike the game's packet, which picks the
        // fields by action and, for example, sends only the id on REMOVE_PLAYER.
        buffer.writeEnum(this.action);
        buffer.writeVarInt(this.ids.size());
        for (int i = 0; i < this.ids.size(); ++i) {
            buffer.writeLong(this.ids.get(i).getMostSignificantBits());
            buffer.writeLong(this.ids.get(i).getLeastSignificantBits());
            buffer.writeString(this.names.get(i));
        }
    }

    @Override
    public void handlePacket(ComponentConsumer consumer) {
        ((net.minecraft.network.packet.PacketHandler) consumer).handlePlayerListItem(this);
    }


}
