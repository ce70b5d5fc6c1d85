package net.extension.hooks.transform;

import org.lwjgl.util.vector.Matrix4f;

import net.minecraft.resources.Facing;

/**
 * How a block model is turned as a whole when its faces are baked: the turn as a matrix (handed to
 * a mod loader's transform hook), the face a face ends up on, and the corner slot a corner of a
 * face ends up in.
 */
public interface ModelState {

	Matrix4f getMatrix();

	Facing rotateFacing(Facing facing);

	int rotateVertex(Facing facing, int vertexIndex);
}
