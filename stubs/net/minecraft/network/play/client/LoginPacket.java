// Stand-in for the game's use-entity packet (client to server: an entity attacked or used), under the name the first commit's InteractionManager sends it by.
package net.minecraft.network.play.client;

import net.minecraft.entity.Entity;

public class LoginPacket {
	public final int entityId;
	public final InteractType action;

	public LoginPacket(Entity entity, InteractType action) {
		this.entityId = entity.getEntityId();
		this.action = action;
	}

	public String toString() {
		return "LoginPacket " + action + " entity " + entityId;
	}
}
