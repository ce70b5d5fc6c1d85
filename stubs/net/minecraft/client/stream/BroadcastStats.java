// Stand-in for the game's stream BroadcastStats; the first commit names only its type.
package net.minecraft.client.stream;

public class BroadcastStats {
}
