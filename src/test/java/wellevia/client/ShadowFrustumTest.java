package wellevia.client;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The shadow pass frustum: the view volume (here the unit cube of identity matrices) stretched
 * without end along the light, so things between the light and the view still cast shadows.
 */
public class ShadowFrustumTest {
	@Test
	public void viewVolumeIsStretchedTowardsTheLightOnly() {
		float[] identity = { 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1 };
		System.arraycopy(identity, 0, PackNames.projectionMatrix, 0, 16);
		System.arraycopy(identity, 0, PackNames.modelViewMatrix, 0, 16);
		PackNames.lightDirection[0] = 0.0F;
		PackNames.lightDirection[1] = 0.0F;
		PackNames.lightDirection[2] = 1.0F;
		ClippingFrustum frustum = new ClippingFrustum();
		frustum.updateFrustum();

		assertTrue(frustum.isBoxInFrustum(-0.5, -0.5, -0.5, 0.5, 0.5, 0.5));
		assertFalse(frustum.isBoxInFrustum(5, -0.5, -0.5, 6, 0.5, 0.5));
		// The light direction points at the light: +z stays open, -z is cut at the cube.
		assertTrue(frustum.isBoxInFrustum(-0.5, -0.5, 5, 0.5, 0.5, 6));
		assertFalse(frustum.isBoxInFrustum(-0.5, -0.5, -6, 0.5, 0.5, -5));
		assertFalse(frustum.isBoxInFrustum(5, -0.5, 5, 6, 0.5, 6));
	}
}
