// Stand-in for the game's Entity (anything that lives in a world); only the members the first commit calls.
package net.minecraft.entity;

import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.AxisAlignedBB;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.DamageSource;
import net.minecraft.world.World;

public class Entity implements net.minecraft.command.ICommandSender {
	public World world;
	public double posX, posY, posZ;
	public double lastTickPosX, lastTickPosY, lastTickPosZ;
	public double motionX, motionY, motionZ;
	public float rotationYaw, rotationPitch;
	/** The turn at the start of the current tick. */
	public float prevRotationYaw, prevRotationPitch;
	public boolean onGround;
	public boolean isCollidedHorizontally;
	public boolean isAirBorne;
	public float fallDistance;
	public int ticksExisted;
	public float width = 0.6F, height = 1.8F;
	public boolean ignoreFrustumCheck;
	/** The position at the start of the current tick. */
	public double prevPosX, prevPosY, prevPosZ;
	public boolean isDead;
	/** Passes through blocks when moved. */
	public boolean noClip;
	public boolean invisible;
	/** Ticks left burning. */
	public int fire;
	private boolean sneaking;
	private static int nextEntityId;
	private int entityId = nextEntityId++;
	private final java.util.UUID uniqueId = java.util.UUID.randomUUID();
	/** The dimension the entity is in: 0 the overworld, -1 the nether, 1 the end. */
	public int dimension;
	/** Spawned even where spawning is not allowed (a mount restored with its rider). */
	public boolean forceSpawn;
	protected DataWatcher dataWatcher = new DataWatcher();
	private String customNameTag = "";
	/** Air left under water, 300 when full. */
	private int air = 300;
	private boolean invulnerable;
	/** What the entity rides, and what rides it; null for none. */
	public Entity ridingEntity;
	public Entity riddenByEntity;
	public final java.util.Random rand = new java.util.Random();
	/** A box set apart from the entity's size (hanging entities); null while it follows the size. */
	private AxisAlignedBB boundingBox;
	/** Takes no harm from fire. */
	protected boolean isImmuneToFire;
	/** Makes no sounds. */
	private boolean silent;
	/** How high the entity steps up while walking. */
	public float stepHeight;

	public Entity(World world) {
		this.world = world;
		this.entityInit();
	}

	/** The last amount of each result type the commands run as this entity reported. */
	protected final net.minecraft.command.CommandResultStats commandStats = new net.minecraft.command.CommandResultStats();

	public void setCommandStat(net.minecraft.command.CommandResultType type, int amount) {
		this.commandStats.setCommandStat(null, type, amount);
	}

	/** Takes over the other entity's command result stats (a respawned player keeps them). */
	public void copyEntityState(Entity other) {
		net.minecraft.nbt.NbtCompound nbt = new net.minecraft.nbt.NbtCompound();
		other.commandStats.writeToNBT(nbt);
		this.commandStats.readFromNBT(nbt);
	}

	public void setBoundingBox(AxisAlignedBB box) {
		this.boundingBox = box;
	}

	/** Moves and turns the entity, as a position update from the server does. */
	public void setPositionAndRotation(double x, double y, double z, float yaw, float pitch) {
		this.setPosition(x, y, z);
		this.rotationYaw = yaw;
		this.rotationPitch = pitch;
	}

	/** The same, for an update the client would smooth over that many ticks. */
	public void setPositionAndRotation2(double x, double y, double z, float yaw, float pitch, int increments, boolean teleport) {
		this.setPositionAndRotation(x, y, z, yaw, pitch);
	}

	/** Drops the stack at the entity's feet, raised by the offset. */
	public net.minecraft.entity.item.EntityItem entityDropItem(ItemStack stack, float offsetY) {
		net.minecraft.entity.item.EntityItem item = new net.minecraft.entity.item.EntityItem(this.world, this.posX, this.posY + offsetY, this.posZ, stack);
		this.world.spawnEntityInWorld(item);
		return item;
	}

	/** Adds the entity's watched values; run once from the constructor. */
	protected void entityInit() {
	}

	public DataWatcher getDataWatcher() {
		return this.dataWatcher;
	}

	/** Told when a watched value with that id came in from the server. */
	public void onDataWatcherUpdate(int dataWatcherId) {
	}

	public void writeEntityToNBT(net.minecraft.nbt.NbtCompound compound) {
	}

