// Stand-in for the game's player movement packet (client to server: on-ground flag, and in its subclasses position and rotation), handled by the server's play handler; only the members the first commit calls.
package net.minecraft.network.codec.play.server;

import net.minecraft.network.codec.ChannelManager;
import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.codec.PacketHandler;

public class ServerboundMovePlayerPacket implements PacketHandler {
	public double x, y, z;
	public float yaw, pitch;
	public boolean onGround;
	public boolean moving, rotating;

	public ServerboundMovePlayerPacket() {
	}

	public ServerboundMovePlayerPacket(boolean onGround) {
		this.onGround = onGround;
	}

	/**
	 * Every field is read and written, whatever moving and rotating say, unlike the game, where
	 * the base packet carries only the on-ground flag and each subclass adds its own position or
	 * rotation fields.
	 */
	public void readData(PacketBuffer buffer) {
		this.x = buffer.readDouble();
		this.y = buffer.readDouble();
		this.z = buffer.readDouble();
		this.yaw = buffer.readFloat();
		this.pitch = buffer.readFloat();
		this.onGround = buffer.readBoolean();
		this.moving = buffer.readBoolean();
		this.rotating = buffer.readBoolean();
	}

	public void writeData(PacketBuffer buffer) {
		buffer.writeDouble(this.x);
		buffer.writeDouble(this.y);
		buffer.writeDouble(this.z);
		buffer.writeFloat(this.yaw);
		buffer.writeFloat(this.pitch);
		buffer.writeBoolean(this.onGround);
		buffer.writeBoolean(this.moving);
		buffer.writeBoolean(this.rotating);
	}

	public void handlePacket(ComponentConsumer listener) {
		((ChannelManager) listener).processPlayer(this);
	}

	public String toString() {
		return String.format("%s onGround=%b", getClass().getSimpleName(), onGround) + (moving ? String.format(" pos=%.3f %.3f %.3f", x, y, z) : "") + (rotating ? String.format(" yaw=%.1f pitch=%.1f", yaw, pitch) : "");
	}
}
