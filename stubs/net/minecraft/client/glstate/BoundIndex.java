// Stand-in for the game's box bound indices: where each of a box's six bounds sits in a six-float array (at the index of the face that lies on it).
package net.minecraft.client.glstate;

import net.minecraft.resources.Facing;

public final class BoundIndex {
	public static final int MIN_X = Facing.WEST.getIndex();
	public static final int MIN_Y = Facing.DOWN.getIndex();
	public static final int MIN_Z = Facing.NORTH.getIndex();
	public static final int MAX_X = Facing.EAST.getIndex();
	public static final int MAX_Y = Facing.UP.getIndex();
	public static final int MAX_Z = Facing.SOUTH.getIndex();
}