	public void readEntityFromNBT(net.minecraft.nbt.NbtCompound compound) {
	}

	/** Saves the entity's kind ("id"), place and own data; false, saving nothing, for an unregistered kind. */
	public boolean saveDataToNBT(net.minecraft.nbt.NbtCompound compound) {
		String id = EntityList.getEntityString(this);
		if (id == null) {
			return false;
		}
		compound.setString("id", id);
		this.writeToNBT(compound);
		return true;
	}

	public void writeToNBT(net.minecraft.nbt.NbtCompound compound) {
		compound.setDouble("PosX", this.posX);
		compound.setDouble("PosY", this.posY);
		compound.setDouble("PosZ", this.posZ);
		compound.setFloat("Yaw", this.rotationYaw);
		compound.setFloat("Pitch", this.rotationPitch);
		this.writeEntityToNBT(compound);
	}

	public void readFromNBT(net.minecraft.nbt.NbtCompound compound) {
		this.setLocationAndAngles(compound.getDouble("PosX"), compound.getDouble("PosY"), compound.getDouble("PosZ"), compound.getFloat("Yaw"), compound.getFloat("Pitch"));
		this.readEntityFromNBT(compound);
	}

	/** Rides the mount (null gets off whatever the entity rides). */
	public void mountEntity(Entity mount) {
		if (this.ridingEntity != null) {
			this.ridingEntity.riddenByEntity = null;
		}
		this.ridingEntity = mount;
		if (mount != null) {
			mount.riddenByEntity = this;
		}
	}

	/** The base tick of every entity. */
	public void onEntityUpdate() {
		++this.ticksExisted;
	}

	/** One tick of the entity: the base tick, and what its kind adds. */
	public void onUpdate() {
		this.onEntityUpdate();
	}

	public boolean isSilent() {
		return this.silent;
	}

	/** Drops count of the item at the entity's feet. */
	public net.minecraft.entity.item.EntityItem dropItem(net.minecraft.item.Item item, int count) {
		return this.entityDropItem(new ItemStack(item, count, 0), 0.0F);
	}

	protected void setRotation(float yaw, float pitch) {
		this.rotationYaw = yaw % 360.0F;
		this.rotationPitch = pitch % 360.0F;
	}

	/** How high above the entity's feet its rider's seat is. */
	public double getYOffset() {
		return this.height * 0.75D;
	}

	/** How far from the seat a riding entity's feet are. */
	public double getMountedYOffset() {
		return 0.0D;
	}

	/** Puts the rider on the seat. */
	public void updateRiderPosition() {
		if (this.riddenByEntity != null) {
			this.riddenByEntity.setPosition(this.posX, this.posY + this.getYOffset() + this.riddenByEntity.getMountedYOffset(), this.posZ);
		}
	}

	/** The entity landed after falling distance blocks; its rider lands with it. */
	public void handleFallDamage(float distance, float damageMultiplier) {
		if (this.riddenByEntity != null) {
			this.riddenByEntity.handleFallDamage(distance, damageMultiplier);
		}
	}

	/** Counts the fall while the entity moves down by y, and lands it on the ground. */
	protected void updateFallState(double y, boolean onGround, net.minecraft.block.Block block, BlockPos pos) {
		if (onGround) {
			if (this.fallDistance > 0.0F) {
				this.handleFallDamage(this.fallDistance, 1.0F);
			}
			this.fallDistance = 0.0F;
		} else if (y < 0.0D) {
			this.fallDistance -= (float) y;
		}
	}

	/** The step sound of the block walked on. */
	protected void playStepSound(BlockPos pos, net.minecraft.block.Block block) {
		net.minecraft.block.Block.SoundType sound = block.stepSound;
		this.playSound(sound.getStepSound(), sound.getVolume() * 0.15F, sound.getPitch());
	}

	/** Puts the stack into slot of the entity's own inventory; false when it has no such slot or the stack does not belong there. */
	public boolean setSlotIfValid(int slot, ItemStack stack) {
		return false;
	}

