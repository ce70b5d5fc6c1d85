// Stand-in for the game's entity action packet (client to server: the player's entity does an action such as leaving its bed), under the name the first commit's SleepChatScreen sends it by.
package net.minecraft.packet.play.client;

import net.minecraft.entity.Entity;

public class MapPacket {
	public final int entityId;
	public final PlayerAction action;

	public MapPacket(Entity entity, PlayerAction action) {
		this.entityId = entity.getEntityId();
		this.action = action;
	}

	public String toString() {
		return "MapPacket " + action + " entity " + entityId;
	}
}
