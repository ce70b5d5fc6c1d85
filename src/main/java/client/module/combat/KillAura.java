package client.module.combat;

import net.minecraft.entity.LivingBase;

/**
 * The combat target and the rotation aimed at it, read by the movement and aim modules. The module
 * that fights is not in this build: nothing sets a target, so the readers see none.
 */
public class KillAura {
	public static LivingBase target;
	public static float yaw;
	public static float pitch;
}