	/** Speeds the entity up by friction towards the strafe and forward input, turned by its yaw. */
	public void moveFlying(float strafe, float forward, float friction) {
		float length = strafe * strafe + forward * forward;
		if (length >= 1.0E-4F) {
			length = Math.max(1.0F, (float) Math.sqrt(length));
			length = friction / length;
			strafe *= length;
			forward *= length;
			float sin = (float) Math.sin(this.rotationYaw * Math.PI / 180.0D);
			float cos = (float) Math.cos(this.rotationYaw * Math.PI / 180.0D);
			this.motionX += strafe * cos - forward * sin;
			this.motionZ += forward * cos + strafe * sin;
		}
	}

	/** A status byte the server sent for this entity (hearts, taming smoke...). */
	public void handleStatusUpdate(byte status) {
	}

	/** A player right-clicked the entity; true when it used the click. */
	public boolean interact(net.minecraft.entity.player.Player player) {
		return false;
	}

	/** A player used the entity at a point on it (relative to its position); true when it used the click. */
	public boolean interactAt(net.minecraft.entity.player.Player player, net.minecraft.resources.Vec3 hitVec) {
		return false;
	}

	protected void setSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public String getCustomNameTag() {
		return this.customNameTag;
	}

	public void setCustomNameTag(String name) {
		this.customNameTag = name;
	}

	public boolean hasCustomName() {
		return this.customNameTag.length() > 0;
	}

	public int getAir() {
		return this.air;
	}

	public void setAir(int air) {
		this.air = air;
	}

	public boolean isInvulnerableTo(DamageSource source) {
		return this.invulnerable;
	}

	/** Whether flowing water pushes the entity. */
	public boolean isPushedByWater() {
		return true;
	}

	/** The name shown for the entity: the name of its kind. */
	public String getName() {
		return this.getClass().getSimpleName();
	}

	/** Held item and armour; a plain entity has none. */
	public ItemStack[] getEquipmentAndArmor() {
		return null;
	}

	public ItemStack[] getArmorInventory() {
		return null;
	}

	public boolean attackEntityFrom(DamageSource source, float amount) {
		return false;
	}

	public void playSound(String name, float volume, float pitch) {
	}

	/** Set by a web-like block the entity moves through. */
	public boolean isInWeb;

	public void setInWeb() {
		this.isInWeb = true;
	}

	public void setPosition(double x, double y, double z) {
		this.boundingBox = null;
		this.posX = x;
		this.posY = y;
		this.posZ = z;
		this.chunkCoordX = net.minecraft.resources.MathHelper.floor(x) >> 4;
		this.chunkCoordZ = net.minecraft.resources.MathHelper.floor(z) >> 4;
	}

	/** The chunk the entity was last placed in. */
	public int chunkCoordX, chunkCoordZ;

	/** Set when the entity's motion was changed from outside (a hit, a push), so it is sent at once. */
	public boolean velocityChanged;

	/** The yaw of the head; an entity without one has 0. */
	public float getRenderYaw() {
		return 0.0F;
	}

	/** Whether a player in range is sent the entity; every entity is, the stand-in game has no hidden kinds. */
	public boolean isVisibleTo(net.minecraft.entity.player.Player player) {
		return true;
	}

	/** Extra data the entity shares with clients as NBT; null for an entity that shares none. */
	public net.minecraft.nbt.NbtCompound getSynchedEntityData() {
		return null;
	}

	public void setLocationAndAngles(double x, double y, double z, float yaw, float pitch) {
		this.setPosition(x, y, z);
		this.rotationYaw = yaw;
		this.rotationPitch = pitch;
	}

	public boolean isInWater() {
		return this.world.getBlockState(new BlockPos(this.posX, this.posY, this.posZ)).getOwner().getMaterial() == Material.WATER;
	}

