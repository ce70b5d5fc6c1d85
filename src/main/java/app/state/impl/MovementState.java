package app.state.impl;

import app.state.PhaseState;

/**
 * The local player's movement update, fired before (with the position, rotation and on-ground flag about
 * to be sent, which listeners may change) and after it.
 */
public class MovementState extends PhaseState {

	public double x;
	public double y;
	public double z;
	public float yaw;
	public float pitch;
	public boolean onGround;

	public MovementState(int phase, double x, double y, double z, float yaw, float pitch, boolean onGround) {
		super(phase);
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
		this.onGround = onGround;
	}

	public void setOnGround(boolean onGround) {
		this.onGround = onGround;
	}

	public void setYaw(float yaw) {
		this.yaw = yaw;
	}

	public void setPitch(float pitch) {
		this.pitch = pitch;
	}
}
