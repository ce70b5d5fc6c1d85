// Stand-in for the game's living entity (health, equipment, armour); only the members the first commit calls.
package net.minecraft.entity;

import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.Potion;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.AttributeInstance;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.BlockPos;
import net.minecraft.scoreboard.Team;
import net.minecraft.world.World;

public class LivingBase extends Entity {
	/** Slot 0 is the held item, 1 to 4 the armour from boots to helmet. */
	protected final ItemStack[] equipment = new ItemStack[5];
	public float renderYawOffset, rotationYawHead, rotationPitchHead;
	/** The walking input: forward (negative back) and sideways. */
	public float moveForward, moveStrafing;
	public float health = 20.0F;
	/** Yaw of the head, and of the body it turns against. */
	public float renderYaw, renderYawHead;

	@Override
	public float getRenderYaw() {
		return this.renderYaw;
	}
	/** Last tick's head and body yaw, and the pitch drawn now and last tick. */
	public float prevRenderYaw, prevRenderYawHead, renderPitch, prevRenderPitch;
	/** The walk cycle: its position, and how far the limbs swing now and last tick. */
	public float limbSwing, limbSwingAmount, prevLimbSwingAmount;
	/** Ticks left of the red hurt flash, and ticks since dying. */
	public int hurtTime, deathTime;
	private float aiMoveSpeed;
	private LivingBase revengeTarget;
	private final AttributeMap attributes = new AttributeMap();
	/** Ticks since a player was last near; AI idles past 100. */
	protected int idleTime;
	private Team team;
	private int swingProgress = -1;

	public LivingBase(World world) {
		super(world);
		this.applyEntityAttributes();
	}

	/** Registers the attributes this kind of entity has. */
	protected void applyEntityAttributes() {
		this.registerAttribute(Attributes.MAX_HEALTH);
		this.registerAttribute(Attributes.MOVEMENT_SPEED);
	}

	protected AttributeInstance registerAttribute(IAttribute attribute) {
		return this.attributes.registerAttribute(attribute);
	}

	public AttributeMap getAttributeMap() {
		return this.attributes;
	}

	public float getHealth() {
		return this.health;
	}

	public Random getRNG() {
		return this.rand;
	}

	public ItemStack getHeldItem() {
		return this.equipment[0];
	}

	public void setCurrentItemOrArmor(int slot, ItemStack stack) {
		this.equipment[slot] = stack;
	}

	@Override
	public ItemStack[] getEquipmentAndArmor() {
		return this.equipment;
	}

	@Override
	public ItemStack[] getArmorInventory() {
		return Arrays.copyOfRange(this.equipment, 1, 5);
	}

	/** A broken item only shows particles and plays a sound in the game. */
	public void breakItem(ItemStack stack) {
	}

	public LivingBase getRevengeTarget() {
		return this.revengeTarget;
	}

	/** The tick the entity was last given a revenge target (was last hit). */
	private int revengeTimer;
	/** The living entity this one last hit, and the tick it did. */
	private LivingBase lastAttacker;
	private int lastAttackerTime;

	public void setRevengeTarget(LivingBase target) {
		this.revengeTarget = target;
		this.revengeTimer = this.ticksExisted;
	}

	public int getRevengeTimer() {
		return this.revengeTimer;
	}

	public LivingBase getLastAttacker() {
		return this.lastAttacker;
	}

	public int getLastAttackerTime() {
		return this.lastAttackerTime;
	}

	public void setLastAttacker(Entity target) {
		this.lastAttacker = target instanceof LivingBase ? (LivingBase) target : null;
		this.lastAttackerTime = this.ticksExisted;
	}

	public int getIdleTime() {
		return this.idleTime;
	}

	public float getAIMoveSpeed() {
		return this.aiMoveSpeed;
	}

	/** The speed the AI walks at, taken as the forward input too. */
	public void setAIMoveSpeed(float speed) {
		this.aiMoveSpeed = speed;
		this.setForwardMovement(speed);
	}

	public void setForwardMovement(float forward) {
		this.moveForward = forward;
	}

	/** True when no solid block lies on the line from this entity's eyes to the other's. */
	/** Teams come from the scoreboard, and the launcher's world has none. */
	public boolean isOnSameTeam(LivingBase other) {
		return false;
	}

