package net.minecraft.entity;

/**
 * Moves an entity
 */
public interface PositionSetter {
	/**
	 * Sets position and rotation together in one call.
	 */
	void moveTo(double x, double y, double z, float yaw, float pitch);
}
