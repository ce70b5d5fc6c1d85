// Stand-in for the game's clipping helper (the view frustum as six planes taken from the projection and model-view matrices); only the members the first commit calls.
package net.minecraft.client.glstate.culling;

public class ClippingHelper {
	/** The six planes (a, b, c, d): a point is inside when a x + b y + c z + d is above 0 for each. */
	public float[][] frustum = new float[6][4];
	public float[] projectionMatrix = new float[16];
	public float[] modelviewMatrix = new float[16];
	public float[] clippingMatrix = new float[16];

	/** False only when the whole box lies behind one of the planes. */
	public boolean isBoxInFrustum(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		for (float[] plane : this.frustum) {
			double x = plane[0] >= 0 ? maxX : minX;
			double y = plane[1] >= 0 ? maxY : minY;
			double z = plane[2] >= 0 ? maxZ : minZ;
			if (plane[0] * x + plane[1] * y + plane[2] * z + plane[3] <= 0) {
				return false;
			}
		}
		return true;
	}
}
