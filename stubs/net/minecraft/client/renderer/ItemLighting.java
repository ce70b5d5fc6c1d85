// Stand-in for the game's item lighting helper (the standard lights switched on for items drawn in 3D, off again for flat drawing); only the members the first commit calls.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

public class ItemLighting {
	public static void enable() {
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_LIGHT0);
		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
	}

	public static void disable() {
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_LIGHT0);
		GL11.glDisable(GL11.GL_LIGHT1);
		GL11.glDisable(GL11.GL_COLOR_MATERIAL);
	}
}
