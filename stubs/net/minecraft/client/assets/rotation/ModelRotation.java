// Stand-in for the game's model rotation (a block model turned by quarter turns about X, then Y, around the block's centre); only the members the first commit calls.
package net.minecraft.client.assets.rotation;

import org.lwjgl.util.vector.Matrix4f;
import org.lwjgl.util.vector.Vector3f;
import org.lwjgl.util.vector.Vector4f;

import net.extension.hooks.transform.ModelState;
import net.minecraft.client.glstate.FaceDirection;
import net.minecraft.client.glstate.VertexInfo;
import net.minecraft.resources.Facing;

public enum ModelRotation implements ModelState {
	X0_Y0(0, 0);

	private final Matrix4f matrix = new Matrix4f();

	ModelRotation(int degreesX, int degreesY) {
		this.matrix.rotate((float) Math.toRadians(-degreesX), new Vector3f(1.0F, 0.0F, 0.0F));
		this.matrix.rotate((float) Math.toRadians(-degreesY), new Vector3f(0.0F, 1.0F, 0.0F));
	}

	@Override
	public Matrix4f getMatrix() {
		return this.matrix;
	}

	/** The face whose outward direction the turned direction of the given face is. */
	@Override
	public Facing rotateFacing(Facing facing) {
		Vector4f turned = this.turn(facing.getOffsetX(), facing.getOffsetY(), facing.getOffsetZ(), 0.0F);
		for (Facing candidate : Facing.values()) {
			if (Math.round(turned.x) == candidate.getOffsetX() && Math.round(turned.y) == candidate.getOffsetY() && Math.round(turned.z) == candidate.getOffsetZ()) {
				return candidate;
			}
		}
		return facing;
	}

	/** The corner of the turned face (of a whole block) that the face's corner lands on. */
	@Override
	public int rotateVertex(Facing facing, int vertexIndex) {
		Vector4f corner = corner(facing, vertexIndex);
		Vector4f turned = this.turn(corner.x - 0.5F, corner.y - 0.5F, corner.z - 0.5F, 1.0F);
		Facing target = this.rotateFacing(facing);
		for (int i = 0; i < 4; i++) {
			Vector4f candidate = corner(target, i);
			if (Math.round(turned.x + 0.5F) == (int) candidate.x && Math.round(turned.y + 0.5F) == (int) candidate.y && Math.round(turned.z + 0.5F) == (int) candidate.z) {
				return i;
			}
		}
		return vertexIndex;
	}

	private Vector4f turn(float x, float y, float z, float w) {
		return Matrix4f.transform(this.matrix, new Vector4f(x, y, z, w), null);
	}

	/** A face corner of the unit block: bound index of a face's minimum side is 0, of its maximum 1. */
	private static Vector4f corner(Facing facing, int vertexIndex) {
		VertexInfo info = FaceDirection.forFacing(facing).getVertex(vertexIndex);
		return new Vector4f(bound(info.xIndex), bound(info.yIndex), bound(info.zIndex), 1.0F);
	}

	private static float bound(int index) {
		Facing side = Facing.getFront(index);
		return side.getOffsetX() + side.getOffsetY() + side.getOffsetZ() > 0 ? 1.0F : 0.0F;
	}
}
