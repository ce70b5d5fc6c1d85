package net.minecraft.server;

import com.mojang.authlib.GameProfile;

import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.codec.Connection;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.codec.PacketDirection;
import net.minecraft.network.packet.data.ChatPacket;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.WorldType;

/** The integrated server of a new world in a fresh folder, and players joined to it over channels the tests read. */
public final class ServerFixture {
	public static IntegratedServer create(int viewDistance) throws Exception {
		IntegratedServer server = new IntegratedServer(Files.createTempDirectory("server").toFile(), "Host", "world", "World", new WorldSettings(1L, GameType.SURVIVAL, false, false, WorldType.FLAT));
		server.getPlayerList().setViewDistance(viewDistance);
		((MinecraftServer) server).init();
		return server;
	}

	/** The channel the joined player's packets go out on (the player is the list's by that name). */
	public static EmbeddedChannel join(MinecraftServer server, String name) {
		Connection connection = new Connection(PacketDirection.CLIENTBOUND);
		EmbeddedChannel channel = new EmbeddedChannel(connection);
		server.getPlayerList().playerLogin(connection, server.getPlayerList().createPlayer(new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name)));
		return channel;
	}

	/** The text of every chat packet the channel has been sent. */
	public static List<String> chat(EmbeddedChannel channel) {
		List<String> lines = new ArrayList<String>();
		for (Object packet; (packet = channel.readOutbound()) != null;) {
			if (packet instanceof ChatPacket) {
				PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
				((ChatPacket)packet).writeData(buffer);
				lines.add(buffer.readTextComponent().getUnformattedText());
			}
		}
		return lines;
	}
}
