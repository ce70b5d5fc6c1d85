// Stand-in for the game client's state holder that a module switches a flag of; only the members the first commit calls.
package net.minecraft.client;

public class GameState {
	public final Flags flags = new Flags();

	public static class Flags {
		public boolean active;
	}
}
