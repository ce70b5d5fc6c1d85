// Stand-in for the game's client play handler (the local player's send queue): what the client sends passes the mod's packet event and is recorded here (and sent on once joined to a server), packets from the server are handed to their handling (a position, a chat line, the player's health); only the members the first commit calls.
package net.minecraft.client.network;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.client.ClientMain;
import app.state.impl.WorldState;
import net.minecraft.client.Minecraft;
import net.minecraft.network.codec.play.server.ServerboundMovePlayerPosPacket;
import net.minecraft.network.packet.PacketHandler;
import net.minecraft.network.packet.data.ChatPacket;
import net.minecraft.network.packet.data.RotationPacket;
import net.minecraft.network.play.server.S08PacketPlayerPosLook;

public class ClientConnection {
	/** The network connection under this handler; it opens once the game joins a server (the integrated server's, in-process). */
	private net.minecraft.network.codec.Connection networkManager = new net.minecraft.network.codec.Connection(net.minecraft.network.codec.PacketDirection.CLIENTBOUND);

	public net.minecraft.network.codec.Connection getNetworkManager() {
		return this.networkManager;
	}

	/** Joins the connection to a server: this handler listens on it, each packet from the server handed to receive on the game's thread (the stand-in has one handling for every kind of packet). */
	public void setNetworkManager(net.minecraft.network.codec.Connection connection) {
		this.networkManager = connection;
		connection.setListener((net.minecraft.network.codec.ComponentConsumer) Proxy.newProxyInstance(PacketHandler.class.getClassLoader(), new Class[] {PacketHandler.class}, (proxy, method, args) -> {
			if (args != null && args[0] instanceof net.minecraft.network.codec.PacketHandler) {
				Minecraft.getMinecraft().scheduleTask(() -> this.receive(args[0]));
			}
			return null;
		}));
	}

	/** Every packet sent, oldest first. */
	public final List<Object> sentPackets = new ArrayList<Object>();
	/** The players the server lists, by profile id. */
	public final Map<UUID, NetworkPlayerInfo> playerInfoMap = new LinkedHashMap<UUID, NetworkPlayerInfo>();

	public Collection<NetworkPlayerInfo> getPlayerInfoMap() {
		return this.playerInfoMap.values();
	}

	/** The listed player of that name, or null. */
	public NetworkPlayerInfo getPlayerInfo(String name) {
		for (NetworkPlayerInfo info : this.playerInfoMap.values()) {
			if (info.getGameProfile().getName().equals(name)) {
				return info;
			}
		}
		return null;
	}

	/** Sends the packet unless a listener of the packet event cancels it. */
	public void addToSendQueue(Object packet) {
		WorldState event = new WorldState(packet);
		ClientMain.onEvent(event);
		if (!event.isActive()) {
			this.sendPacket(packet);
		}
	}

	/** Sends the packet without the packet event (to the server once joined to one, if it is a packet the connection carries). */
	public void sendPacket(Object packet) {
		this.sentPackets.add(packet);
		if (this.networkManager.isConnected() && packet instanceof net.minecraft.network.codec.PacketHandler) {
			this.networkManager.sendPacket((net.minecraft.network.codec.PacketHandler) packet);
		}
	}

	/** A packet from the server: the packet event, then (unless cancelled) its handling. */
	public void receive(Object packet) {
		WorldState event = new WorldState(packet);
		ClientMain.onEvent(event);
		if (!event.isActive() && packet instanceof S08PacketPlayerPosLook) {
			this.handlePlayerPosLook((S08PacketPlayerPosLook) packet);
		} else if (!event.isActive() && packet instanceof ChatPacket) {
			Minecraft.getMinecraft().player.addChatMessage(((ChatPacket) packet).getChatComponent());
		} else if (!event.isActive() && packet instanceof RotationPacket) {
			Minecraft.getMinecraft().player.setHealth(((RotationPacket) packet).getYaw());
		}
	}

	/** The server places the local player; the client confirms with its new position. */
	public void handlePlayerPosLook(S08PacketPlayerPosLook packet) {
		Minecraft mc = Minecraft.getMinecraft();
		mc.player.setPosition(packet.x, packet.y, packet.z);
		mc.player.rotationYaw = packet.getYaw();
		mc.player.rotationPitch = packet.getPitch();
		mc.player.motionX = mc.player.motionY = mc.player.motionZ = 0;
		this.addToSendQueue(new ServerboundMovePlayerPosPacket(packet.x, packet.y, packet.z, packet.getYaw(), packet.getPitch(), false));
	}
}
