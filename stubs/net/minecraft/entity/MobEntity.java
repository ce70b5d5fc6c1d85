// Stand-in for the game's mob (a living entity steered by AI goals: goal and target selectors, look, move and jump helpers, navigation, senses, attack target); only the members the first commit calls.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.AttributeInstance;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.JumpHelper;
import net.minecraft.entity.ai.goal.LookHelper;
import net.minecraft.entity.ai.goal.MoveHelper;
import net.minecraft.entity.ai.goal.Senses;
import net.minecraft.pathfinding.GroundNavigation;
import net.minecraft.pathfinding.PathNavigation;
import net.minecraft.resources.DamageSource;
import net.minecraft.world.World;

public class MobEntity extends LivingBase {
	public final GoalSelector goalSelector;
	public final GoalSelector targetSelector;
	protected LookHelper lookHelper;
	protected MoveHelper moveHelper;
	protected JumpHelper jumpHelper = new JumpHelper();
	private final BodyRotationHelper bodyHelper;
	protected PathNavigation navigator;
	private final Senses senses;
	private LivingBase attackTarget;
	private boolean controlFlag;

	public MobEntity(World world) {
		super(world);
		this.goalSelector = new GoalSelector(world.profiler);
		this.targetSelector = new GoalSelector(world.profiler);
		this.lookHelper = new LookHelper(this);
		this.moveHelper = new MoveHelper(this);
		this.bodyHelper = new BodyRotationHelper(this);
		this.navigator = new GroundNavigation(this);
		this.senses = new Senses(this);
	}

	@Override
	protected void applyEntityAttributes() {
		super.applyEntityAttributes();
		this.registerAttribute(Attributes.FOLLOW_RANGE).setBaseValue(16.0D);
	}

	/** Called once when the mob first spawns; data is handed on to the next mob of its group. */
	public EntityMarker onInitialSpawn(net.minecraft.world.DifficultyInstance difficulty, EntityMarker data) {
		return data;
	}

	/** The puff of smoke shown where the mob appears. */
	public void spawnExplosionParticle() {
		for (int i = 0; i < 20; ++i) {
			this.world.spawnParticle(net.minecraft.resources.EnumParticleTypes.SMOKE_NORMAL, this.posX + (this.rand.nextFloat() * 2.0F - 1.0F) * this.width, this.posY + this.rand.nextFloat() * this.height, this.posZ + (this.rand.nextFloat() * 2.0F - 1.0F) * this.width, this.rand.nextGaussian() * 0.02D, this.rand.nextGaussian() * 0.02D, this.rand.nextGaussian() * 0.02D);
		}
	}

	public LookHelper getLookHelper() {
		return lookHelper;
	}

	public MoveHelper getMoveHelper() {
		return moveHelper;
	}

	public JumpHelper getJumpHelper() {
		return jumpHelper;
	}

	public PathNavigation getNavigator() {
		return navigator;
	}

	public Senses getSenses() {
		return senses;
	}

	public LivingBase getAttackTarget() {
		return attackTarget;
	}

	public void setAttackTarget(LivingBase target) {
		this.attackTarget = target;
	}

	/** Hits the target for the mob's attack damage (none for a mob without that attribute). */
	public boolean attackEntityAsMob(Entity target) {
		AttributeInstance damage = getEntityAttribute(Attributes.ATTACK_DAMAGE);
		setLastAttacker(target);
		return target.attackEntityFrom(DamageSource.causeMobDamage(this), damage == null ? 0.0F : (float) damage.getAttributeValue());
	}

	/** Whether the mob may target entities of that class; any by default. */
	public boolean canAttackClass(Class type) {
		return true;
	}

	/** Set each tick by a FlagController: whether it was activated since its last deactivate. */
	public void setControlFlag(boolean flag) {
		this.controlFlag = flag;
	}

	/** The most degrees the head pitches in one tick when looking at something. */
	public int getTalkInterval() {
		return 40;
	}

	/** Ticks since the mob's last ambient sound, counted from minus the interval. */
	protected int ambientTime;

	/** Ticks between the mob's ambient sounds. */
	public int getAmbientSoundInterval() {
		return 80;
	}

	/** Whether the mob may spawn where it stands: not inside another entity. */
	public boolean getCanSpawnHere() {
		return this.world.checkNoEntityCollision(this.getEntityBoundingBox(), this);
	}

	/** Whether the mob goes away when no player is near. */
	protected boolean canDespawn() {
		return true;
	}

	public boolean canBeLeashed() {
		return true;
	}

	/** The riding goal's gate: whether its rider steers it (a mob steers itself). */
	public boolean canBreakDoors() {
		return false;
	}

	/** What the mob's lead is tied to; null when it has none. */
	private Entity leashHolder;

	public boolean isLeashed() {
		return this.leashHolder != null;
	}

	public Entity getLeashHolder() {
		return this.leashHolder;
	}

	/** Ties the mob's lead to the holder (sendPacket: the game tells clients; the stand-in has none to tell). */
	public void setLeashHolder(Entity holder, boolean sendPacket) {
		this.leashHolder = holder;
	}

	/** Unties the lead; dropLead drops it as an item. */
	public void clearLeashed(boolean sendPacket, boolean dropLead) {
		if (this.leashHolder != null) {
			this.leashHolder = null;
			if (dropLead && !this.world.isRemote) {
				this.dropItem(net.minecraft.dispenser.Items.lead, 1);
			}
		}
	}

	/** Whether a lead may be tied to the mob: not while it has one. */
	public boolean canLeash() {
		return !this.isLeashed();
	}

	/** The most of this kind spawned together as one group in a chunk. */
	public int getMaxFallHeight() {
		return 4;
	}

	/** Whether the mob may take the stack up as its equipment. */
	public boolean canEquipItem(net.minecraft.item.ItemStack stack) {
		return true;
	}

	/** Whether the mob takes up items lying within its reach. */
	private boolean canPickUpLoot;

	public void setCanPickUpLoot(boolean canPickUpLoot) {
		this.canPickUpLoot = canPickUpLoot;
	}

	/** The living update: a mob that picks up loot takes up each item lying within a block of it. */
	@Override
	public void updateMovement() {
		super.updateMovement();
		if (!this.world.isRemote && this.canPickUpLoot && this.isEntityAlive()) {
			for (Object each : this.world.getEntitiesWithinAABB(net.minecraft.entity.item.EntityItem.class, this.getEntityBoundingBox().expand(1.0D, 0.0D, 1.0D))) {
				net.minecraft.entity.item.EntityItem item = (net.minecraft.entity.item.EntityItem) each;
				if (!item.isDead && item.getEntityItem() != null) {
					this.pickUpItem(item);
				}
			}
		}
	}

	/** Takes up the item lying within reach; a plain mob takes none. */
	protected void pickUpItem(net.minecraft.entity.item.EntityItem item) {
	}

	/** The sound the mob makes now and then; none unless a kind has one. */
	protected String getAmbientSound() {
		return null;
	}

	/** The mob has eaten grass (sheep grow their wool back). */
	public void onPostSpawn() {
	}

	/** The kind's own AI work each tick, after the goals and the path. */
	protected void updateAI() {
	}

	/**
	 * One tick of the AI: senses forgotten, targets then goals chosen and run, then the path, the
	 * move, look and body helpers.
	 */
	public void updateEntityActionState() {
		senses.clearSensedEntities();
		targetSelector.tick();
		goalSelector.tick();
		navigator.onUpdateNavigation();
		updateAI();
		moveHelper.onUpdateMoveHelper();
		lookHelper.updateLook();
		bodyHelper.update();
	}
}
