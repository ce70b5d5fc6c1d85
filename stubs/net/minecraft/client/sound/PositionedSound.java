// Stand-in for the game's sound played at a place in the world; only the members the first commit calls.
package net.minecraft.client.sound;

import net.minecraft.resources.ResourceLocation;

public class PositionedSound extends Sound {
	public final float x, y, z;

	public PositionedSound(ResourceLocation location, float volume, float pitch, float x, float y, float z) {
		super(location, pitch, volume);
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
