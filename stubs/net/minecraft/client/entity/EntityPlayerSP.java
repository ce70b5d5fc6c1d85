// Stand-in for the game's local player (the one the user steers): chat, sprinting; only the members the first commit calls.
package net.minecraft.client.entity;

import java.util.ArrayList;
import java.util.List;

import app.client.ClientMain;
import app.state.PhaseState;
import app.state.impl.IdleState;
import app.state.impl.MovementState;
import app.state.impl.ResetState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.network.ClientConnection;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.network.codec.play.server.ServerboundMovePlayerPosPacket;
import net.minecraft.network.dispatch.IIIIIlIlIIIllll.ai;
import net.minecraft.network.play.client.C01PacketChatMessage;
import net.minecraft.entity.player.Player;
import net.minecraft.item.UseAction;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Component;
import net.minecraft.world.World;

public class EntityPlayerSP extends AbstractClientPlayer {
	/** The chat lines shown to the user, oldest first. */
	public final List<Component> chatLines = new ArrayList<Component>();
	/** The connection to the server that the player's packets go out through. */
	public ClientConnection sendQueue = new ClientConnection();
	private boolean sprinting;

	public EntityPlayerSP(World world) {
		super(world);
	}

	/** The player the game makes for a world: sending through the connection, keeping its statistics in the tracker. */
	public EntityPlayerSP(Minecraft mc, World world, ClientConnection sendQueue, net.minecraft.stats.StatsTracker statFile) {
		super(world);
		this.sendQueue = sendQueue;
		this.statFile = statFile;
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

	/** Closes the open container: tells the server, then closes the screen. */
	public void closeScreen() {
		this.sendQueue.addToSendQueue(new ai(this.openContainer.windowId));
		this.openContainer = this.inventoryContainer;
		Minecraft.getMinecraft().displayGuiScreen(null);
	}

	/** Opens the object's container in its screen. */
	@Override
	public void openInventory(net.minecraft.inventory.InteractionObject object) {
		Minecraft.getMinecraft().displayGuiScreen(new net.minecraft.client.chat.IIIIIlIlIIIllll.lIlllllIlllIlII(object.createContainer(this.inventory, this)));
	}

	/** Opens the trade screen: the merchant container over the player's inventory. */
	@Override
	public void displayVillagerTradeGui(net.minecraft.entity.Merchant merchant) {
		Minecraft.getMinecraft().displayGuiScreen(new net.minecraft.client.chat.IIIIIlIlIIIllll.lIlllllIlllIlII(new net.minecraft.inventory.ContainerMerchant(this.inventory, merchant, this.world)));
	}

	/** Says a chat line to the server. */
	public void sendChatMessage(String message) {
		this.sendQueue.addToSendQueue(new C01PacketChatMessage(message));
	}

	public boolean isSneaking() {
		return Minecraft.getMinecraft().gameSettings.keyBindSneak.isKeyDown();
	}

	/** Using (eating, drawing, blocking with) the held item while the use key is held. */
	public boolean isUsingItem() {
		return Minecraft.getMinecraft().gameSettings.keyBindUseItem.isKeyDown() && this.getHeldItem() != null;
	}

	/** Using a held item whose use is blocking (a sword). */
	public boolean isBlocking() {
		return this.isUsingItem() && this.getHeldItem().getItem().getItemUseAction(this.getHeldItem()) == UseAction.BLOCK;
	}

	public boolean isMoving() {
		return this.moveForward != 0 || this.moveStrafing != 0;
	}

	/**
	 * One game tick of the local player: the walking input from the keys, the update tick event, the
	 * movement update before (then the movement packet with what the listeners left in it) and after,
	 * then the move by its motion.
	 */
	public void onUpdate() {
		++this.ticksExisted;
		this.lastTickPosX = this.posX;
		this.lastTickPosY = this.posY;
		this.lastTickPosZ = this.posZ;
		this.updateItemInUse();
		this.updateInput(Minecraft.getMinecraft().gameSettings);
		this.rotationYawHead = this.rotationYaw;
		this.rotationPitchHead = this.rotationPitch;
		if (this.hurtTime > 0) {
			--this.hurtTime;
		}
		ClientMain.onEvent(new ResetState(PhaseState.PRE));
		MovementState pre = new MovementState(PhaseState.PRE, this.posX, this.posY, this.posZ, this.rotationYaw, this.rotationPitch, this.onGround);
		ClientMain.onEvent(pre);
		this.sendQueue.addToSendQueue(new ServerboundMovePlayerPosPacket(pre.x, pre.y, pre.z, pre.yaw, pre.pitch, pre.onGround));
		ClientMain.onEvent(new MovementState(PhaseState.POST, this.posX, this.posY, this.posZ, this.rotationYaw, this.rotationPitch, this.onGround));
		this.moveEntity(this.motionX, this.motionY, this.motionZ);
		ClientMain.onEvent(new ResetState(PhaseState.POST));
	}

	/** Walking input from the held keys (slowed while using an item unless the slow-down event is cancelled), jumping, sprinting, and the push the input gives. */
	private void updateInput(GameSettings settings) {
		this.moveForward = (settings.keyBindForward.isKeyDown() ? 1 : 0) - (settings.keyBindBack.isKeyDown() ? 1 : 0);
		this.moveStrafing = (settings.keyBindLeft.isKeyDown() ? 1 : 0) - (settings.keyBindRight.isKeyDown() ? 1 : 0);
		if (this.isSneaking()) {
			this.moveForward *= 0.3F;
			this.moveStrafing *= 0.3F;
		}
		if (this.isUsingItem()) {
			IdleState slowdown = new IdleState();
			ClientMain.onEvent(slowdown);
			if (!slowdown.isActive()) {
				this.moveForward *= 0.2F;
				this.moveStrafing *= 0.2F;
			}
		}
		if (settings.keyBindJump.isKeyDown() && this.onGround) {
			this.jump();
		}
		this.setSprinting(this.moveForward >= 0.8F && !this.isCollidedHorizontally && (this.sprinting || settings.keyBindSprint.isKeyDown()));
		float speed = this.onGround ? (this.sprinting ? 0.13F : 0.1F) : 0.02F;
		float length = (float) Math.sqrt(this.moveForward * this.moveForward + this.moveStrafing * this.moveStrafing);
		if (length >= 0.01F) {
			float scale = speed / Math.max(1.0F, length);
			float sin = (float) Math.sin(Math.toRadians(this.rotationYaw));
			float cos = (float) Math.cos(Math.toRadians(this.rotationYaw));
			this.motionX += (this.moveStrafing * cos - this.moveForward * sin) * scale;
			this.motionZ += (this.moveForward * cos + this.moveStrafing * sin) * scale;
		}
	}

	/** Moves by the offset, landing on the first solid block crossed below (the server judges the fall from the movement packets); then gravity and friction. */
	public void moveEntity(double x, double y, double z) {
		this.posX += x;
		this.posZ += z;
		BlockPos below = new BlockPos((int) Math.floor(this.posX), (int) Math.floor(this.posY - 1.0E-3D), (int) Math.floor(this.posZ));
		while (below.getY() > Math.floor(this.posY + y - 1.0E-3D) && !this.world.getBlockState(below).getOwner().getMaterial().blocksMovement()) {
			below = below.down();
		}
		if (y <= 0 && this.world.getBlockState(below).getOwner().getMaterial().blocksMovement()) {
			this.fallDistance += this.posY - (below.getY() + 1);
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
		this.motionY = this.abilities.flying ? this.motionY * 0.6D : (this.motionY - 0.08D) * 0.98D;
		float friction = this.onGround ? 0.546F : 0.91F;
		this.motionX *= friction;
		this.motionZ *= friction;
	}

	public void jump() {
		this.motionY = 0.42D;
	}

	/** Portal overlay strength now and a tick ago. */
	public float timeInPortal, prevTimeInPortal;
	/** How far the horse jump is charged, 0 to 1. */
	private float horseJumpPower;

	/** Riding a horse; the horse kind is not in the launcher's game, so the player never rides one. */
	public boolean isRidingHorse() {
		return false;
	}

	public float getHorseJumpPower() {
		return this.horseJumpPower;
	}

	/** Seeing the world through another entity's eyes. */
	public boolean isSpectatingEntity() {
		return Minecraft.getMinecraft().getRenderViewEntity() != this;
	}
}
