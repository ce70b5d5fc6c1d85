/*
 * Joins a player to an integrated server and ticks it until its pending chunks are sent. It then
 * tracks command minecarts near and far from the player. A tracker must add the near player and
 * send it a spawn packet followed by the cart's watched values, and must skip the far player. An
 * entity with no spawnable kind must be rejected with IllegalArgumentException.
 */
package net.minecraft.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.netty.channel.embedded.EmbeddedChannel;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.ServerPlayer;
import net.minecraft.network.packet.data.PacketItemList;
import net.minecraft.network.packet.data.PositionPacket;
import net.minecraft.server.ServerFixture;
import net.minecraft.server.integrated.IntegratedServer;

import org.junit.Test;

public class EntityTrackerEntryTest
{
    /**
     * Drains the embedded channel's outbound queue in order until readOutbound gives null, so a
     * second call right after returns an empty list.
     */
    private static List<Object> sent(EmbeddedChannel channel)
    {
        List<Object> packets = new ArrayList<Object>();

        for (Object packet; (packet = channel.readOutbound()) != null;)
        {
            packets.add(packet);
        }

        return packets;
    }

    @Test
    public void aPlayerInRangeIsSentTheSpawnPacketThenEveryWatchedValue() throws Exception
    {
        IntegratedServer server = ServerFixture.create(3);
        EmbeddedChannel channel = ServerFixture.join(server, "Watcher");
        ServerPlayer player = server.getPlayerList().getPlayerByName("Watcher");
        // the player's ticks send it the chunks around it; it watches a chunk once it has it
        for (int tick = 0; tick < 20 && !player.pendingChunks.isEmpty(); ++tick)
        {
            player.onUpdate();
        }
        // Discards the join and chunk packets so the next read holds only what the tracker sends.
        sent(channel);
        MinecartCommandBlock cart = new MinecartCommandBlock(server.worlds[0], player.posX + 2.0D, player.posY, player.posZ);
        // The far cart below is tracked with the same arguments, so the only difference between
        // the two is distance.
        EntityTrackerEntry entry = new EntityTrackerEntry(cart, 80, 3, true);

        entry.updateTrackingPlayer(player);
        assertTrue(entry.trackingPlayers.contains(player));
        List<Object> packets = sent(channel);
        // The spawn packet comes first and must carry the cart's entity id.
        PositionPacket spawn = (PositionPacket)packets.get(0);
        assertEquals(cart.getEntityId(), spawn.getEntityId());
        assertEquals(10, spawn.getFlags());
        // the command and last output the cart watches (23 and 24) go to a new tracker whole
        assertEquals(2, ((PacketItemList)packets.get(1)).getItems().size());

        // Two hundred blocks off, the cart is expected to be beyond tracking range, so the player
        // is not added.
        EntityTrackerEntry far = new EntityTrackerEntry(new MinecartCommandBlock(server.worlds[0], player.posX + 200.0D, player.posY, player.posZ), 80, 3, true);
        far.updateTrackingPlayer(player);
        assertFalse(far.trackingPlayers.contains(player));
    }

    @Test(expected = IllegalArgumentException.class)
    public void anEntityOfNoSpawnableKindCannotBeTracked() throws Exception
    {
        IntegratedServer server = ServerFixture.create(3);
        ServerFixture.join(server, "Watcher");
        ServerPlayer player = server.getPlayerList().getPlayerByName("Watcher");
        for (int tick = 0; tick < 20 && !player.pendingChunks.isEmpty(); ++tick)
        {
            player.onUpdate();
        }
        // A chicken tracked this way makes updateTrackingPlayer throw the expected
        // IllegalArgumentException.
        new EntityTrackerEntry(new net.minecraft.entity.passive.Chicken(server.worlds[0]), 80, 3, false).updateTrackingPlayer(player);
    }
}
