// Stand-in for the game's player movement packet (client to server: on-ground flag, and in its subclasses position and rotation); only the members the first commit calls.
package net.minecraft.network.codec.play.server;

public class ServerboundMovePlayerPacket {
	public double x, y, z;
	public float yaw, pitch;
	public boolean onGround;
	public boolean moving, rotating;

	public ServerboundMovePlayerPacket() {
	}

	public ServerboundMovePlayerPacket(boolean onGround) {
		this.onGround = onGround;
	}

	public String toString() {
		return String.format("%s onGround=%b", getClass().getSimpleName(), onGround) + (moving ? String.format(" pos=%.3f %.3f %.3f", x, y, z) : "") + (rotating ? String.format(" yaw=%.1f pitch=%.1f", yaw, pitch) : "");
	}
}
