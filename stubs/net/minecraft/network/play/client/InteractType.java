// Stand-in for the game's use-entity action (what the player does to an entity), under the name the first commit's InteractionManager uses.
package net.minecraft.network.play.client;

public enum InteractType {
	INTERACT, ATTACK, INTERACT_AT
}
