// Stand-in for the game's movement packet with position and rotation (client to server); only the members the first commit calls.
package net.minecraft.network.codec.play.server;

public class ServerboundMovePlayerPosPacket extends ServerboundMovePlayerPacket {
	/** Position and rotation left at zero. */
	public ServerboundMovePlayerPosPacket() {
		this.moving = true;
		this.rotating = true;
	}

	public ServerboundMovePlayerPosPacket(double x, double y, double z, float yaw, float pitch, boolean onGround) {
		super(onGround);
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
		this.moving = true;
		this.rotating = true;
	}
}
