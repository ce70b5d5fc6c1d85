// Stand-in for the game's block-model part rotation (a turn of the part about an axis through an origin in 0-1 block units, optionally stretched back to full width).
package net.minecraft.client.glstate.block.model;

import org.lwjgl.util.vector.Vector3f;

import net.minecraft.resources.Axis;

public class BlockPartRotation {
	public final Vector3f origin;
	public final Axis axis;
	public final float angle;
	public final boolean rescale;

	public BlockPartRotation(Vector3f origin, Axis axis, float angle, boolean rescale) {
		this.origin = origin;
		this.axis = axis;
		this.angle = angle;
		this.rescale = rescale;
	}
}
