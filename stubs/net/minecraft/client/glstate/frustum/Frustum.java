// Stand-in for the game's view frustum: the six clip planes of the current GL projection and model-view, tested against boxes relative to a camera position; only the members the first commit calls.
package net.minecraft.client.glstate.frustum;

import java.nio.FloatBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import net.minecraft.resources.AxisAlignedBB;

public class Frustum {
	private double x, y, z;

	public void setPosition(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public boolean isBoxInFrustum(AxisAlignedBB box) {
		float[] m = clipMatrix();
		for (int p = 0; p < 6; p++) {
			int row = p / 2;
			float sign = p % 2 == 0 ? 1 : -1;
			float a = m[3] + sign * m[row], b = m[7] + sign * m[4 + row], c = m[11] + sign * m[8 + row], d = m[15] + sign * m[12 + row];
			double px = (a >= 0 ? box.maxX : box.minX) - this.x;
			double py = (b >= 0 ? box.maxY : box.minY) - this.y;
			double pz = (c >= 0 ? box.maxZ : box.minZ) - this.z;
			if (a * px + b * py + c * pz + d < 0) {
				return false;
			}
		}
		return true;
	}

	/** The projection times the model-view, column-major. */
	private static float[] clipMatrix() {
		float[] projection = read(GL11.GL_PROJECTION_MATRIX);
		float[] modelView = read(GL11.GL_MODELVIEW_MATRIX);
		float[] clip = new float[16];
		for (int col = 0; col < 4; col++) {
			for (int row = 0; row < 4; row++) {
				float sum = 0;
				for (int k = 0; k < 4; k++) {
					sum += projection[k * 4 + row] * modelView[col * 4 + k];
				}
				clip[col * 4 + row] = sum;
			}
		}
		return clip;
	}

	private static float[] read(int matrix) {
		FloatBuffer buffer = BufferUtils.createFloatBuffer(16);
		GL11.glGetFloat(matrix, buffer);
		float[] values = new float[16];
		buffer.get(values);
		return values;
	}
}
