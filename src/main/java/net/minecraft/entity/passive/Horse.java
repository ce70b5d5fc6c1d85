package net.minecraft.entity.passive;

import com.google.common.base.Predicate;

import java.util.Iterator;

import net.minecraft.block.Block;
import net.minecraft.block.Block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.AgeableMob;
import net.minecraft.entity.Attributes;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityMarker;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.ai.goal.AiLookAtEntity;
import net.minecraft.entity.ai.goal.AiWander;
import net.minecraft.entity.ai.ApproachGoal;
import net.minecraft.entity.ai.goal.EntityAIOrbitParticles;
import net.minecraft.entity.ai.goal.EntityAITameTarget;
import net.minecraft.entity.ai.goal.FloatGoal;
import net.minecraft.entity.ai.goal.PathToTargetGoal;
import net.minecraft.entity.ai.goal.WanderGoal;
import net.minecraft.entity.ai.attributes.AttributeInstance;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.player.Player;
import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.inventory.ContainerBase;
import net.minecraft.inventory.IContainerCallback;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.nbt.NbtList;
import net.minecraft.pathfinding.GroundNavigation;
import net.minecraft.potion.Potion;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.DamageSource;
import net.minecraft.resources.EnumParticleTypes;
import net.minecraft.resources.MathHelper;
import net.minecraft.resources.I18n;
import net.minecraft.server.management.NameResolver;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public class Horse extends AnimalEntity implements IContainerCallback {

	private static final Predicate horseSelector;
	private static final IAttribute jumpStrengthAttribute;

	private static final String[] armorTextures;
	private static final String[] armorCodes;
	private static final int[] armorValues;

	private static final String[] colorTextures;
	private static final String[] colorCodes;

	private static final String[] markingTextures;
	private static final String[] markingCodes;

	/** Used to determine the eating animation for horses. */
	private int eatTicks;
	private int rearingTicks;
	private int angryTicks;

	public int standTicks;
	public int kickTicks;

	protected boolean jumping;

	private ContainerBase horseChest;
	private boolean hasReproduced;

	protected int temper;

	protected float jumpPower;
	private boolean rearingPending;

	private float eatAmount;
	private float prevEatAmount;

	private float rearAmount;
	private float prevRearAmount;

	private float angryAmount;
	private float prevAngryAmount;

	private int gallopCounter;

	private String variantTexture;
	private String[] layerTextures = new String[3];
	private boolean hasVariantTexture = false;

	public Horse(World world) {
		super(world);
		setSize(1.4F, 1.6F);
		isImmuneToFire = false;
		setChested(false);
		((GroundNavigation) getNavigator()).setCanOpenDoors(true);
		goalSelector.addGoal(0, new FloatGoal(this));
		goalSelector.addGoal(1, new WanderGoal(this, 1.2D));
		goalSelector.addGoal(1, new PathToTargetGoal(this, 1.2D));
		goalSelector.addGoal(2, new EntityAITameTarget(this, 1.0D));
		goalSelector.addGoal(4, new ApproachGoal(this, 1.0D));
		goalSelector.addGoal(6, new AiWander(this, 0.7D));
		goalSelector.addGoal(7, new AiLookAtEntity(this, Player.class, 6.0F));
		goalSelector.addGoal(8, new EntityAIOrbitParticles(this));
		initHorseChest();
	}

	@Override
	protected void entityInit() {
		super.entityInit();
		dataWatcher.addObject(16, Integer.valueOf(0));
		dataWatcher.addObject(19, Byte.valueOf((byte) 0));
		dataWatcher.addObject(20, Integer.valueOf(0));
		dataWatcher.addObject(21, String.valueOf(""));
		dataWatcher.addObject(22, Integer.valueOf(0));
	}

	public void setType(int type) {
		dataWatcher.updateObject(19, Byte.valueOf((byte) type));
		clearVariantCache();
	}

	public int getType() {
		return dataWatcher.getWatchableObjectByte(19);
	}

	public void setVariant(int variant) {
		dataWatcher.updateObject(20, Integer.valueOf(variant));
		clearVariantCache();
	}

	public int getVariant() {
		return dataWatcher.getWatchableObjectInt(20);
	}

	@Override
	public String getName() {
		if (hasCustomName())
			return getCustomNameTag();
		switch (getType()) {
			case 1:
				return I18n.translate("entity.donkey.name");
			case 2:
				return I18n.translate("entity.mule.name");
			case 3:
				return I18n.translate("entity.zombiehorse.name");
			default:
			case 0:
				return I18n.translate("entity.horse.name");
			case 4:
				return I18n.translate("entity.skeletonhorse.name");
		}
	}

	/**
	 * All flags share watched int 16 as bits. 2 is tame, 4 saddled, 8 chested, 16 bred, 32 eating,
	 * 64 rearing, and 128 is set by playHorseSound.
	 */
	private boolean hasFlag(int flag) {
		if ((dataWatcher.getWatchableObjectInt(16) & flag) != 0)
			return true;
		else
			return false;
	}

	/**
	 * This is a read-modify-write of the whole bit field, so other bits keep their values.
	 */
	private void setFlag(int flag, boolean value) {
		int flags = dataWatcher.getWatchableObjectInt(16);
		if (value)
			dataWatcher.updateObject(16, Integer.valueOf(flags | flag));
		else
			dataWatcher.updateObject(16, Integer.valueOf(flags & ~flag));
	}

	public boolean isAdult() {
		return !isChild();
	}

	public boolean isTame() {
		return hasFlag(2);
	}

	public boolean isAdultHorse() {
		return isAdult();
	}

	public String getOwnerUuid() {
		return dataWatcher.getWatchableObjectString(21);
	}

	public void setOwnerUuid(String uuid) {
		dataWatcher.updateObject(21, uuid);
	}

	public float getHeightScale() {
		return 0.5F;
	}

	@Override
	public void setBaby(boolean baby) {
		if (baby)
			scaleSize(getHeightScale());
		else
			scaleSize(1.0F);
	}

	public boolean isJumping() {
		return jumping;
	}

	public void setTame(boolean tame) {
		setFlag(2, tame);
	}

	public void setJumping(boolean jumping) {
		this.jumping = jumping;
	}

	@Override
	public boolean canLeash() {
		if (!isUndead() && super.canLeash())
			return true;
		else
			return false;
	}

	protected void handleFall(float distance) {
		// A fall of more than 6 blocks interrupts eating.
		if (distance > 6.0F && isEatingHaystack())
			setEatingHaystack(false);
	}

	public boolean hasChest() {
		return hasFlag(8);
	}

	public int getArmorType() {
		return dataWatcher.getWatchableObjectInt(22);
	}

	private int getArmorValue(ItemStack stack) {
		if (stack == null)
			return 0;
		Item item = stack.getItem();
		return item == Items.ironHorseArmor ? 1 : (item == Items.goldenHorseArmor ? 2 : (item == Items.diamondHorseArmor ? 3 : 0));
	}

	public boolean isEatingHaystack() {
		return hasFlag(32);
	}

	public boolean isRearing() {
		return hasFlag(64);
	}

	public boolean isBred() {
		return hasFlag(16);
	}

	public boolean hasReproduced() {
		return hasReproduced;
	}

	public void setArmorItem(ItemStack stack) {
		dataWatcher.updateObject(22, Integer.valueOf(getArmorValue(stack)));
		clearVariantCache();
	}

	public void setBred(boolean bred) {
		setFlag(16, bred);
	}

	public void setChested(boolean chested) {
		setFlag(8, chested);
	}

	public void setHasReproduced(boolean reproduced) {
		hasReproduced = reproduced;
	}

	public void setSaddled(boolean saddled) {
		setFlag(4, saddled);
	}

	public int getTemper() {
		return temper;
	}

	public void setTemper(int temper) {
		this.temper = temper;
	}

	public int increaseTemper(int amount) {
		int newTemper = MathHelper.clamp(getTemper() + amount, 0, getMaxTemper());
		setTemper(newTemper);
		return newTemper;
	}

	@Override
	public boolean attackEntityFrom(DamageSource source, float amount) {
		Entity entity = source.getEntity();
		// Hits from the horse's own rider are ignored.
		return riddenByEntity != null && riddenByEntity.equals(entity) ? false : super.attackEntityFrom(source, amount);
	}

	@Override
	public int getTotalArmorValue() {
		return armorValues[getArmorType()];
	}

	@Override
	public boolean isNotDead() {
		if (riddenByEntity == null)
			return true;
		else
			return false;
	}

	public boolean checkSpawnTrigger() {
		int x = MathHelper.floor(posX);
		int z = MathHelper.floor(posZ);
		world.getBiome(new BlockPos(x, 0, z));
		return true;
	}

	public void dropSaddleAndArmor() {
		if (!world.isRemote && hasChest()) {
			dropItem(Item.getItemFromBlock(Blocks.CHEST), 1);
			setChested(false);
		}
	}

	private void playEatSound() {
		playHorseSound();
		if (!isSilent())
			world.playSoundAtEntity(this, "eating", 1.0F,
					1.0F + ((rand.nextFloat() - rand.nextFloat()) * 0.2F));
	}

	@Override
	public void handleFallDamage(float distance, float damageMultiplier) {
		if (distance > 1.0F) {
			playSound("mob.horse.land", 0.4F, 1.0F);
		}
		// Damage is ceil((distance / 2 − 3) × multiplier). A fall of 10 at multiplier 1 gives
		// ceil(2) = 2. Falls of 6 or less give no damage.
		int damage = MathHelper.ceil(((distance * 0.5F) - 3.0F) * damageMultiplier);
		if (damage > 0) {
			attackEntityFrom(DamageSource.FALL, damage);
			if (riddenByEntity != null) {
				riddenByEntity.attackEntityFrom(DamageSource.FALL, damage);
			}
			Block block = world.getBlockState(new BlockPos(posX, posY - 0.2D - prevRotationYaw, posZ)).getOwner();
			if (block.getMaterial() != Material.AIR && !isSilent()) {
				SoundType soundType = block.stepSound;
				world.playSoundAtEntity(this, soundType.getStepSound(), soundType.getVolume() * 0.5F,
						soundType.getPitch() * 0.75F);
			}
		}
	}

	private int getInventorySize() {
		int type = getType();
		// A chested type 1 or 2 gets 2 equipment slots plus 15 storage slots. Every other horse
		// gets only saddle and armor.
		return hasChest() && (type == 1 || type == 2) ? 17 : 2;
	}

	private void initHorseChest() {
		// Stacks are copied from the old chest only where the two sizes overlap. Stacks in slots
		// beyond the new size are not carried over.
		ContainerBase oldChest = horseChest;
		horseChest = new ContainerBase("HorseChest", getInventorySize());
		horseChest.setCustomName(getName());
		if (oldChest != null) {
			// The old chest no longer reports changes, so only the current chest drives onUpdate.
			oldChest.removeListener(this);
			int min = Math.min(oldChest.getSize(), horseChest.getSize());
			for (int i = 0; i < min; i++) {
				ItemStack stack = oldChest.getStack(i);
				if (stack != null)
					horseChest.setStack(i, stack.copy());
			}
		}
		horseChest.addListener(this);
		updateSlots();
	}

	private void updateSlots() {
		if (!world.isRemote) {
			setSaddled(horseChest.getStack(0) != null);
			if (isDonkeyOrMule())
				setArmorItem(horseChest.getStack(1));
		}
	}

	@Override
	public void onUpdate(InventoryBasic inventory) {
		int armorType = getArmorType();
		boolean wasSaddled = isSaddled();
		updateSlots();
		// During roughly the first second of life, loading or spawning can fill slots without
		// playing the armor or saddle sounds.
		if (ticksExisted > 20) {
			if (armorType == 0 && getArmorType() != 0) {
				playSound("mob.horse.armor", 0.5F, 1.0F);
			} else if (armorType != getArmorType()) {
				playSound("mob.horse.armor", 0.5F, 1.0F);
			}
			if (!wasSaddled && isSaddled()) {
				playSound("mob.horse.leather", 0.5F, 1.0F);
			}
		}
	}

	@Override
	public boolean canBeLeashed() {
		checkSpawnTrigger();
		return super.canBeLeashed();
	}

	/**
	 * Returns null when nothing within range matches horseSelector. The searching entity itself is
	 * excluded.
	 */
	protected Horse findClosestHorse(Entity entity, double range) {
		double closestDist = Double.MAX_VALUE;
		Entity closest = null;
		Iterator<Entity> iter = world
				.getEntitiesWithinAABBExcluding(entity, entity.getEntityBoundingBox().expand(range, range, range),
						horseSelector)
				.iterator();
		while (iter.hasNext()) {
			Entity candidate = iter.next();
			double dist = candidate.getDistanceSq(entity.posX, entity.posY, entity.posZ);
			if (dist < closestDist) {
				closest = candidate;
				closestDist = dist;
			}
		}
		return (Horse) closest;
	}

	public double getJumpStrength() {
		return getEntityAttribute(jumpStrengthAttribute).getAttributeValue();
	}

	@Override
	protected String getDeathSound() {
		playHorseSound();
		int type = getType();
		return type == 3 ? "mob.horse.zombie.death"
				: (type == 4 ? "mob.horse.skeleton.death"
						: (type != 1 && type != 2 ? "mob.horse.death" : "mob.horse.donkey.death"));
	}

	@Override
	protected Item getDropItem() {
		// Type 3 drops nothing in one case of four. Type 4 always drops a bone, and every other
		// type always drops leather.
		int dropRoll = rand.nextInt(4) == 0 ? 1 : 0;
		int type = getType();
		return type == 4 ? Items.bone
				: (type == 3 ? (dropRoll != 0 ? null : Items.rottenFlesh) : Items.leather);
	}

	@Override
	protected String getHurtSound() {
		playHorseSound();
		if (rand.nextInt(3) == 0) {
			triggerRearing();
		}
		int type = getType();
		return type == 3 ? "mob.horse.zombie.hit"
				: (type == 4 ? "mob.horse.skeleton.hit" : (type != 1 && type != 2 ? "mob.horse.hit" : "mob.horse.donkey.hit"));
	}

	public boolean isSaddled() {
		return hasFlag(4);
	}

	@Override
	protected String getAmbientSound() {
		playHorseSound();
		if (rand.nextInt(10) == 0 && !isDeadOrDying()) {
			triggerRearing();
		}
		int type = getType();
		return type == 3 ? "mob.horse.zombie.idle"
				: (type == 4 ? "mob.horse.skeleton.idle" : (type != 1 && type != 2 ? "mob.horse.idle" : "mob.horse.donkey.idle"));
	}

	protected String getAngrySound() {
		playHorseSound();
		triggerRearing();
		int type = getType();
		// Types 3 and 4 have no angry sound, so callers must handle null.
		return type != 3 && type != 4 ? (type != 1 && type != 2 ? "mob.horse.angry" : "mob.horse.donkey.angry") : null;
	}

	@Override
	protected void playStepSound(BlockPos pos, Block block) {
		SoundType soundType = block.stepSound;
		if (world.getBlockState(pos.up()).getOwner() == Blocks.SNOW_LAYER) {
			soundType = Blocks.SNOW_LAYER.stepSound;
		}
		if (!block.getMaterial().isLiquid()) {
			int type = getType();
			if (riddenByEntity != null && type != 1 && type != 2) {
				gallopCounter++;
				// While ridden by a non-donkey, the first 5 steps play the slow sound. After that
				// the gallop plays on every third step (6, 9, 12 and so on).
				if (gallopCounter > 5 && gallopCounter % 3 == 0) {
					playSound("mob.horse.gallop", soundType.getVolume() * 0.15F, soundType.getPitch());
					if (type == 0 && rand.nextInt(10) == 0) {
						playSound("mob.horse.breathe", soundType.getVolume() * 0.6F, soundType.getPitch());
					}
				} else if (gallopCounter <= 5) {
					playSound("mob.horse.wood", soundType.getVolume() * 0.15F, soundType.getPitch());
				}
			} else if (soundType == Block.WOOD_SOUND) {
				playSound("mob.horse.wood", soundType.getVolume() * 0.15F, soundType.getPitch());
			} else {
				playSound("mob.horse.soft", soundType.getVolume() * 0.15F, soundType.getPitch());
			}
		}
	}

	@Override
	protected void applyEntityAttributes() {
		super.applyEntityAttributes();
		getAttributeMap().registerAttribute(jumpStrengthAttribute);
		getEntityAttribute(Attributes.MAX_HEALTH).setBaseValue(53.0D);
		getEntityAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.22499999403953552D);
	}

	@Override
	public int getMaxFallHeight() {
		return 6;
	}

	public int getMaxTemper() {
		return 100;
	}

	@Override
	protected float getSoundVolume() {
		return 0.8F;
	}

	@Override
	public int getAmbientSoundInterval() {
		return 400;
	}

	public boolean isValidMount() {
		if (getType() != 0 && getArmorType() <= 0)
			return false;
		return true;
	}

	/**
	 * Invariant: a non-null variantTexture means layerTextures matches the current type, variant
	 * and armor. Every setter that changes one of those must clear it, or the old textures keep
	 * being returned.
	 */
	private void clearVariantCache() {
		variantTexture = null;
	}

	public boolean hasVariantTexture() {
		return hasVariantTexture;
	}

	private void buildVariantTexture() {
		variantTexture = "horse/";
		layerTextures[0] = null;
		layerTextures[1] = null;
		layerTextures[2] = null;
		int type = getType();
		int variant = getVariant();
		if (type == 0) {
			// low byte selects the coat color, high byte the markings
			int colorIndex = variant & 255;
			int markingIndex = (variant & '\uff00') >> 8;
			// An out-of-range index stops the build with hasVariantTexture false, but
			// variantTexture stays non-null, so it is not rebuilt until a setter clears it.
			if (colorIndex >= colorTextures.length) {
				hasVariantTexture = false;
				return;
			}
			layerTextures[0] = colorTextures[colorIndex];
			variantTexture += colorCodes[colorIndex];
			if (markingIndex >= markingTextures.length) {
				hasVariantTexture = false;
				return;
			}
			layerTextures[1] = markingTextures[markingIndex];
			variantTexture += markingCodes[markingIndex];
		} else {
			layerTextures[0] = "";
			variantTexture += "_" + type + "_";
		}

		int armor = getArmorType();
		if (armor >= armorTextures.length) {
			hasVariantTexture = false;
		} else {
			layerTextures[2] = armorTextures[armor];
			variantTexture += armorCodes[armor];
			hasVariantTexture = true;
		}
	}

	public String getVariantTexture() {
		if (variantTexture == null) {
			buildVariantTexture();
		}
		return variantTexture;
	}

	public String[] getLayerTextures() {
		if (variantTexture == null) {
			buildVariantTexture();
		}
		return layerTextures;
	}

	public void openInventory(Player player) {
		// Opens only on the server, for a tame horse that is unridden or ridden by this player.
		if (!world.isRemote && (riddenByEntity == null || riddenByEntity == player) && isTame()) {
			horseChest.setCustomName(getName());
			player.displayGUIHorse(this, horseChest);
		}
	}

	@Override
	public boolean interact(Player player) {
		ItemStack stack = player.inventory.getCurrentItem();
		if (stack != null && stack.getItem() == Items.nameTag) {
			return super.interact(player);
		}
		if (!isTame() && isUndead()) {
			return false;
		} else if (isTame() && isAdult() && player.isSneaking()) {
			openInventory(player);
			return true;
		} else if (isAdultHorse() && riddenByEntity != null) {
			return super.interact(player);
		} else {
			if (stack != null) {
				boolean interacted = false;
				if (isDonkeyOrMule()) {
					int armorTier = -1;
					if (stack.getItem() == Items.ironHorseArmor)
						armorTier = 1;
					else if (stack.getItem() == Items.goldenHorseArmor)
						armorTier = 2;
					else if (stack.getItem() == Items.diamondHorseArmor)
						armorTier = 3;
					if (armorTier >= 0) {
						if (!isTame()) {
							makeAngry();
							return true;
						}
						openInventory(player);
						return true;
					}
				}
				if (!interacted && !isUndead()) {
					float healAmount = 0.0F;
					int loveTicks = 0;
					int temperIncrease = 0;
					if (stack.getItem() == Items.wheat) {
						healAmount = 2.0F;
						loveTicks = 20;
						temperIncrease = 3;
					} else if (stack.getItem() == Items.sugar) {
						healAmount = 1.0F;
						loveTicks = 30;
						temperIncrease = 3;
					} else if (Block.getBlockFromItem(stack.getItem()) == Blocks.HAY_BLOCK) {
						healAmount = 20.0F;
						loveTicks = 180;
					} else if (stack.getItem() == Items.apple) {
						healAmount = 3.0F;
						loveTicks = 60;
						temperIncrease = 3;
					} else if (stack.getItem() == Items.goldenApple) {
						healAmount = 4.0F;
						loveTicks = 60;
						temperIncrease = 5;
						// Golden food starts love mode only for a tame horse at age 0. For any
						// other horse it only heals, ages or adds temper.
						if (isTame() && getAge() == 0) {
							interacted = true;
							setInLove(player);
						}
					} else if (stack.getItem() == Items.goldenCarrot) {
						healAmount = 10.0F;
						loveTicks = 240;
						temperIncrease = 10;
						if (isTame() && getAge() == 0) {
							interacted = true;
							setInLove(player);
						}
					}
					if (getHealth() < getMaxHealth() && healAmount > 0.0F) {
						heal(healAmount);
						interacted = true;
					}
					if (!isAdult() && loveTicks > 0) {
						addAge(loveTicks);
						interacted = true;
					}
					// Temper rises only when the food also did something else, or while the horse
					// is still untamed. Hay gives no temper at all.
					if (temperIncrease > 0 && (interacted || !isTame()) && temperIncrease < getMaxTemper()) {
						interacted = true;
						increaseTemper(temperIncrease);
					}
					if (interacted) {
						playEatSound();
					}
				}
				// An untamed horse that ate nothing lets the item act on it first, otherwise it
				// gets angry. Either way the click is consumed.
				if (!isTame() && !interacted) {
					if (stack.interactWithEntity(this, player)) {
						return true;
					} else {
						makeAngry();
						return true;
					}
				} else {
					if (!interacted && isDonkeyOrMuleType() && !hasChest()
							&& stack.getItem() == Item.getItemFromBlock(Blocks.CHEST)) {
						setChested(true);
						playSound("mob.chickenplop", 1.0F,
								(rand.nextFloat() - rand.nextFloat()) * 0.2F
										+ 1.0F);
						interacted = true;
						initHorseChest();
					}
					if (!interacted && isAdultHorse() && !isSaddled() && stack.getItem() == Items.saddle) {
						openInventory(player);
						return true;
					}
					if (interacted) {
						// Consumes one item outside creative mode, and empties the held slot when
						// the count reaches zero.
						if (!player.abilities.instabuild && --stack.count == 0) {
							player.inventory.setStack(player.inventory.currentItem, null);
						}
						return true;
					}
				}
			}
			if (isAdultHorse() && riddenByEntity == null) {
				if (stack != null && stack.interactWithEntity(this, player)) {
					return true;
				} else {
					mountHorse(player);
					return true;
				}
			} else {
				return super.interact(player);
			}
		}
	}

	private void mountHorse(Player player) {
		player.rotationYaw = rotationYaw;
		player.rotationPitch = rotationPitch;
		setEatingHaystack(false);
		setRearing(false);
		if (!world.isRemote) {
			player.mountEntity((Entity) this);
		}
	}

	public boolean isDonkeyOrMule() {
		if (getType() == 0)
			return true;
		else
			return false;
	}

	public boolean isDonkeyOrMuleType() {
		int type = getType();
		if (type != 2 && type != 1)
			return false;
		else
			return true;
	}

	@Override
	protected boolean isDeadOrDying() {
		return riddenByEntity != null && isSaddled() ? true
				: (isEatingHaystack() || isRearing());
	}

	public boolean isUndead() {
		int type = getType();
		if (type != 3 && type != 4)
			return false;
		else
			return true;
	}

	public boolean isUndeadOrMule() {
		if (!isUndead() && getType() != 2)
			return false;
		else
			return true;
	}

	@Override
	public boolean canEquipItem(ItemStack stack) {
		return false;
	}

	private void startRearing() {
		standTicks = 1;
	}

	@Override
	public void onDeath(DamageSource source) {
		super.onDeath(source);
		if (!world.isRemote) {
			dropChest();
		}
	}

	@Override
	public void updateMovement() {
		if (rand.nextInt(200) == 0) {
			startRearing();
		}
		super.updateMovement();
		if (!world.isRemote) {
			if (rand.nextInt(900) == 0 && deathTime == 0) {
				heal(1.0F);
			}
			// Grazing starts only when the horse is unridden, standing on grass, and rolls 1 in
			// 300 per tick. It ends after 50 ticks.
			if (!isEatingHaystack() && riddenByEntity == null && rand.nextInt(300) == 0
					&& world.getBlockState(new BlockPos(MathHelper.floor(posX),
							MathHelper.floor(posY) - 1, MathHelper.floor(posZ)))
							.getOwner() == Blocks.GRASS) {
				setEatingHaystack(true);
			}
			if (isEatingHaystack() && ++eatTicks > 50) {
				eatTicks = 0;
				setEatingHaystack(false);
			}
			if (isBred() && !isAdult() && !isEatingHaystack()) {
				Horse closestHorse = findClosestHorse(this, 16.0D);
				// The distance check is squared, so the foal walks only when the horse found is
				// more than 2 blocks away.
				if (closestHorse != null && getDistanceSqToEntity(closestHorse) > 4.0D) {
					navigator.tryMoveToEntity(closestHorse);
				}
			}
		}
	}

	@Override
	public void onUpdate() {
		super.onUpdate();
		// Setters clear the cache only on the side that calls them, so the client also clears it
		// whenever synced watcher data arrives.
		if (world.isRemote && dataWatcher.hasChanged()) {
			dataWatcher.getChanged();
			clearVariantCache();
		}
		// playHorseSound sets the counter to 1. Bit 128 is then cleared once it passes 30, about
		// 30 ticks later.
		if (rearingTicks > 0 && ++rearingTicks > 30) {
			rearingTicks = 0;
			setFlag(128, false);
		}
		// Rearing started by triggerRearing ends after about 20 ticks, and only the server ends
		// it.
		if (!world.isRemote && angryTicks > 0 && ++angryTicks > 20) {
			angryTicks = 0;
			setRearing(false);
		}
		if (standTicks > 0 && ++standTicks > 8) {
			standTicks = 0;
		}
		if (kickTicks > 0) {
			kickTicks++;
			if (kickTicks > 300) {
				kickTicks = 0;
			}
		}
		prevEatAmount = eatAmount;
		if (isEatingHaystack()) {
			// Moves 40 percent of the way toward 1 plus a step of 0.05, then clamps. Starting from
			// 0 it goes 0.05, 0.48, 0.74.
			eatAmount += (1.0F - eatAmount) * 0.4F + 0.05F;
			if (eatAmount > 1.0F) {
				eatAmount = 1.0F;
			}
		} else {
			eatAmount += (0.0F - eatAmount) * 0.4F - 0.05F;
			if (eatAmount < 0.0F) {
				eatAmount = 0.0F;
			}
		}
		prevRearAmount = rearAmount;
		if (isRearing()) {
			// Both current and previous values are zeroed, so interpolation does not blend eating
			// into rearing.
			eatAmount = 0.0F;
			prevEatAmount = 0.0F;
			rearAmount += (1.0F - rearAmount) * 0.4F + 0.05F;
			if (rearAmount > 1.0F) {
				rearAmount = 1.0F;
			}
		} else {
			// rearingPending lasts only while rearing, so the next rear freezes input again.
			rearingPending = false;
			// The cubic term makes the fall slow near 1 and fast near 0. For example, 1 drops to 1
			// − 0.12 − 0.05 = 0.83.
			rearAmount += ((0.8F * rearAmount * rearAmount * rearAmount) - rearAmount) * 0.6F - 0.05F;
			if (rearAmount < 0.0F) {
				rearAmount = 0.0F;
			}
		}
		prevAngryAmount = angryAmount;
		if (hasFlag(128)) {
			angryAmount += (1.0F - angryAmount) * 0.7F + 0.05F;
			if (angryAmount > 1.0F) {
				angryAmount = 1.0F;
			}
		} else {
			angryAmount += (0.0F - angryAmount) * 0.7F - 0.05F;
			if (angryAmount < 0.0F) {
				angryAmount = 0.0F;
			}
		}
	}

	private void playHorseSound() {
		if (!world.isRemote) {
			rearingTicks = 1;
			setFlag(128, true);
		}
	}

	/**
	 * Breeding needs no rider and no mount, tame, adult, not undead or type 2, full health and
	 * love mode.
	 */
	private boolean isReadyToBreed() {
		if (riddenByEntity == null && ridingEntity == null && isTame() && isAdult()
				&& !isUndeadOrMule() && getHealth() >= getMaxHealth() && isInLove())
			return true;
		else
			return false;
	}

	public void setEatingFlag(boolean eating) {
		setFlag(32, eating);
	}

	public void setEatingHaystack(boolean eating) {
		setEatingFlag(eating);
	}

	public void setRearing(boolean rearing) {
		if (rearing) {
			// Rearing always cancels eating.
			setEatingHaystack(false);
		}
		setFlag(64, rearing);
	}

	private void triggerRearing() {
		if (!world.isRemote) {
			angryTicks = 1;
			setRearing(true);
		}
	}

	public void makeAngry() {
		triggerRearing();
		String angrySound = getAngrySound();
		if (angrySound != null) {
			playSound(angrySound, getSoundVolume(), getSoundPitch());
		}
	}

	public void dropChest() {
		dropInventory(this, horseChest);
		dropSaddleAndArmor();
	}

	private void dropInventory(Entity entity, ContainerBase chest) {
		if (chest != null && !world.isRemote) {
			for (int i = 0; i < chest.getSize(); i++) {
				ItemStack stack = chest.getStack(i);
				if (stack != null)
					entityDropItem(stack, 0.0F);
			}
		}
	}

	public boolean setOwnerFromPlayer(Player player) {
		setOwnerUuid(player.getUniqueID().toString());
		setTame(true);
		return true;
	}

	@Override
	public void moveEntityWithHeading(float strafe, float forward) {
		if (riddenByEntity != null && riddenByEntity instanceof LivingBase && isSaddled()) {
			prevRotationYaw = rotationYaw = riddenByEntity.rotationYaw;
			rotationPitch = riddenByEntity.rotationPitch * 0.5F;
			setRotation(rotationYaw, rotationPitch);
			renderYawHead = renderYaw = rotationYaw;
			float riderStrafe = ((LivingBase) riddenByEntity).moveStrafing * 0.5F;
			float riderForward = ((LivingBase) riddenByEntity).moveForward;
			// Reverse input moves at a quarter of the speed and resets the gallop count, so the
			// slow steps play again when moving forward.
			if (riderForward <= 0.0F) {
				riderForward *= 0.25F;
				gallopCounter = 0;
			}
			// A rear on the ground freezes the rider's input unless it was started by charging a
			// jump (rearingPending), so charging does not stall the horse.
			if (onGround && jumpPower == 0.0F && isRearing() && !rearingPending) {
				riderStrafe = 0.0F;
				riderForward = 0.0F;
			}
			if (jumpPower > 0.0F && !isJumping() && onGround) {
				// Vertical speed is jump strength times charge. For example, 0.7 × 0.6 = 0.42. A
				// jump effect adds 0.1 per level, so amplifier 0 adds 0.1.
				motionY = getJumpStrength() * jumpPower;
				if (isPotionActive(Potion.JUMP)) {
					motionY += ((getActivePotionEffect(Potion.JUMP).getAmplifier() + 1) * 0.1F);
				}
				setJumping(true);
				isAirBorne = true;
				if (riderForward > 0.0F) {
					float sin = MathHelper.sin(rotationYaw * (float) Math.PI / 180.0F);
					float cos = MathHelper.cos(rotationYaw * (float) Math.PI / 180.0F);
					motionX += -0.4F * sin * jumpPower;
					motionZ += 0.4F * cos * jumpPower;
					playSound("mob.horse.jump", 0.4F, 1.0F);
				}
				jumpPower = 0.0F;
			}
			stepHeight = 1.0F;
			jumpMovementFactor = getAIMoveSpeed() * 0.1F;
			// Movement physics run only on the server. The limb animation below still runs on both
			// sides.
			if (!world.isRemote) {
				setAIMoveSpeed((float) getEntityAttribute(Attributes.MOVEMENT_SPEED).getAttributeValue());
				super.moveEntityWithHeading(riderStrafe, riderForward);
			}
			if (onGround) {
				jumpPower = 0.0F;
				setJumping(false);
			}
			prevLimbSwingAmount = limbSwingAmount;
			double dx = posX - prevPosX;
			double dz = posZ - prevPosZ;
			// Limb speed is four times the horizontal distance per tick, capped at 1. For example,
			// 0.25 blocks per tick already reaches 1.
			float limbSpeed = MathHelper.sqrt(dx * dx + dz * dz) * 4.0F;
			if (limbSpeed > 1.0F) {
				limbSpeed = 1.0F;
			}
			limbSwingAmount += (limbSpeed - limbSwingAmount) * 0.4F;
			limbSwing += limbSwingAmount;
		} else {
			stepHeight = 0.5F;
			jumpMovementFactor = 0.02F;
			super.moveEntityWithHeading(strafe, forward);
		}
	}

	@Override
	public void writeEntityToNBT(NbtCompound nbt) {
		super.writeEntityToNBT(nbt);
		nbt.setBoolean("EatingHaystack", isEatingHaystack());
		nbt.setBoolean("ChestedHorse", hasChest());
		nbt.setBoolean("HasReproduced", hasReproduced());
		nbt.setBoolean("Bred", isBred());
		nbt.setInteger("Type", getType());
		nbt.setInteger("Variant", getVariant());
		nbt.setInteger("Temper", getTemper());
		nbt.setBoolean("Tame", isTame());
		nbt.setString("OwnerUUID", getOwnerUuid());
		if (hasChest()) {
			NbtList items = new NbtList();
			// Only the chest slots (2 and up) go into Items. The saddle in slot 0 and the armor in
			// slot 1 are written separately below, so they survive even without a chest.
			for (int i = 2; i < horseChest.getSize(); i++) {
				ItemStack stack = horseChest.getStack(i);
				if (stack != null) {
					NbtCompound slotNbt = new NbtCompound();
					slotNbt.setByte("Slot", (byte) i);
					stack.writeToNbt(slotNbt);
					items.appendTag(slotNbt);
				}
			}
			nbt.setTag("Items", items);
		}
		if (horseChest.getStack(1) != null) {
			nbt.setTag("ArmorItem", horseChest.getStack(1).writeToNbt(new NbtCompound()));
		}
		if (horseChest.getStack(0) != null) {
			nbt.setTag("SaddleItem", horseChest.getStack(0).writeToNbt(new NbtCompound()));
		}
	}

	@Override
	public void readEntityFromNBT(NbtCompound nbt) {
		super.readEntityFromNBT(nbt);
		setEatingHaystack(nbt.getBoolean("EatingHaystack"));
		setBred(nbt.getBoolean("Bred"));
		setChested(nbt.getBoolean("ChestedHorse"));
		setHasReproduced(nbt.getBoolean("HasReproduced"));
		setType(nbt.getInteger("Type"));
		setVariant(nbt.getInteger("Variant"));
		setTemper(nbt.getInteger("Temper"));
		setTame(nbt.getBoolean("Tame"));
		String owner = "";
		// Tag type 8 is a string. Without OwnerUUID, the name in Owner is converted instead.
		if (nbt.hasKey("OwnerUUID", 8))
			owner = nbt.getString("OwnerUUID");
		else
			owner = NameResolver.resolveUuid(nbt.getString("Owner"));
		// An empty result leaves the owner that is already watched unchanged.
		if (owner.length() > 0)
			setOwnerUuid(owner);
		AttributeInstance speedModifier = getAttributeMap().getAttributeInstanceByName("Speed");
		if (speedModifier != null)
			getEntityAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(speedModifier.getBaseValue() * 0.25D);
		if (hasChest()) {
			NbtList items = nbt.getTagList("Items", 10);
			// The chest is rebuilt only after the type and chested flag above have been read,
			// because its size depends on both; loading items first would leave a donkey's or
			// mule's slots 2 to 16 out of range.
			initHorseChest();
			for (int i = 0; i < items.tagCount(); i++) {
				NbtCompound slotNbt = items.getCompoundTagAt(i);
				// The slot is stored as a signed byte. Masking keeps slots 128 to 255 positive,
				// and the range check drops anything outside 2 to size − 1.
				int slot = slotNbt.getByte("Slot") & 255;
				if (slot >= 2 && slot < horseChest.getSize()) {
					horseChest.setStack(slot, ItemStack.loadFromNbt(slotNbt));
				}
			}
		}
		if (nbt.hasKey("ArmorItem", 10)) {
			ItemStack armor = ItemStack.loadFromNbt(nbt.getCompoundTag("ArmorItem"));
			// Only the three horse armor items are accepted into slot 1. Any other stored item is
			// discarded.
			if (armor != null && isHorseArmor(armor.getItem())) {
				horseChest.setStack(1, armor);
			}
		}
		if (nbt.hasKey("SaddleItem", 10)) {
			ItemStack saddle = ItemStack.loadFromNbt(nbt.getCompoundTag("SaddleItem"));
			if (saddle != null && saddle.getItem() == Items.saddle) {
				horseChest.setStack(0, saddle);
			}
		} else if (nbt.getBoolean("Saddle")) {
			horseChest.setStack(0, new ItemStack(Items.saddle));
		}
		// Rederives the saddled flag and armor type from the loaded slots, because they are not
		// read from NBT directly.
		updateSlots();
	}

	@Override
	public boolean canMateWith(AnimalEntity mate) {
		if (mate == this)
			return false;
		// Mates must be exactly the same class, not a subclass.
		if (mate.getClass() != getClass())
			return false;
		Horse horse = (Horse) mate;
		if (isReadyToBreed() && horse.isReadyToBreed()) {
			int type = getType();
			int mateType = horse.getType();
			// Only identical types, or a type 0 and type 1 pair, can mate.
			if (type == mateType || (type == 0 && mateType == 1) || (type == 1 && mateType == 0))
				return true;
		}
		return false;
	}

	@Override
	public AgeableMob createChild(AgeableMob mate) {
		Horse horse = (Horse) mate;
		Horse child = new Horse(world);
		int type = getType();
		int mateType = horse.getType();
		int childType = 0;
		// When the two types differ and are not a type 0 and type 1 pair, the child stays type 0.
		// canMateWith refuses such pairs anyway.
		if (type == mateType)
			childType = type;
		else if ((type == 0 && mateType == 1) || (type == 1 && mateType == 0))
			childType = 2;
		if (childType == 0) {
			// The coat color comes from this horse with chance 4/9, from the mate with chance 4/9,
			// and is a random 0 to 6 with chance 1/9.
			int colorRoll = rand.nextInt(9);
			int variantPart;
			if (colorRoll < 4)
				variantPart = getVariant() & 255;
			else if (colorRoll < 8)
				variantPart = horse.getVariant() & 255;
			else
				variantPart = rand.nextInt(7);
			// The markings come from this horse or the mate with chance 2/5 each, or are a random
			// 0 to 4 with chance 1/5. They are always kept within bits 8 to 15.
			int markingRoll = rand.nextInt(5);
			int childVariant;
			if (markingRoll < 2)
				childVariant = variantPart | (getVariant() & '\uff00');
			else if (markingRoll < 4)
				childVariant = variantPart | (horse.getVariant() & '\uff00');
			else
				childVariant = variantPart | (rand.nextInt(5) << 8 & '\uff00');
			child.setVariant(childVariant);
		}
		child.setType(childType);
		// The child's stat is the sum of both parents' base values and one fresh roll, divided by
		// 3. For example, parent health of 20 and 24 with a roll of 25 gives 23.
		double maxHealth = getEntityAttribute(Attributes.MAX_HEALTH).getBaseValue()
				+ mate.getEntityAttribute(Attributes.MAX_HEALTH).getBaseValue() + randomMaxHealth();
		child.getEntityAttribute(Attributes.MAX_HEALTH).setBaseValue(maxHealth / 3.0D);
		double jumpStrength = getEntityAttribute(jumpStrengthAttribute).getBaseValue()
				+ mate.getEntityAttribute(jumpStrengthAttribute).getBaseValue() + randomJumpStrength();
		child.getEntityAttribute(jumpStrengthAttribute).setBaseValue(jumpStrength / 3.0D);
		double moveSpeed = getEntityAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()
				+ mate.getEntityAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() + randomSpeed();
		child.getEntityAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(moveSpeed / 3.0D);
		return child;
	}

	@Override
	public EntityMarker onInitialSpawn(DifficultyInstance difficulty, EntityMarker marker) {
		EntityMarker groupData = super.onInitialSpawn(difficulty, marker);
		int i = 0;
		int variant = 0;
		int type;
		if (groupData instanceof HorseGroupData) {
			type = ((HorseGroupData) groupData).type;
			// Later members of a spawn group keep the first member's type and coat color from the
			// low byte, but reroll the markings into bits 8 to 15.
			variant = ((HorseGroupData) groupData).variant & 255 | rand.nextInt(5) << 8;
		} else {
			// One group in ten is type 1, and its variant stays 0.
			if (rand.nextInt(10) == 0) {
				type = 1;
			} else {
				int color = rand.nextInt(7);
				int marking = rand.nextInt(5);
				type = 0;
				// Variant packing: the color is in the low byte and the markings are in the next
				// byte. For example, color 3 with marking 2 gives 3 | 2 << 8 = 515.
				variant = color | marking << 8;
			}
			groupData = new HorseGroupData(type, variant);
		}
		setType(type);
		setVariant(variant);
		// One spawn in five starts as a baby at age −24000.
		if (rand.nextInt(5) == 0) {
			setAge(-24000);
		}
		if (type != 4 && type != 3) {
			getEntityAttribute(Attributes.MAX_HEALTH).setBaseValue(randomMaxHealth());
			if (type == 0)
				getEntityAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(randomSpeed());
			else
				getEntityAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.17499999701976776D);
		} else {
			getEntityAttribute(Attributes.MAX_HEALTH).setBaseValue(15.0D);
			getEntityAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.20000000298023224D);
		}
		// Types 1 and 2 always get jump strength 0.5. All others get a random value.
		if (type != 2 && type != 1)
			getEntityAttribute(jumpStrengthAttribute).setBaseValue(randomJumpStrength());
		else
			getEntityAttribute(jumpStrengthAttribute).setBaseValue(0.5D);
		setHealth(getMaxHealth());
		return groupData;
	}

	public float getEatAmount(float partialTicks) {
		return prevEatAmount + (eatAmount - prevEatAmount) * partialTicks;
	}

	public float getMouthOpenness(float partialTicks) {
		return prevRearAmount + (rearAmount - prevRearAmount) * partialTicks;
	}

	public float getAngryAmount(float partialTicks) {
		return prevAngryAmount + (angryAmount - prevAngryAmount) * partialTicks;
	}

	/**
	 * Has no effect without a saddle, so jumpPower stays at its previous value.
	 */
	public void setJumpCharge(int strength) {
		if (isSaddled()) {
			// A negative charge is treated as 0 and does not start rearing, so it still yields the
			// minimum power of 0.4.
			if (strength < 0) {
				strength = 0;
			} else {
				rearingPending = true;
				triggerRearing();
			}
			if (strength >= 90) {
				jumpPower = 1.0F;
			} else {
				// Below 90 the power rises linearly from 0.4 to just under 0.8. For example, a
				// strength of 45 gives 0.4 + 18 / 90 = 0.6. From 90 upward it jumps straight to
				// 1.0.
				jumpPower = 0.4F + ((0.4F * strength) / 90.0F);
			}
		}
	}

	protected void spawnTameParticles(boolean success) {
		EnumParticleTypes type = success ? EnumParticleTypes.HEART : EnumParticleTypes.SMOKE_NORMAL;
		for (int i = 0; i < 7; i++) {
			double dx = rand.nextGaussian() * 0.02D;
			double dy = rand.nextGaussian() * 0.02D;
			double dz = rand.nextGaussian() * 0.02D;
			world.spawnParticle(type, posX + (rand.nextFloat() * width * 2.0F) - width,
					posY + 0.5D + (rand.nextFloat() * height),
					posZ + (rand.nextFloat() * width * 2.0F) - width, dx, dy, dz, new int[0]);
		}
	}

	@Override
	public void handleStatusUpdate(byte status) {
		// Status 7 shows hearts and status 6 shows smoke. Any other status goes to the superclass.
		if (status == 7) {
			spawnTameParticles(true);
		} else if (status == 6) {
			spawnTameParticles(false);
		} else {
			super.handleStatusUpdate(status);
		}
	}

	@Override
	public void updateRiderPosition() {
		super.updateRiderPosition();
		// The rider is pushed forward up to 0.7 and up to 0.15 at full rear. Using the previous
		// tick's amount keeps this in step with the animation.
		if (prevRearAmount > 0.0F) {
			float sin = MathHelper.sin(renderYaw * (float) Math.PI / 180.0F);
			float cos = MathHelper.cos(renderYaw * (float) Math.PI / 180.0F);
			float forwardOffset = 0.7F * prevRearAmount;
			float upOffset = 0.15F * prevRearAmount;
			riddenByEntity.setPosition(posX + forwardOffset * sin, posY + getYOffset()
					+ riddenByEntity.getMountedYOffset() + upOffset, posZ - forwardOffset * cos);
			if (riddenByEntity instanceof LivingBase) {
				((LivingBase) riddenByEntity).renderYaw = renderYaw;
			}
		}
	}

	private float randomMaxHealth() {
		// The range is 15 to 30, peaking in the middle.
		return 15.0F + rand.nextInt(8) + rand.nextInt(9);
	}

	private double randomJumpStrength() {
		// The range is 0.4 to 1.0, within the attribute's limit of 0 to 2.
		return 0.4000000059604645D + rand.nextDouble() * 0.2D + rand.nextDouble() * 0.2D
				+ rand.nextDouble() * 0.2D;
	}

	private double randomSpeed() {
		// The range is about 0.1125 to 0.3375 (0.45 to 1.35, scaled by 0.25).
		return (0.44999998807907104D + rand.nextDouble() * 0.3D + rand.nextDouble() * 0.3D
				+ rand.nextDouble() * 0.3D) * 0.25D;
	}

	public static boolean isHorseArmor(Item item) {
		if (item != Items.ironHorseArmor && item != Items.goldenHorseArmor
				&& item != Items.diamondHorseArmor)
			return false;
		else
			return true;
	}

	@Override
	public boolean isNotInLiquidBlock() {
		return false;
	}

	@Override
	public float getEyeHeight() {
		return height;
	}

	// 499 toggles the chest, 400 and 401 are saddle and armor, 500 onwards map to chest slots from 2
	@Override
	public boolean setSlotIfValid(int slot, ItemStack stack) {
		if (slot == 499 && isDonkeyOrMuleType()) {
			if (stack == null && hasChest()) {
				setChested(false);
				initHorseChest();
				return true;
			}
			if (stack != null && stack.getItem() == Item.getItemFromBlock(Blocks.CHEST) && !hasChest()) {
				setChested(true);
				initHorseChest();
				return true;
			}
		}
		int equipSlot = slot - 400;
		// The equipment slot also has to exist in the current chest, which always has at least 2
		// slots.
		if (equipSlot >= 0 && equipSlot < 2 && equipSlot < horseChest.getSize()) {
			if (equipSlot == 0 && stack != null && stack.getItem() != Items.saddle) {
				return false;
			} else if (equipSlot == 1
					&& ((stack != null && !isHorseArmor(stack.getItem())) || !isDonkeyOrMule())) {
				return false;
			} else {
				horseChest.setStack(equipSlot, stack);
				updateSlots();
				return true;
			}
		}
		int chestSlot = slot - 500 + 2;
		if (chestSlot >= 2 && chestSlot < horseChest.getSize()) {
			horseChest.setStack(chestSlot, stack);
			return true;
		}
		return false;
	}

	static {
		horseSelector = new HorseSelector();
		jumpStrengthAttribute = (new RangedAttribute(null, "horse.jumpStrength",
				0.7D, 0.0D, 2.0D)).setDescription("Jump Strength").setShouldWatch(true);
		armorTextures = new String[] { null,
				"textures/entity/horse/armor/horse_armor_iron.png",
				"textures/entity/horse/armor/horse_armor_gold.png",
				"textures/entity/horse/armor/horse_armor_diamond.png" };
		armorCodes = new String[] { "", "meo", "goo", "dio" };
		// Indexed by armor type. getArmorValue only ever stores 0 to 3, so the index stays in
		// range.
		armorValues = new int[] { 0, 5, 7, 11 };
		colorTextures = new String[] { "textures/entity/horse/horse_white.png",
				"textures/entity/horse/horse_creamy.png",
				"textures/entity/horse/horse_chestnut.png",
				"textures/entity/horse/horse_brown.png",
				"textures/entity/horse/horse_black.png",
				"textures/entity/horse/horse_gray.png",
				"textures/entity/horse/horse_darkbrown.png" };
		colorCodes = new String[] { "hwh", "hcr", "hch", "hbr", "hbl", "hgr", "hdb" };
		markingTextures = new String[] { null,
				"textures/entity/horse/horse_markings_white.png",
				"textures/entity/horse/horse_markings_whitefield.png",
				"textures/entity/horse/horse_markings_whitedots.png",
				"textures/entity/horse/horse_markings_blackdots.png" };
		markingCodes = new String[] { "", "wo_", "wmo", "wdo", "bdo" };
	}
}
