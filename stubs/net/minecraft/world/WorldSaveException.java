// Stand-in for the game's exception for a world that cannot be saved (its session lock was taken).
package net.minecraft.world;

public class WorldSaveException extends Exception {
	public WorldSaveException(String message) {
		super(message);
	}
}
