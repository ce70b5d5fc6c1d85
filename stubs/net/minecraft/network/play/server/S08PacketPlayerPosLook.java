// Stand-in for the game's packet that places the local player (server to client: position and rotation); only the members the first commit calls.
package net.minecraft.network.play.server;

public class S08PacketPlayerPosLook {
	public final double x, y, z;
	private float yaw, pitch;

	public S08PacketPlayerPosLook(double x, double y, double z, float yaw, float pitch) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public float getYaw() {
		return yaw;
	}

	public void setYaw(float yaw) {
		this.yaw = yaw;
	}

	public float getPitch() {
		return pitch;
	}

	public void setPitch(float pitch) {
		this.pitch = pitch;
	}
}
