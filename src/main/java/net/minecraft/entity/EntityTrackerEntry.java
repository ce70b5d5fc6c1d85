package net.minecraft.entity;

import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.dispenser.Items;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.passive.VehicleEntity;
import net.minecraft.entity.painting.EntityHanging;
import net.minecraft.entity.painting.PillarTopEntity;
import net.minecraft.entity.painting.EntityBoat;
import net.minecraft.entity.painting.EntityEyeOfEnder;
import net.minecraft.entity.painting.ExperienceOrb;
import net.minecraft.entity.item.EntityPainting;
import net.minecraft.entity.painting.FireworkRocket;
import net.minecraft.entity.painting.ItemFrame;
import net.minecraft.entity.painting.Minecart;
import net.minecraft.entity.painting.Painting;
import net.minecraft.entity.painting.EntityTNTPrimed;
import net.minecraft.entity.projectile.EntityThrownItem;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.painting.EntityScaledProjectile;
import net.minecraft.entity.player.Player;
import net.minecraft.entity.player.ServerPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityThrownItem;
import net.minecraft.entity.projectile.Fireball;
import net.minecraft.entity.projectile.FishHook;
import net.minecraft.entity.projectile.LargeFireball;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.entity.projectile.EntitySnowball;
import net.minecraft.entity.projectile.ThrownPotion;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemMapBase;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.network.codec.PacketHandler;
import net.minecraft.network.packet.data.SPacketUseBed;
import net.minecraft.network.packet.data.EntityLook;
import net.minecraft.network.packet.data.EntityLookMove;
import net.minecraft.network.packet.data.EntityNbt;
import net.minecraft.network.packet.data.EntityProperties;
import net.minecraft.network.packet.data.EntityRelMove;
import net.minecraft.network.packet.data.PacketEntityStatus;
import net.minecraft.network.packet.data.EntityTeleportPacket;
import net.minecraft.network.packet.data.EntityVelocity;
import net.minecraft.network.packet.data.PacketBlockAction;
import net.minecraft.network.packet.data.PacketItemList;
import net.minecraft.network.packet.data.PacketMapData;
import net.minecraft.network.packet.data.PositionPacket;
import net.minecraft.network.packet.data.SlotPacket;
import net.minecraft.network.packet.data.SpawnExpOrb;
import net.minecraft.network.packet.data.SpawnMob;
import net.minecraft.network.packet.data.SpawnPainting;
import net.minecraft.network.packet.data.SpawnPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.MathHelper;
import net.minecraft.i.mapcache.EntityTrackerRegistry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class EntityTrackerEntry {
	private static final Logger logger = LogManager.getLogger();
	public Entity trackedEntity;

	public int trackingRange;
	public int updateInterval;

	public int encodedX;
	public int encodedY;
	public int encodedZ;
	public int encodedYaw;
	public int encodedPitch;
	public int encodedHeadYaw;

	public double lastMotionX;
	public double lastMotionY;
	public double lastMotionZ;
	public int tickCounter;

	private double lastX;
	private double lastY;
	private double lastZ;
	private boolean positionInitialized;
	private boolean sendVelocityUpdates;
	/**
	 * Every 400 ticks a full teleport packet is sent, rather than just a "move
	 * me +x" command, so that position remains fully synced.
	 */
	private int ticksSinceForcedSync;
	private Entity ridingEntity;
	private boolean positionSynced;
	private boolean lastOnGround;
	public boolean positionDirty;

	/** List of players that are currently tracking this entry */
	public Set trackingPlayers = Sets.newHashSet();

	public EntityTrackerEntry(Entity entity, int range, int interval, boolean sendVelocity) {
		trackedEntity = entity;
		trackingRange = range;
		updateInterval = interval;
		sendVelocityUpdates = sendVelocity;
		// Positions are kept as fixed point at 1/32 block (posX 10.5 gives 336) and angles as 256
		// steps per turn (yaw 90 gives 64), matching what the packets carry.
		encodedX = MathHelper.floorDouble(entity.posX * 32.0);
		encodedY = MathHelper.floorDouble(entity.posY * 32.0);
		encodedZ = MathHelper.floorDouble(entity.posZ * 32.0);
		encodedYaw = MathHelper.floor(entity.rotationYaw * 256.0F / 360.0F);
		encodedPitch = MathHelper.floor(entity.rotationPitch * 256.0F / 360.0F);
		encodedHeadYaw = MathHelper.floor(entity.getRenderYaw() * 256.0F / 360.0F);
		lastOnGround = entity.onGround;
	}

	/**
	 * Equality and hash use the entity id, so one entry per entity in a hashed set.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj instanceof EntityTrackerEntry ? ((EntityTrackerEntry) obj).trackedEntity.getEntityId() == trackedEntity.getEntityId() : false;
	}

	@Override
	public int hashCode() {
		return trackedEntity.getEntityId();
	}

	public void updateTracking(List list) {
		positionDirty = false;
		// The tracker set is rescanned only on the first call or after the entity has moved more
		// than 4 blocks (16 is 4 squared) from where the last scan happened, so small moves don't
		// rescan every player.
		if (!positionInitialized || trackedEntity.getDistanceSq(lastX, lastY, lastZ) > 16.0) {
			lastX = trackedEntity.posX;
			lastY = trackedEntity.posY;
			lastZ = trackedEntity.posZ;
			positionInitialized = true;
			positionDirty = true;
			updateTrackingPlayers(list);
		}

		// The riding link is sent when it changes, and sent again every 60 updates while riding.
		if (ridingEntity != trackedEntity.ridingEntity || trackedEntity.ridingEntity != null && tickCounter % 60 == 0) {
			ridingEntity = trackedEntity.ridingEntity;
			sendToTrackingPlayers(new PacketBlockAction(0, trackedEntity, trackedEntity.ridingEntity));
		}

		// Every 10 updates, a map in an item frame is pushed to every player in the given list,
		// not just to the trackers.
		if (trackedEntity instanceof ItemFrame && tickCounter % 10 == 0) {
			ItemStack displayedItem = ((ItemFrame) trackedEntity).getDisplayedItem();
			if (displayedItem != null && displayedItem.getItem() instanceof ItemMapBase) {
				EntityTrackerRegistry behavior = Items.filledMap.getMapData(displayedItem, trackedEntity.world);
				Iterator itPlayers = list.iterator();

				while (itPlayers.hasNext()) {
					Player playerEntity = (Player) itPlayers.next();
					ServerPlayer player = (ServerPlayer) playerEntity;
					behavior.applyItem(player, displayedItem);
					PacketHandler packet = Items.filledMap.createMapDataPacket(displayedItem, trackedEntity.world, player);
					if (packet != null) {
						player.connection.sendPacket(packet);
					}
				}
			}

			sendDirtyData();
		}

		// Updates run on the interval, or sooner when the entity is flagged airborne or has dirty
		// watched data.
		if (tickCounter % updateInterval == 0 || trackedEntity.isAirBorne || trackedEntity.getDataWatcher().hasChanged()) {
			int x;
			int y;
			int z;
			int yaw;
			int pitch;
			if (trackedEntity.ridingEntity == null) {
				++ticksSinceForcedSync;
				x = MathHelper.floorDouble(trackedEntity.posX * 32.0);
				y = MathHelper.floorDouble(trackedEntity.posY * 32.0);
				z = MathHelper.floorDouble(trackedEntity.posZ * 32.0);
				yaw = MathHelper.floor(trackedEntity.rotationYaw * 256.0F / 360.0F);
				pitch = MathHelper.floor(trackedEntity.rotationPitch * 256.0F / 360.0F);
				int dx = x - encodedX;
				int dy = y - encodedY;
				int dz = z - encodedZ;
				PacketHandler packet = null;
				// 4 units is 1/8 block. A position is also forced every 60 updates.
				boolean needsPosition = Math.abs(dx) >= 4 || Math.abs(dy) >= 4 || Math.abs(dz) >= 4 || tickCounter % 60 == 0;
				boolean rotationChanged = Math.abs(yaw - encodedYaw) >= 4 || Math.abs(pitch - encodedPitch) >= 4;
				// On the first update (tickCounter 0) no movement packet is sent, except for
				// arrows, but the baselines below are still updated.
				if (tickCounter <= 0 && !(trackedEntity instanceof EntityArrow)) {
					;
				} else if (dx < -128 || dx >= 128 || dy < -128 || dy >= 128 || dz < -128 || dz >= 128 || ticksSinceForcedSync > 400 || positionSynced || lastOnGround != trackedEntity.onGround) {
					lastOnGround = trackedEntity.onGround;
					ticksSinceForcedSync = 0;
					packet = new EntityTeleportPacket(trackedEntity);
				} else if ((!needsPosition || !rotationChanged) && !(trackedEntity instanceof EntityArrow)) {
					if (needsPosition) {
						packet = new EntityRelMove(trackedEntity.getEntityId(), (byte) dx, (byte) dy, (byte) dz, trackedEntity.onGround);
					} else if (rotationChanged) {
						packet = new EntityLook(trackedEntity.getEntityId(), (byte) yaw, (byte) pitch, trackedEntity.onGround);
					}
				} else {
					packet = new EntityLookMove(trackedEntity.getEntityId(), (byte) dx, (byte) dy, (byte) dz, (byte) yaw, (byte) pitch, trackedEntity.onGround);
				}

				if (sendVelocityUpdates) {
					double diffX = trackedEntity.motionX - lastMotionX;
					double diffY = trackedEntity.motionY - lastMotionY;
					double diffZ = trackedEntity.motionZ - lastMotionZ;
					double threshold = 0.02D;
					double diffSq = diffX * diffX + diffY * diffY + diffZ * diffZ;
					// Velocity goes out when it changed by more than 0.02, or by any amount when
					// the motion just became exactly zero, so clients are told the entity stopped.
					if (diffSq > threshold * threshold || diffSq > 0.0D && trackedEntity.motionX == 0.0D && trackedEntity.motionY == 0.0D && trackedEntity.motionZ == 0.0D) {
						lastMotionX = trackedEntity.motionX;
						lastMotionY = trackedEntity.motionY;
						lastMotionZ = trackedEntity.motionZ;
						sendToTrackingPlayers(new EntityVelocity(trackedEntity.getEntityId(), lastMotionX, lastMotionY, lastMotionZ));
					}
				}

				if (packet != null) {
					sendToTrackingPlayers(packet);
				}

				sendDirtyData();
				// The baseline moves only when a position was due, so drift under 4 units keeps
				// adding up against the old value until it crosses the threshold.
				if (needsPosition) {
					encodedX = x;
					encodedY = y;
					encodedZ = z;
				}

				if (rotationChanged) {
					encodedYaw = yaw;
					encodedPitch = pitch;
				}

				positionSynced = false;
			} else {
				// While riding, no position packet is sent; the baseline just follows the entity
				// so the delta is small once it dismounts.
				yaw = MathHelper.floor(trackedEntity.rotationYaw * 256.0F / 360.0F);
				pitch = MathHelper.floor(trackedEntity.rotationPitch * 256.0F / 360.0F);
				boolean rotationChanged = Math.abs(yaw - encodedYaw) >= 4 || Math.abs(pitch - encodedPitch) >= 4;
				if (rotationChanged) {
					sendToTrackingPlayers(new EntityLook(trackedEntity.getEntityId(), (byte) yaw, (byte) pitch, trackedEntity.onGround));
					encodedYaw = yaw;
					encodedPitch = pitch;
				}

				encodedX = MathHelper.floorDouble(trackedEntity.posX * 32.0);
				encodedY = MathHelper.floorDouble(trackedEntity.posY * 32.0);
				encodedZ = MathHelper.floorDouble(trackedEntity.posZ * 32.0);
				sendDirtyData();
				// Forces a full teleport on the first update after the ride ends.
				positionSynced = true;
			}

			// x is reused here to hold the head yaw.
			x = MathHelper.floor(trackedEntity.getRenderYaw() * 256.0F / 360.0F);
			if (Math.abs(x - encodedHeadYaw) >= 4) {
				sendToTrackingPlayers(new PacketEntityStatus(trackedEntity, (byte) x));
				encodedHeadYaw = x;
			}

			trackedEntity.isAirBorne = false;
		}

		// Counting after the checks means the first call sees 0.
		++tickCounter;
		// An explicit velocity change reaches the entity itself too, when it is a player.
		if (trackedEntity.velocityChanged) {
			sendToSelfAndTrackers(new EntityVelocity(trackedEntity));
			trackedEntity.velocityChanged = false;
		}
	}

	/**
	 * Sends changed watcher data and dirty attributes. The dirty attribute set is always cleared,
	 * so each change goes out once.
	 */
	private void sendDirtyData() {
		DataWatcher dataWatcher = trackedEntity.getDataWatcher();
		if (dataWatcher.hasChanged()) {
			sendToSelfAndTrackers(new PacketItemList(trackedEntity.getEntityId(), dataWatcher, true));
		}

		if (trackedEntity instanceof LivingBase) {
			Set set = ((AttributeMap) ((LivingBase) trackedEntity).getAttributeMap()).getDirtyAttributes();
			if (!set.isEmpty()) {
				sendToSelfAndTrackers(new EntityProperties(trackedEntity.getEntityId(), set));
			}

			set.clear();
		}
	}

	/**
	 * sends a packet to all players who are currently tracking this entity
	 */
	public void sendToTrackingPlayers(PacketHandler packet) {
		Iterator it = trackingPlayers.iterator();

		while (it.hasNext()) {
			ServerPlayer player = (ServerPlayer) it.next();
			player.connection.sendPacket(packet);
		}
	}

	/**
	 * The tracked player is never in its own tracker set, so it is sent the packet directly.
	 */
	public void sendToSelfAndTrackers(PacketHandler packet) {
		sendToTrackingPlayers(packet);
		if (trackedEntity instanceof ServerPlayer) {
			((ServerPlayer) trackedEntity).connection.sendPacket(packet);
		}
	}

	/**
	 * Informs all tracked players that this entity has been destroyed.
	 */
	public void sendDestroyToAll() {
		// The tracker set is left as it is.
		Iterator it = trackingPlayers.iterator();

		while (it.hasNext()) {
			ServerPlayer player = (ServerPlayer) it.next();
			player.onEntityRemoved(trackedEntity);
		}
	}

	public void removeTrackingPlayer(ServerPlayer player) {
		if (trackingPlayers.contains(player)) {
			player.onEntityRemoved(trackedEntity);
			trackingPlayers.remove(player);
		}
	}

	public void updateTrackingPlayers(List list) {
		for (int index = 0; index < list.size(); ++index) {
			updateTrackingPlayer((ServerPlayer) list.get(index));
		}
	}

	public void updateTrackingPlayer(ServerPlayer player) {
		// An entity never tracks itself. A player gets its own updates through
		// sendToSelfAndTrackers instead.
		if (player != trackedEntity) {
			if (isWithinRange(player)) {
				// Added only when the player watches the entity's chunk or the entity forces
				// spawning. The spawn packet goes first because the packets after it address the
				// entity by its id.
				if (!trackingPlayers.contains(player) && (isVisibleTo(player) || trackedEntity.forceSpawn)) {
					trackingPlayers.add(player);
					PacketHandler packet = createSpawnPacket();
					player.connection.sendPacket(packet);
					if (!trackedEntity.getDataWatcher().isEmpty()) {
						player.connection.sendPacket(new PacketItemList(trackedEntity.getEntityId(), trackedEntity.getDataWatcher(), false));
					}

					NbtCompound nbt = trackedEntity.getSynchedEntityData();
					if (nbt != null) {
						player.connection.sendPacket(new EntityNbt(trackedEntity.getEntityId(), nbt));
					}
					if (trackedEntity instanceof LivingBase) {
						Collection collection = ((AttributeMap) ((LivingBase) trackedEntity).getAttributeMap()).getWatchedAttributes();
						if (!collection.isEmpty()) {
							player.connection.sendPacket(new EntityProperties(trackedEntity.getEntityId(), collection));
						}
					}

					// Velocity is measured from this point on, so the next update compares against
					// what the new tracker was just given.
					lastMotionX = trackedEntity.motionX;
					lastMotionY = trackedEntity.motionY;
					lastMotionZ = trackedEntity.motionZ;

					// No separate velocity packet follows a SpawnMob spawn packet.
					if (sendVelocityUpdates && !(packet instanceof SpawnMob)) {
						player.connection.sendPacket(new EntityVelocity(trackedEntity.getEntityId(), trackedEntity.motionX, trackedEntity.motionY, trackedEntity.motionZ));
					}

					if (trackedEntity.ridingEntity != null) {
						player.connection.sendPacket(new PacketBlockAction(0, trackedEntity, trackedEntity.ridingEntity));
					}

					if (trackedEntity instanceof MobEntity && ((MobEntity) trackedEntity).getLeashHolder() != null) {
						player.connection.sendPacket(new PacketBlockAction(1, trackedEntity, ((MobEntity) trackedEntity).getLeashHolder()));
					}

					if (trackedEntity instanceof LivingBase) {
						// Equipment slots 0 to 4. Empty slots are skipped.
						for (int slot = 0; slot < 5; ++slot) {
							ItemStack equipment = ((LivingBase) trackedEntity).getEquipmentInSlot(slot);
							if (equipment != null) {
								player.connection.sendPacket(new SlotPacket(trackedEntity.getEntityId(), slot, equipment));
							}
						}
					}

					if (trackedEntity instanceof Player) {
						Player sleeper = (Player) trackedEntity;
						if (sleeper.isPlayerSleeping()) {
							player.connection.sendPacket(new SPacketUseBed(sleeper, new BlockPos(trackedEntity)));
						}
					}

					if (trackedEntity instanceof LivingBase) {
						Iterator it = ((LivingBase) trackedEntity).getActivePotionEffects().iterator();

						while (it.hasNext()) {
							PotionEffect effect = (PotionEffect) it.next();
							player.connection.sendPacket(new PacketMapData(trackedEntity.getEntityId(), effect));
						}
					}
				}

			} else if (trackingPlayers.contains(player)) {
				trackingPlayers.remove(player);
				player.onEntityRemoved(trackedEntity);
			}

		}
	}

	public boolean isWithinRange(ServerPlayer player) {
		// A square check on X and Z against the stored position; Y is ignored. With range 64, a
		// player within 64 on both axes passes, subject to the entity's own visibility test.
		double diffX = player.posX - encodedX / 32;
		double diffZ = player.posZ - encodedZ / 32;
		return diffX >= -trackingRange && diffX <= trackingRange && diffZ >= -trackingRange && diffZ <= trackingRange && trackedEntity.isVisibleTo(player);
	}

	private boolean isVisibleTo(ServerPlayer player) {
		return player.getServerWorld().getPlayerChunkMap().isWatching(player, trackedEntity.chunkCoordX, trackedEntity.chunkCoordZ);
	}

	/**
	 * call this to (re?) create a Packet for the EntityTrackerEntry.trackedEntity
	 */
	private PacketHandler createSpawnPacket() {
		// A removed entity still gets a spawn packet; this only logs a warning.
		if (trackedEntity.isDead) {
			logger.warn("Fetching addPacket for removed entity");
		}

		// The first matching instanceof wins, so an entity that also matches an earlier check
		// never reaches a later one.
		if (trackedEntity instanceof EntityItem) {
			return new PositionPacket(trackedEntity, 2, 1);
		}
		if (trackedEntity instanceof ServerPlayer) {
			return new SpawnPlayer((Player) trackedEntity);
		}
		if (trackedEntity instanceof net.minecraft.entity.painting.Minecart) {
			Minecart minecart = (Minecart) trackedEntity;
			return new PositionPacket(trackedEntity, 10, Block.getStateId(minecart.getDefaultDisplayTile()));
		}
		if (trackedEntity instanceof EntityBoat) {
			return new PositionPacket(trackedEntity, 1);
		}
		if (trackedEntity instanceof VehicleEntity) {
			// The head-yaw baseline is reset here, so later head-rotation changes are measured
			// from this spawn.
			encodedHeadYaw = MathHelper.floor(trackedEntity.getRenderYaw() * 256.0F / 360.0F);
			return new SpawnMob((LivingBase) trackedEntity);
		}
		if (trackedEntity instanceof net.minecraft.entity.projectile.FishHook) {
			Entity angler = ((FishHook) trackedEntity).angler;
			// With no angler, the hook's own id is sent. Arrows do the same with no shooter.
			return new PositionPacket(trackedEntity, 90, angler != null ? angler.getEntityId() : trackedEntity.getEntityId());
		}
		if (trackedEntity instanceof net.minecraft.entity.projectile.EntityArrow) {
			Entity shooter = ((EntityArrow) trackedEntity).shootingEntity;
			return new PositionPacket(trackedEntity, 60, shooter != null ? shooter.getEntityId() : trackedEntity.getEntityId());
		}
		if (trackedEntity instanceof net.minecraft.entity.projectile.EntitySnowball) {
			return new PositionPacket(trackedEntity, 61);
		}
		if (trackedEntity instanceof net.minecraft.entity.projectile.ThrownPotion) {
			return new PositionPacket(trackedEntity, 73, ((ThrownPotion) trackedEntity).getPotionDamage());
		}
		if (trackedEntity instanceof net.minecraft.entity.painting.EntityScaledProjectile) {
			return new PositionPacket(trackedEntity, 75);
		}
		if (trackedEntity instanceof net.minecraft.entity.projectile.EntityThrownItem) {
			return new PositionPacket(trackedEntity, 65);
		}
		if (trackedEntity instanceof net.minecraft.entity.painting.EntityEyeOfEnder) {
			return new PositionPacket(trackedEntity, 72);
		}
		if (trackedEntity instanceof net.minecraft.entity.painting.FireworkRocket) {
			return new PositionPacket(trackedEntity, 76);
		}
		if (trackedEntity instanceof Fireball) {
			Fireball fireball = (Fireball) trackedEntity;
			PositionPacket spawn = null;
			int type = 63;
			if (trackedEntity instanceof LargeFireball) {
				type = 64;
			} else if (trackedEntity instanceof net.minecraft.entity.projectile.EntitySmallFireball) {
				type = 66;
			}

			// A fireball with no shooter sends 0.
			if (fireball.shootingEntity != null) {
				spawn = new PositionPacket(trackedEntity, type, ((Fireball) trackedEntity).shootingEntity.getEntityId());
			} else {
				spawn = new PositionPacket(trackedEntity, type, 0);
			}

			// Acceleration is scaled by 8000 and cut to an int, e.g. 0.1 gives 800.
			spawn.setDeltaX((int) (fireball.accelerationX * 8000.0));
			spawn.setDeltaY((int) (fireball.accelerationY * 8000.0));
			spawn.setDeltaZ((int) (fireball.accelerationZ * 8000.0));
			return spawn;
		}
		if (trackedEntity instanceof net.minecraft.entity.painting.TeleportProjectile) {
			return new PositionPacket(trackedEntity, 62);
		}
		if (trackedEntity instanceof net.minecraft.entity.painting.EntityTNTPrimed) {
			return new PositionPacket(trackedEntity, 50);
		}
		if (trackedEntity instanceof net.minecraft.entity.painting.PillarTopEntity) {
			return new PositionPacket(trackedEntity, 51);
		}
		if (trackedEntity instanceof net.minecraft.entity.item.EntityPainting) {
			net.minecraft.entity.item.EntityPainting fallingBlock = (net.minecraft.entity.item.EntityPainting) trackedEntity;
			return new PositionPacket(trackedEntity, 70, Block.getStateId(fallingBlock.getBlockState()));
		}
		if (trackedEntity instanceof net.minecraft.entity.painting.EntityHanging) {
			return new PositionPacket(trackedEntity, 78);
		}
		if (trackedEntity instanceof net.minecraft.entity.painting.Painting) {
			return new SpawnPainting((Painting) trackedEntity);
		}
		if (trackedEntity instanceof net.minecraft.entity.painting.ItemFrame) {
			ItemFrame itemFrame = (ItemFrame) trackedEntity;
			PositionPacket spawn = new PositionPacket(trackedEntity, 71, itemFrame.facingDirection.getHorizontalIndex());
			BlockPos pos = itemFrame.getHangingPosition();
			// Block coordinates go to the same 1/32 fixed point, e.g. x = 5 gives 160.
			spawn.setFixedX(MathHelper.floor(pos.getX() * 32));
			spawn.setFixedY(MathHelper.floor(pos.getY() * 32));
			spawn.setFixedZ(MathHelper.floor(pos.getZ() * 32));
			return spawn;
		}
		if (trackedEntity instanceof EntityLeashKnot) {
			EntityLeashKnot leashKnot = (EntityLeashKnot) trackedEntity;
			PositionPacket spawn = new PositionPacket(trackedEntity, 77);
			BlockPos pos = leashKnot.getHangingPosition();
			spawn.setFixedX(MathHelper.floor(pos.getX() * 32));
			spawn.setFixedY(MathHelper.floor(pos.getY() * 32));
			spawn.setFixedZ(MathHelper.floor(pos.getZ() * 32));
			return spawn;
		}
		if (trackedEntity instanceof net.minecraft.entity.painting.ExperienceOrb) {
			return new SpawnExpOrb((ExperienceOrb) trackedEntity);
		}
		// Any tracked type not listed above cannot be spawned and fails here.
		throw new IllegalArgumentException(new StringBuilder().append("Don't know how to add ").append(trackedEntity.getClass()).append("!").toString());
	}

	public void stopTrackingPlayer(ServerPlayer player) {
		if (trackingPlayers.contains(player)) {
			trackingPlayers.remove(player);
			player.onEntityRemoved(trackedEntity);
		}

	}
}
