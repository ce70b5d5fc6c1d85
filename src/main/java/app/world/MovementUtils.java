package app.world;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;

/**
 * Horizontal movement of the local player along its walking input.
 */
public class MovementUtils {

	public static boolean isMoving() {
		return Minecraft.getMinecraft().player.isMoving();
	}

	/** The player's walking speed per tick when sprinting on ground. */
	public static double getBaseMoveSpeed() {
		return 0.2873D;
	}

	/** Moves at this speed per tick in the direction the walking input points, or stops without input. */
	public static void setSpeed(double speed) {
		EntityPlayerSP player = Minecraft.getMinecraft().player;
		if (!player.isMoving()) {
			stopMoving();
			return;
		}
		double direction = Math.toRadians(player.rotationYaw) + Math.atan2(-player.moveStrafing, player.moveForward);
		player.motionX = -Math.sin(direction) * speed;
		player.motionZ = Math.cos(direction) * speed;
	}

	public static void stopMoving() {
		EntityPlayerSP player = Minecraft.getMinecraft().player;
		player.motionX = 0;
		player.motionZ = 0;
	}
}
