// Stand-in for the game's entity actions that the entity action packet carries; only the one the first commit sends.
package net.minecraft.packet.play.client;

public enum PlayerAction {
	STOP_SLEEPING
}
