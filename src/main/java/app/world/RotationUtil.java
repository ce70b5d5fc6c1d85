package app.world;

import net.minecraft.client.Minecraft;

/**
 * Rotations as the mouse can turn them.
 */
public class RotationUtil {

	/**
	 * Moves the rotations onto the grid the mouse turns in from the previous rotations: whole steps of the
	 * smallest turn one mouse count makes at the game's sensitivity.
	 */
	public static float[] snapToGrid(float[] rotations, float[] previous) {
		float sensitivity = Minecraft.getMinecraft().gameSettings.mouseSensitivity * 0.6F + 0.2F;
		float step = sensitivity * sensitivity * sensitivity * 1.2F;
		float yaw = previous[0] + Math.round((rotations[0] - previous[0]) / step) * step;
		float pitch = previous[1] + Math.round((rotations[1] - previous[1]) / step) * step;
		return new float[] { yaw, pitch };
	}
}
