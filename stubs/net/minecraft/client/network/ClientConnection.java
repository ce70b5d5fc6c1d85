// Stand-in for the game's client play handler (the local player's send queue): what the client sends passes the mod's packet event and is recorded here, packets from the server are handed to their handling; only the members the first commit calls.
package net.minecraft.client.network;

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
import net.minecraft.network.play.server.S08PacketPlayerPosLook;

public class ClientConnection {
	/** The network connection under this handler; the launcher's game reaches no server over one, so it never opens. */
	private final net.minecraft.network.codec.Connection networkManager = new net.minecraft.network.codec.Connection(net.minecraft.network.codec.PacketDirection.CLIENTBOUND);

	public net.minecraft.network.codec.Connection getNetworkManager() {
		return this.networkManager;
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

	/** Sends the packet without the packet event. */
	public void sendPacket(Object packet) {
		this.sentPackets.add(packet);
	}

	/** A packet from the server: the packet event, then (unless cancelled) its handling. */
	public void receive(Object packet) {
		WorldState event = new WorldState(packet);
		ClientMain.onEvent(event);
		if (!event.isActive() && packet instanceof S08PacketPlayerPosLook) {
			this.handlePlayerPosLook((S08PacketPlayerPosLook) packet);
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
