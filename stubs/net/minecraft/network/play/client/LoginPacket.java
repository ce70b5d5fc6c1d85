// Stand-in for the game's use-entity packet (client to server: an entity attacked or used), under the name the first commit's InteractionManager sends it by.
package net.minecraft.network.play.client;

import net.minecraft.entity.Entity;

public class LoginPacket {
	public final int entityId;
	public final InteractType action;
	/** Where on the entity it was used (INTERACT_AT), relative to its position; else null. */
	public final net.minecraft.resources.Vec3 hitVec;

	public LoginPacket(Entity entity, InteractType action) {
		this.entityId = entity.getEntityId();
		this.action = action;
		this.hitVec = null;
	}

	public LoginPacket(Entity entity, net.minecraft.resources.Vec3 hitVec) {
		this.entityId = entity.getEntityId();
		this.action = InteractType.INTERACT_AT;
		this.hitVec = hitVec;
	}

	public String toString() {
		return "LoginPacket " + action + " entity " + entityId;
	}
}
