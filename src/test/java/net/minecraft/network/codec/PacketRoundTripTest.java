/*
 * Defines roundTrip, which other packet tests import statically, and uses it on handshake, status
 * and JSON status packets. The helper writes a packet, builds a new instance with the no-argument
 * constructor, feeds it the same bytes, insists that every byte is read, then writes the copy out
 * again and compares. It returns the copy so that callers can check its getters. The status case
 * builds a ServerStatus with a styled description, a player sample and a version, and reads each
 * part back out.
 */
package net.minecraft.network.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.mojang.authlib.GameProfile;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.UUID;

import net.minecraft.network.listener.reply.JsonPacket;
import net.minecraft.network.listener.reply.TimestampPacket;
import net.minecraft.network.listener.simple.LongValuePacket;
import net.minecraft.network.listener.simple.NoOpPacket;
import net.minecraft.network.response.record.RecordPacket;
import net.minecraft.resources.ChatFormatting;
import net.minecraft.resources.Style;
import net.minecraft.resources.TextComponent;

import org.junit.Test;

public class PacketRoundTripTest
{
    /**
     * Writes the packet, reads the bytes into a fresh one, and checks that it writes the same bytes.
     */
    public static <T extends PacketHandler> T roundTrip(T packet) throws Exception
    {
        ByteBuf first = Unpooled.buffer();
        packet.writeData(new PacketBuffer(first));
        // getBytes with an absolute index copies the data without moving the reader index, so the
        // copy still reads from the start.
        byte[] written = new byte[first.readableBytes()];
        first.getBytes(0, written);
        // Each packet class used here must have an accessible no-argument constructor. The cast
        // holds because the instance is made from the packet's own class.
        T copy = (T)packet.getClass().newInstance();
        copy.readData(new PacketBuffer(first));
        // A reader that stops short leaves bytes behind and fails here, naming the packet class.
        assertEquals("bytes left unread by " + packet.getClass().getSimpleName(), 0, first.readableBytes());
        ByteBuf second = Unpooled.buffer();
        copy.writeData(new PacketBuffer(second));
        byte[] rewritten = new byte[second.readableBytes()];
        second.readBytes(rewritten);
        // Comparing raw bytes lets one helper check every packet type without knowing its fields.
        assertArrayEquals(packet.getClass().getSimpleName(), written, rewritten);
        return copy;
    }

    @Test
    public void statusPacketsRoundTripTheirFields() throws Exception
    {
        // 47 comes back through getId and the STATUS state through getChild.
        RecordPacket handshake = roundTrip(new RecordPacket(47, "localhost", 25565, ConnectionStates.STATUS));
        assertEquals(47, handshake.getId());
        assertEquals(ConnectionStates.STATUS, handshake.getChild());
        assertEquals(1234567890123L, roundTrip(new LongValuePacket(1234567890123L)).getValue());
        // A negative value must survive the trip as well.
        roundTrip(new TimestampPacket(-5L));
        roundTrip(new NoOpPacket());

        ServerStatus status = new ServerStatus();
        TextComponent motd = new TextComponent("A ");
        motd.append(new TextComponent("server").setStyle(new Style().setColor(ChatFormatting.GOLD)));
        status.setDescription(motd);
        PlayerSummary players = new PlayerSummary(20, 1);
        players.setSample(new GameProfile[] {new GameProfile(UUID.fromString("069a79f4-44e9-4726-a5be-fca90e38aaf5"), "Steve")});
        status.setPlayers(players);
        status.setVersion(new ProtocolVersion("1.8.8", 47));
        ServerStatus read = roundTrip(new JsonPacket(status)).getData();

        // The gold style returns as a colour code before "server", with a reset code after it.
        assertEquals("A \u00a76server\u00a7r", read.getDescription().getFormattedText());
        assertEquals(1, read.getPlayers().getOnline());
        assertEquals("Steve", read.getPlayers().getSample()[0].getName());
        assertEquals(47, read.getVersion().getProtocol());
        // No favicon was set, so none comes back.
        assertNull(read.getFavicon());
    }
}