	public float getDistanceToEntity(Entity other) {
		double dx = this.posX - other.posX;
		double dy = this.posY - other.posY;
		double dz = this.posZ - other.posZ;
		return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	/** The entity's box: its width square around its feet, its height up. */
	public AxisAlignedBB getEntityBoundingBox() {
		if (this.boundingBox != null) {
			return this.boundingBox;
		}
		double half = this.width / 2.0F;
		return new AxisAlignedBB(this.posX - half, this.posY, this.posZ - half, this.posX + half, this.posY + this.height, this.posZ + half);
	}

	public int getEntityId() {
		return this.entityId;
	}

	/** The entity's name as chat text. */
	public net.minecraft.resources.Component getDisplayName() {
		return new net.minecraft.resources.TextComponent(this.getName());
	}

	public void setEntityId(int id) {
		this.entityId = id;
	}

	public java.util.UUID getUniqueID() {
		return this.uniqueId;
	}

	/** What a chat line naming the entity shows on hover: its id and name. */
	public net.minecraft.textevents.HoverEvent getHoverEvent() {
		net.minecraft.nbt.NbtCompound tag = new net.minecraft.nbt.NbtCompound();
		tag.setString("id", this.getUniqueID().toString());
		tag.setString("name", this.getName());
		return new net.minecraft.textevents.HoverEvent(net.minecraft.textevents.HoverAction.SHOW_ENTITY, new net.minecraft.resources.TextComponent(tag.toString()));
	}

	/** Whether the entity's AI is switched off. */
	private boolean noAI;

	public boolean isNoAI() {
		return this.noAI;
	}

	public void setNoAI(boolean noAI) {
		this.noAI = noAI;
	}

	/** Whether its name shows even when not looked at. */
	private boolean alwaysRenderNameTag;

	public boolean getAlwaysRenderNameTag() {
		return this.alwaysRenderNameTag;
	}

	public void setAlwaysRenderNameTag(boolean alwaysRenderNameTag) {
		this.alwaysRenderNameTag = alwaysRenderNameTag;
	}

	/** Struck by the bolt; a plain entity is not changed by it. */
	public void onStruckByLightning(net.minecraft.entity.effect.LightningBolt bolt) {
	}

	public void setWorld(World world) {
		this.world = world;
	}

	public boolean isInvisible() {
		return this.invisible;
	}

	/** Whether the entity is hidden from the player (its callers draw it see-through and show its name tag when not): invisible, as the stand-in has no team that sees its invisible members. */
	public boolean canBeSeenBy(net.minecraft.entity.player.Player player) {
		return this.isInvisible();
	}

	public boolean isRiding() {
		return this.ridingEntity != null;
	}

	/** The light where the entity stands, 0 to 1. */
	public float getBrightness(float partialTicks) {
		return this.world.getBrightness(new net.minecraft.resources.BlockPos(this));
	}

	/** The sky and block light where the entity stands, packed for the lightmap: sky light << 20 | block light << 4. */
	public int getBrightnessForRender(float partialTicks) {
		net.minecraft.resources.BlockPos pos = new net.minecraft.resources.BlockPos(this);
		return this.world.getLightFor(net.minecraft.world.LightType.SKY, pos) << 20 | this.world.getLightFor(net.minecraft.world.LightType.BLOCK, pos) << 4;
	}

	/** Whether it is drawn at that squared distance from the camera: within 64 times its box's mean edge. */
	public boolean isInRangeToRender(double distanceSq) {
		AxisAlignedBB box = this.getEntityBoundingBox();
		double range = (box.maxX - box.minX + box.maxY - box.minY + box.maxZ - box.minZ) / 3.0D * 64.0D;
		return distanceSq < range * range;
	}

	public void setDead() {
		this.isDead = true;
	}

	public boolean isEntityAlive() {
		return !this.isDead;
	}

	public boolean isBurning() {
		return this.fire > 0;
	}

	/** Puts out the entity's fire. */
	public void extinguish() {
		this.fire = 0;
	}

	/** Whether the entity passes a tripwire without setting it off; every entity sets it off unless it says so. */
	public boolean doesNotTriggerTripwire() {
		return false;
	}

	/** Whether rays and projectiles can hit it; living things can, other entities not unless they say so. */
	public boolean canBeCollidedWith() {
		return false;
	}

	public float getEyeHeight() {
		return this.height * 0.85F;
	}

	/** The unit vector the entity looks along, its turn between the last tick and this one eased by partialTicks. */
	public net.minecraft.resources.Vec3 getLook(float partialTicks) {
		double yaw = (this.prevRotationYaw + (this.rotationYaw - this.prevRotationYaw) * partialTicks) * Math.PI / 180.0D;
		double pitch = (this.prevRotationPitch + (this.rotationPitch - this.prevRotationPitch) * partialTicks) * Math.PI / 180.0D;
		return new net.minecraft.resources.Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public double getDistanceSq(double x, double y, double z) {
		double dx = this.posX - x;
		double dy = this.posY - y;
		double dz = this.posZ - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double getDistanceSqToEntity(Entity other) {
		return this.getDistanceSq(other.posX, other.posY, other.posZ);
	}

	public boolean isInLava() {
		return this.world.getBlockState(new BlockPos(this.posX, this.posY, this.posZ)).getOwner().getMaterial() == Material.LAVA;
	}

	/** The sideways direction the entity looks in. */
	public net.minecraft.resources.Facing getHorizontalFacing() {
		return net.minecraft.resources.Facing.getHorizontal(net.minecraft.resources.MathHelper.floor(this.rotationYaw * 4.0F / 360.0F + 0.5D) & 3);
	}

	/** Moves the entity by the given amounts (the stand-in world has no collisions to stop it). */
	public void moveEntity(double dx, double dy, double dz) {
		this.setPosition(this.posX + dx, this.posY + dy, this.posZ + dz);
	}

	public boolean isSneaking() {
		return this.sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public void setInvisible(boolean invisible) {
		this.invisible = invisible;
	}

	/** Squared distance to the block's low corner. */
	public double getDistanceSqToPos(BlockPos pos) {
		return this.getDistanceSq(pos.getX(), pos.getY(), pos.getZ());
	}

	/** Squared distance to the centre of the block. */
	public double getDistanceSqToCenter(BlockPos pos) {
		return this.getDistanceSq(pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D);
	}

	/** Whether the entity's eyes are in a block of that material. */
	public boolean isInsideOf(net.minecraft.block.material.Material material) {
		return this.world.getBlockState(new BlockPos(this.posX, this.posY + this.getEyeHeight(), this.posZ)).getOwner().getMaterial() == material;
	}

	/** Whether the entity's eyes are inside a solid full block (it suffocates there). */
	public boolean isEntityInsideOpaqueBlock() {
		return this.world.getBlockState(new BlockPos(this.posX, this.posY + this.getEyeHeight(), this.posZ)).getOwner().isNormalCube();
	}

	/** Ticks before the entity may use a portal again. */
	public int portalCooldown;

	/** Puts the entity at the centre of the block's floor, turned as given. */
	public void moveToSpawn(BlockPos pos, float yaw, float pitch) {
		this.setLocationAndAngles(pos.getX() + 0.5D, pos.getY(), pos.getZ() + 0.5D, yaw, pitch);
	}

	/** Moves the entity to the dimension; the stand-in server keeps the dimension's number only. */
	public void changeDimension(int dimensionId) {
		this.dimension = dimensionId;
	}

	/** Puts the entity at the position, keeping its turn. */
	public void setPlayerLocation(double x, double y, double z) {
		this.setLocationAndAngles(x, y, z, this.rotationYaw, this.rotationPitch);
	}

	public void addEntityCrashInfo(net.minecraft.crash.CrashReportCategory category) {
		category.addCrashSection("Entity Type", this.getClass().getName());
		category.addCrashSection("Entity ID", this.entityId);
		category.addCrashSection("Entity Name", this.getName());
		category.addCrashSection("Entity's Exact location", String.format("%.2f, %.2f, %.2f", this.posX, this.posY, this.posZ));
	}

	/** A message to the entity as a command sender; a plain entity reads none. */
	public void setPosition(net.minecraft.resources.Component message) {
	}

	/** Whether the entity, as a command sender, may run the command at that permission level. */
	public boolean canUseCommand(int permissionLevel, String commandName) {
		return false;
	}

	/** The entity's name as a command sender shows it. */
	public net.minecraft.resources.Component getPosition() {
		return this.getDisplayName();
	}

	/** Where the entity is, as a command sender. */
	public net.minecraft.resources.Vec3 getWorld() {
		return new net.minecraft.resources.Vec3(this.posX, this.posY, this.posZ);
	}

	/** The entity's world, as a command sender. */
	public World getProfiler() {
		return this.world;
	}

	public Entity getCommandOutput() {
		return this;
	}

	/** A plain entity asks for no command feedback. */
	public boolean sendsFeedback() {
		return false;
	}

	/** The block the entity stands in, its centre lifted half a block. */
	public BlockPos getBlockPosition() {
		return new BlockPos(this.posX, this.posY + 0.5D, this.posZ);
	}

	/** Told that this entity killed the other, worth that many points; a plain entity keeps no score. */
	public void addToPlayerScore(Entity killed, int points) {
	}
}
