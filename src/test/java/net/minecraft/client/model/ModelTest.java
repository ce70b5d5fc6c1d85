/*
 * Renders models with fixed-function OpenGL and counts the drawn pixels. Comparing counts at two
 * tick values shows animation. draw clears the frame, sets an orthographic box spanning -4..4 on x
 * and y around the origin, draws the model untextured at scale 0.0625, and returns drawn() over
 * the 427 by 240 area.
 */
package net.minecraft.client.model;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.lwjgl.opengl.GL11;

import app.client.GameTestBase;

public class ModelTest extends GameTestBase {
	private static int draw(ModelBase model, float ticks) {
		GL11.glClearColor(0.47F, 0.65F, 1.0F, 1.0F);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(-4.0D, 4.0D, -4.0D, 4.0D, -10.0D, 10.0D);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		// Texturing is off so the boxes fill in flat colour, and it is switched back on for the
		// rest of the game's rendering.
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		model.render(null, 0.0F, 0.0F, ticks, 0.0F, 0.0F, 0.0625F);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		return drawn(0, 0, 427, 240);
	}

	/** The blaze's core and rods stand as boxes; its rods swing with the ticks, so the outline changes. */
	@Test
	public void theBlazeDrawsItsBoxesAndSwingsItsRods() {
		int still = draw(new ModelBlaze(), 0.0F);
		assertTrue(still > 2000);
		// A different pixel count at tick 5 shows the rods moved.
		assertNotEquals(still, draw(new ModelBlaze(), 5.0F));
		assertTrue(draw(new ModelSerpent(), 0.0F) > 100);
	}
}
