// Stand-in for the game's sound handler: it plays nothing and keeps the names of the sounds asked for; only the members the first commit calls.
package net.minecraft.client.sound;

import java.util.ArrayList;
import java.util.List;

public class SoundHandler {
	public final List<String> played = new ArrayList<String>();

	public void playSound(String name) {
		this.played.add(name);
	}
}