	public boolean canEntityBeSeen(Entity other) {
		double x = this.posX, y = this.posY + this.getEyeHeight(), z = this.posZ;
		double dx = other.posX - x, dy = other.posY + other.getEyeHeight() - y, dz = other.posZ - z;
		int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 4.0D);
		for (int i = 1; i < steps; i++) {
			double t = (double) i / steps;
			if (this.world.getBlockState(new BlockPos(x + dx * t, y + dy * t, z + dz * t)).getOwner().getMaterial().isSolid()) {
				return false;
			}
		}
		return true;
	}

	public float getMaxHealth() {
		return (float)this.getEntityAttribute(Attributes.MAX_HEALTH).getAttributeValue();
	}

	/** Health is kept between 0 and the maximum. */
	public void setHealth(float health) {
		this.health = Math.max(0.0F, Math.min(health, this.getMaxHealth()));
	}

	/** The entity's value of that attribute; null when this kind of entity does not have it. */
	public AttributeInstance getEntityAttribute(IAttribute attribute) {
		return this.attributes.getAttributeInstance(attribute);
	}

	public Team getTeam() {
		return this.team;
	}

	public void setTeam(Team team) {
		this.team = team;
	}

	/** Starts the arm swing shown when hitting. */
	public void swingArm() {
		this.swingProgress = 0;
	}

	/** How far through the arm swing (6 ticks) it is, 0 to 1. */
	public float getSwingProgress(float partialTicks) {
		return this.swingProgress < 0 ? 0.0F : Math.min(1.0F, (this.swingProgress + partialTicks) / 6.0F);
	}

	/** The living update each tick, after the base entity tick. */
	public void updateMovement() {
		if (!this.world.isRemote) {
			this.updateEntityActionState();
		}
	}

	/** The entity's AI for this tick; mobs run their goals here. */
	public void updateEntityActionState() {
	}

	public boolean isChild() {
		return false;
	}

	/** The kind of creature it counts as for spawning (its class is that kind's base), or null. */
	public EnumCreatureType getCreatureType() {
		for (EnumCreatureType type : EnumCreatureType.values()) {
			if (type.getEntityClass().isInstance(this)) {
				return type;
			}
		}
		return null;
	}

	public boolean canBreatheUnderwater() {
		return false;
	}

	/** Experience dropped for the player who killed it. */
	protected int getExperiencePoints(net.minecraft.entity.player.Player player) {
		return 0;
	}

	/** Slot 0 is the held item, 1 to 4 the armour from boots to helmet. */
	public ItemStack getEquipmentInSlot(int slot) {
		return this.equipment[slot];
	}

	/** Extra health on top of the maximum (golden hearts). */
	private float absorptionAmount;
	private final Map<Integer, PotionEffect> activePotions = new HashMap<Integer, PotionEffect>();

	public float getAbsorptionAmount() {
		return this.absorptionAmount;
	}

	public void addPotionEffect(PotionEffect effect) {
		this.activePotions.put(effect.getPotionID(), effect);
	}

	public java.util.Collection<PotionEffect> getActivePotionEffects() {
		return this.activePotions.values();
	}

	public boolean isPotionActive(Potion potion) {
		return this.activePotions.containsKey(potion.id);
	}

	@Override
	public boolean canBeCollidedWith() {
		return !this.isDead;
	}

	/** How fast the entity speeds up in the air. */
	public float jumpMovementFactor = 0.02F;

	/** The living tick: the base tick (the hurt flash runs down; with no health left, removed 20 ticks after dying), then the living update. */
	@Override
	public void onUpdate() {
		super.onUpdate();
		if (this.hurtTime > 0) {
			--this.hurtTime;
		}
		if (this.getHealth() <= 0.0F && ++this.deathTime == 20) {
			this.setDead();
		}
		this.updateMovement();
	}

	/** Hurt by the source: health lowered by the amount and the hurt flash started, dying at no health; none while invulnerable, dead or still flashing from the last hurt. */
	@Override
	public boolean attackEntityFrom(net.minecraft.resources.DamageSource source, float amount) {
		if (this.isInvulnerableTo(source) || this.getHealth() <= 0.0F || this.hurtTime > 0) {
			return false;
		}
		this.setHealth(this.getHealth() - amount);
		this.hurtTime = 10;
		if (this.getHealth() <= 0.0F) {
			this.onDeath(source);
		}
		return true;
	}

	public void heal(float amount) {
		if (this.getHealth() > 0.0F) {
			this.setHealth(this.getHealth() + amount);
		}
	}

	/** The entity died from the source: it drops its item. */
	public void onDeath(net.minecraft.resources.DamageSource source) {
		if (!this.world.isRemote) {
			this.dropFewItems(false, 0);
		}
	}

	/** What falls on death: the kind's drop item, once, unless a kind drops otherwise. */
	protected void dropFewItems(boolean hitRecently, int looting) {
		net.minecraft.item.Item item = this.getDropItem();
		if (item != null) {
			this.dropItem(item, 1);
		}
	}

	/** The item dropped on death; none unless a kind has one. */
	protected net.minecraft.item.Item getDropItem() {
		return null;
	}

	/** Sound names; null (silent) unless a kind has them. */
	protected String getHurtSound() {
		return null;
	}

	protected String getDeathSound() {
		return null;
	}

	protected float getSoundVolume() {
		return 1.0F;
	}

	/** A pitch around 1, varied a little each time. */
	protected float getSoundPitch() {
		return (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F + 1.0F;
	}

	/** Whether the entity can no longer move by itself: when it has no health left. */
	protected boolean isDeadOrDying() {
		return this.getHealth() <= 0.0F;
	}

	/** Whether other entities push it aside: while it lives. */
	public boolean isNotDead() {
		return !this.isDead;
	}

	/** Whether the entity stands in a ladder or vine it can climb. */
	public boolean isNotInLiquidBlock() {
		net.minecraft.block.Block block = this.world.getBlockState(new BlockPos(this)).getOwner();
		return block == net.minecraft.dispenser.Blocks.LADDER || block == net.minecraft.dispenser.Blocks.VINE;
	}

	public PotionEffect getActivePotionEffect(Potion potion) {
		return this.activePotions.get(potion.id);
	}

	/** Armour points of the worn armour. */
	public int getTotalArmorValue() {
		int points = 0;
		for (ItemStack stack : this.getArmorInventory()) {
			if (stack != null && stack.getItem() instanceof net.minecraft.item.ItemArmor) {
				net.minecraft.item.ItemArmor armor = (net.minecraft.item.ItemArmor) stack.getItem();
				points += armor.getMaterial().getDamageReductionAmount(armor.armorType);
			}
		}
		return points;
	}

	/** Moves by the strafe and forward input: speeds up (by the walk speed on the ground, less in the air), moves, then slows by friction. */
	public void moveEntityWithHeading(float strafe, float forward) {
		this.moveFlying(strafe, forward, this.onGround ? this.getAIMoveSpeed() : this.jumpMovementFactor);
		this.moveEntity(this.motionX, this.motionY, this.motionZ);
		this.motionX *= 0.91D;
		this.motionZ *= 0.91D;
	}

	/** Jump held this tick. */
	protected boolean isJumping;
	/** Points a player earns for killing this entity. */
	protected int scoreValue;
	private final CombatTracker combatTracker = new CombatTracker(this);

	public CombatTracker getCombatTracker() {
		return this.combatTracker;
	}

	/** Told when the entity's fight begins, and when it ends. */
	public void sendEnterCombat() {
	}

	public void sendEndCombat() {
	}

	/** Who last hurt the entity, or null. */
	public LivingBase getAttackingEntity() {
		return this.revengeTarget;
	}

	/** Told when the entity picks up the item entity, with how many items it took. */
	public void onItemPickup(Entity item, int quantity) {
	}

	/** Told when an effect starts, is renewed, and ends. */
	protected void onNewPotionEffect(PotionEffect effect) {
	}

	protected void onChangedPotionEffect(PotionEffect effect, boolean reapply) {
	}

	protected void onFinishedPotionEffect(PotionEffect effect) {
	}

	/** Ends every active effect. */
	public void clearActivePotions() {
		for (PotionEffect effect : new java.util.ArrayList<PotionEffect>(this.activePotions.values())) {
			this.activePotions.remove(effect.getPotionID());
			this.onFinishedPotionEffect(effect);
		}
	}

	/** Shows the active effects on the entity (their colour); the stand-in draws no effect colours. */
	protected void updatePotionMetadata() {
	}
}
