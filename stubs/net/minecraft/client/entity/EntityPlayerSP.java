// Stand-in for the game's local player (the one the user steers): chat, sprinting; only the members the first commit calls.
package net.minecraft.client.entity;

import java.util.ArrayList;
import java.util.List;

import app.client.ClientMain;
import app.state.PhaseState;
import app.state.impl.MovementState;
import app.state.impl.ResetState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.Player;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Component;
import net.minecraft.world.World;

public class EntityPlayerSP extends Player {
	/** The chat lines shown to the user, oldest first. */
	public final List<Component> chatLines = new ArrayList<Component>();
	private boolean sprinting;

	public EntityPlayerSP(World world) {
		super(world);
	}

	public void addChatMessage(Component message) {
		this.chatLines.add(message);
	}

	public boolean isSprinting() {
		return this.sprinting;
	}

	public void setSprinting(boolean sprinting) {
		this.sprinting = sprinting;
	}

	/**
	 * One game tick of the local player: the update tick event, the movement update before and after,
	 * then the move by its motion.
	 */
	public void onUpdate() {
		++this.ticksExisted;
		this.lastTickPosX = this.posX;
		this.lastTickPosY = this.posY;
		this.lastTickPosZ = this.posZ;
		ClientMain.onEvent(new ResetState(PhaseState.PRE));
		ClientMain.onEvent(new MovementState(PhaseState.PRE, this.posX, this.posY, this.posZ, this.rotationYaw, this.rotationPitch, this.onGround));
		ClientMain.onEvent(new MovementState(PhaseState.POST, this.posX, this.posY, this.posZ, this.rotationYaw, this.rotationPitch, this.onGround));
		this.moveEntity(this.motionX, this.motionY, this.motionZ);
		ClientMain.onEvent(new ResetState(PhaseState.POST));
	}

	/** Moves by the offset, landing on the first solid block below; then gravity and friction. */
	public void moveEntity(double x, double y, double z) {
		this.posX += x;
		this.posZ += z;
		BlockPos below = new BlockPos((int) Math.floor(this.posX), (int) Math.floor(this.posY + y), (int) Math.floor(this.posZ));
		if (y < 0 && this.world.getBlockState(below).getOwner().getMaterial() != Material.AIR) {
			this.fallDistance -= y;
			this.posY = below.getY() + 1;
			this.motionY = 0;
			this.onGround = true;
		} else {
			this.posY += y;
			this.onGround = false;
			if (y < 0) {
				this.fallDistance -= y;
			}
		}
		if (this.onGround) {
			this.fallDistance = 0;
		}
		this.motionY = (this.motionY - 0.08D) * 0.98D;
		float friction = this.onGround ? 0.546F : 0.91F;
		this.motionX *= friction;
		this.motionZ *= friction;
	}

	public void jump() {
		this.motionY = 0.42D;
	}
}
