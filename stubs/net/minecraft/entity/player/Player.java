// Stand-in for the game's Player (a living entity with abilities and statistics); only the members the first commit calls.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.util.FoodStats;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.DamageSource;
import net.minecraft.stats.Stat;
import net.minecraft.world.World;

public class Player extends LivingBase {
	public PlayerAbilities abilities = new PlayerAbilities();
	public PlayerInventory inventory = new PlayerInventory();
	/** The container the player has open, or null. */
	public Container openContainer;
	/** In a bed. */
	public boolean sleeping;
	/** Experience: progress to the next level (0 to 1), total points, level. */
	public float experience;
	public int experienceTotal;
	public int experienceLevel;
	/** In spectator mode: seen by no one, touching nothing. */
	public boolean spectator;
	/** The model parts the player's skin settings show. */
	public final java.util.Set<SkinType> shownSkinParts = java.util.EnumSet.allOf(SkinType.class);
	/** The player's statistics, kept in the first commit's StatsTracker. */
	protected net.minecraft.stats.StatsTracker statFile = new net.minecraft.stats.StatsTracker();

	/** The signed-in profile (name and id) of the player, or null for a player made without one. */
	private GameProfile gameProfile;

	/** The container of the player's own inventory, the open one when no other is. */
	public Container inventoryContainer;
	/** Where the player respawns (a bed, or a forced point), or null for the world's spawn. */
	private net.minecraft.resources.BlockPos spawnPos;
	private boolean spawnForced;

	public Player(World world) {
		super(world);
		this.inventory.player = this;
		this.inventoryContainer = new net.minecraft.inventory.PlayerContainer(this.inventory, this);
		this.openContainer = this.inventoryContainer;
	}

	public Player(World world, GameProfile profile) {
		super(world);
		this.gameProfile = profile;
		this.inventory.player = this;
		this.inventoryContainer = new net.minecraft.inventory.PlayerContainer(this.inventory, this);
		this.openContainer = this.inventoryContainer;
	}

	public net.minecraft.resources.BlockPos getSpawnPos() {
		return this.spawnPos;
	}

	public boolean isSpawnForced() {
		return this.spawnForced;
	}

	public void setSpawnPos(net.minecraft.resources.BlockPos pos, boolean forced) {
		this.spawnPos = pos;
		this.spawnForced = pos != null && forced;
	}

	/** Where a player with that spawn point respawns, or null when it is gone: the stand-in world holds no beds, so only a forced point stays. */
	public static net.minecraft.resources.BlockPos getSpawnPosition(World world, net.minecraft.resources.BlockPos pos, boolean forced) {
		return forced ? pos : null;
	}

	/** Opens the sign's editor: the server's player has the client open it. */
	public void openSignEditor(net.minecraft.tileentity.TileEntitySign sign) {
	}

	/** Opens the command block's editor: only the client's player has one. */
	public void openCommandBlock(net.minecraft.commandblock.CommandBlockLogic logic) {
	}

	/** Opens the object's container over the player's inventory. */
	public void openInventory(net.minecraft.inventory.InteractionObject object) {
		this.openContainer = object.createContainer(this.inventory, this);
	}

	/** The id of the profile, or for a profile without one the id an offline player of that name gets. */
	public static java.util.UUID getUuidFromProfile(GameProfile profile) {
		java.util.UUID id = profile.getId();
		return id != null ? id : java.util.UUID.nameUUIDFromBytes(("OfflinePlayer:" + profile.getName()).getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	/** A player is named by its profile. */
	@Override
	public String getName() {
		return this.gameProfile != null ? this.gameProfile.getName() : super.getName();
	}

	/** A player is known by the id of its profile. */
	@Override
	public java.util.UUID getUniqueID() {
		return this.gameProfile != null ? getUuidFromProfile(this.gameProfile) : super.getUniqueID();
	}

	public boolean isPlayerSleeping() {
		return this.sleeping;
	}

	public GameProfile getGameProfile() {
		return this.gameProfile;
	}

	/** Whether breaking the block drops it: it is not rock (which needs a tool), or the held item harvests it. */
	public boolean canHarvest(net.minecraft.block.Block block) {
		ItemStack held = this.getHeldItem();
		return block.getMaterial() != net.minecraft.block.material.Material.ROCK || held != null && held.canHarvestBlock(block);
	}

	/** The held stack is used up. */
	public void destroyHeldItem() {
		this.inventory.mainInventory[this.inventory.currentItem] = null;
	}

	/** Opens the horse's inventory window; only a server player has a window to open. */
	public void displayGUIHorse(net.minecraft.entity.passive.Horse horse, net.minecraft.inventory.ItemInventory horseInventory) {
	}

	/** Opens a chest-like inventory: its container (the inventory's slots over the player's) becomes the open one. */
	public void displayGUIChest(net.minecraft.inventory.ItemInventory chestInventory) {
		this.openContainer = new net.minecraft.inventory.ChestLikeContainer(this.inventory, chestInventory, this);
	}

	public void addStat(Stat stat) {
		this.addStat(stat, 1);
	}

	public void addStat(Stat stat, int amount) {
		if (stat != null) {
			this.statFile.setStatValue(this, stat, this.statFile.getStatValue(stat) + amount);
		}
	}

	public int getStat(Stat stat) {
		return this.statFile.getStatValue(stat);
	}

	public net.minecraft.stats.StatsTracker getStatFileWriter() {
		return this.statFile;
	}

	/** The held stack broke: the slot is emptied. */
	public void onItemBroken() {
		this.setCurrentItemOrArmor(0, null);
	}

	/** Ticks the held item has been in use (a bow drawn while the use key is held); 0 when none is. */
	public int itemInUseDuration;

	public int getItemInUseDuration() {
		return this.itemInUseDuration;
	}

	/** Lets go of the item in use: its item is told the ticks of use left (a drawn bow shoots). */
	public void stopUsingItem() {
		if (this.itemInUse != null) {
			this.itemInUse.onPlayerStoppedUsing(this.world, this, this.itemInUseTime - this.itemInUseDuration);
		}
		this.clearItemInUse();
	}

	/** Puts the item in use away unused. */
	public void clearItemInUse() {
		this.itemInUseDuration = 0;
		this.itemInUse = null;
	}

	/** The stack being used up over time (drunk, eaten) and the ticks its use takes; null when none is. */
	public ItemStack itemInUse;
	private int itemInUseTime;

	public void setItemInUse(ItemStack stack, int duration) {
		this.itemInUse = stack;
		this.itemInUseTime = duration;
		this.itemInUseDuration = 0;
	}

	/** One tick of the item in use: let go once it is no longer held, used up once its time has passed. */
	protected void updateItemInUse() {
		if (this.itemInUse != null) {
			if (this.getHeldItem() != this.itemInUse) {
				this.clearItemInUse();
			} else if (++this.itemInUseDuration >= this.itemInUseTime && !this.world.isRemote) {
				this.onItemUseFinish();
			}
		}
	}

	@Override
	public void onUpdate() {
		this.updateItemInUse();
		super.onUpdate();
	}

	/** Uses the entity: true when it took the click. */
	public boolean interactWith(Entity target) {
		return target.interact(this);
	}

	/** Builds at once, as in creative. */
	public boolean isCreative() {
		return this.abilities.instabuild;
	}

	/** A player holds the stack in the selected hotbar slot. */
	@Override
	public ItemStack getHeldItem() {
		return this.inventory.getCurrentItem();
	}

	@Override
	public void setCurrentItemOrArmor(int slot, ItemStack stack) {
		if (slot == 0) {
			this.inventory.mainInventory[this.inventory.currentItem] = stack;
		} else {
			super.setCurrentItemOrArmor(slot, stack);
		}
	}

	/** A melee hit with the bare hand's damage. */
	public void attackTargetEntity(Entity target) {
		this.setLastAttacker(target);
		target.attackEntityFrom(DamageSource.causePlayerDamage(this), 1.0F);
	}

	/** A player whose abilities make it invulnerable is not hurt either. */
	@Override
	public boolean isInvulnerableTo(DamageSource source) {
		return super.isInvulnerableTo(source) || this.abilities.invulnerable;
	}

	/** Landing after a fall hurts by a point a block beyond the first three, unless the player may fly. */
	@Override
	public void handleFallDamage(float distance, float damageMultiplier) {
		super.handleFallDamage(distance, damageMultiplier);
		int damage = (int) Math.ceil((distance - 3.0F) * damageMultiplier);
		if (damage > 0 && !this.abilities.mayfly) {
			this.attackEntityFrom(DamageSource.FALL, damage);
		}
	}

	/** Whether the player may change the block at pos from side with stack: as far as its abilities let it build. */
	public boolean canPlayerEdit(net.minecraft.resources.BlockPos pos, net.minecraft.resources.Facing side, ItemStack stack) {
		return this.abilities.mayBuild;
	}

	/** Throws the stack out in front of the player as a dropped item. */
	public net.minecraft.entity.item.EntityItem dropItem(ItemStack stack, boolean traceItem) {
		net.minecraft.entity.item.EntityItem item = new net.minecraft.entity.item.EntityItem(this.world, this.posX, this.posY + this.getEyeHeight() - 0.3D, this.posZ, stack);
		this.world.spawnEntityInWorld(item);
		return item;
	}

	public boolean hasSkin(SkinType part) {
		return this.shownSkinParts.contains(part);
	}

	public boolean isSpectator() {
		return this.spectator;
	}

	/** The share of armour slots filled, 0 to 1: how visible an invisible player still is. */
	public float getVisibilityFactor() {
		int worn = 0;
		for (ItemStack stack : this.getArmorInventory()) {
			if (stack != null) {
				++worn;
			}
		}
		return (float) worn / 4.0F;
	}

	private final FoodStats foodStats = new FoodStats();
	/** Share of the way to the next level, 0 to 1. */
	public float expProgress;
	/** Ticks in bed. */
	protected int sleepTimer;

	/** Whether the player may eat: when hungry, or always when hunger is ignored. */
	public boolean canEat(boolean ignoreHunger) {
		return ignoreHunger || this.foodStats.needFood();
	}

	public FoodStats getFoodStats() {
		return this.foodStats;
	}

	/** Seeds the enchanting table's offers; a new one after each enchanting. */
	private int enchantmentSeed = this.rand.nextInt();

	public int getEnchantmentSeed() {
		return this.enchantmentSeed;
	}

	/** Pays levels for an enchanting (never below level 0), and the next offers get a new seed. */
	public void removeExperienceLevels(int levels) {
		this.experienceLevel = Math.max(0, this.experienceLevel - levels);
		this.enchantmentSeed = this.rand.nextInt();
	}

	public int getExperience() {
		return this.experienceTotal;
	}

	public int getSleepTimer() {
		return this.sleepTimer;
	}

	/** The parts of the skin's outer layer the player shows (all unless the player hides some). */
	public final java.util.Set<SkinType> shownParts = java.util.EnumSet.allOf(SkinType.class);

	public boolean isWearing(SkinType part) {
		return this.shownParts.contains(part);
	}

	/** Experience points it takes to go from the current level to the next. */
	public int xpBarCap() {
		return this.experienceLevel >= 30 ? 112 + (this.experienceLevel - 30) * 9 : (this.experienceLevel >= 15 ? 37 + (this.experienceLevel - 15) * 5 : 7 + this.experienceLevel * 2);
	}

	/** Adds experience points; a full bar goes up a level, the rest carried over. */
	public void onXpTotalChanged(int amount) {
		this.experienceTotal += amount;
		this.experience += (float) amount / (float) this.xpBarCap();
		while (this.experience >= 1.0F) {
			this.experience = (this.experience - 1.0F) * (float) this.xpBarCap();
			this.onXpLevelChanged(1);
			this.experience /= (float) this.xpBarCap();
		}
	}

	/** Adds levels (fewer for a negative count); below level 0 all experience is gone. */
	public void onXpLevelChanged(int levels) {
		this.experienceLevel += levels;
		if (this.experienceLevel < 0) {
			this.experienceLevel = 0;
			this.experience = 0.0F;
			this.experienceTotal = 0;
		}
	}

	/** Lies down in the bed at pos: refused while already asleep or dead, in daytime, or more than 3 blocks away. */
	public SleepResult trySleep(net.minecraft.resources.BlockPos pos) {
		if (this.isPlayerSleeping() || !this.isEntityAlive()) {
			return SleepResult.OTHER_PROBLEM;
		}
		if (this.world.isDaytime()) {
			return SleepResult.NOT_POSSIBLE_NOW;
		}
		if (Math.abs(this.posX - pos.getX()) > 3.0D || Math.abs(this.posY - pos.getY()) > 2.0D || Math.abs(this.posZ - pos.getZ()) > 3.0D) {
			return SleepResult.TOO_FAR_AWAY;
		}
		this.setPosition(pos.getX() + 0.5D, pos.getY() + 0.6875D, pos.getZ() + 0.5D);
		this.sleeping = true;
		this.sleepTimer = 0;
		return SleepResult.OK;
	}

	/** Gets out of bed; woken at once the sleep timer starts over, else it is left full. */
	public void wakeUpPlayer(boolean immediately, boolean updateWorld, boolean setSpawn) {
		this.sleeping = false;
		this.sleepTimer = immediately ? 0 : 100;
	}

	/** Opens the trade screen with the merchant; the player's own screens are the client's, so a plain player opens nothing. */
	public void displayVillagerTradeGui(net.minecraft.entity.Merchant merchant) {
	}

	/** Opens the written book's screen; a plain player opens nothing. */
	public void displayGUIBook(ItemStack book) {
	}

	/** A chat line for the player; a plain player shows none. */
	public void addChatComponentMessage(net.minecraft.resources.Component message) {
	}

	/** Sets the stat back to nothing. */
	public void resetStat(Stat stat) {
		this.statFile.setStatValue(this, stat, 0);
	}

	/** The item in use is used up (eaten, drunk): what its item leaves takes the held slot. */
	protected void onItemUseFinish() {
		if (this.itemInUse != null) {
			ItemStack left = this.itemInUse.getItem().onItemUseFinish(this.itemInUse, this.world, this);
			this.inventory.mainInventory[this.inventory.currentItem] = left != null && left.count <= 0 ? null : left;
			this.clearItemInUse();
		}
	}

	/** Told each tick the stack is in use, with the ticks left. */
	public void onItemUseTick(ItemStack stack, int duration) {
	}

	/** A respawned player takes over the old one's inventory and experience when coming back from the End, or when the world keeps inventories. */
	public void copyFrom(Player oldPlayer, boolean respawnFromEnd) {
		if (respawnFromEnd || this.world.getGameRules().getBoolean("keepInventory")) {
			System.arraycopy(oldPlayer.inventory.mainInventory, 0, this.inventory.mainInventory, 0, this.inventory.mainInventory.length);
			this.experienceLevel = oldPlayer.experienceLevel;
			this.experienceTotal = oldPlayer.experienceTotal;
			this.experience = oldPlayer.experience;
		}
		if (respawnFromEnd) {
			this.setHealth(oldPlayer.getHealth());
		}
	}

	/** The game mode's abilities become the player's, and a spectator is seen by no one. */
	public void setGameType(net.minecraft.world.GameType gameType) {
		gameType.configurePlayerCapabilities(this.abilities);
		this.spectator = gameType == net.minecraft.world.GameType.SPECTATOR;
	}

	/** Tells the player's client of its abilities; a plain player has no client. */
	public void sendPlayerAbilities() {
	}

	/** Tells the player's client of the selected hotbar slot; a plain player has no client. */
	public void sendCurrentItem() {
	}

	/** The entity a spectator views through; a plain player views through none. */
	public void setSpectatorTarget(Entity entity) {
	}

	/** Players on one team may not hurt each other. */
	public boolean canAttackPlayer(Player other) {
		net.minecraft.scoreboard.Team team = this.getTeam();
		return team == null || !team.isSameTeam(other.getTeam());
	}

	/** An empty lock opens for anyone; otherwise the held item must be named as the lock. */
	public boolean canOpen(net.minecraft.world.LockCode code) {
		if (code.isEmpty()) {
			return true;
		}
		ItemStack held = this.getHeldItem();
		return held != null && held.hasDisplayName() && held.getDisplayName().equals(code.getLock());
	}

	/** Told when the player lands a critical hit on the entity, and a magic (enchanted) critical hit. */
	public void onEntityAttach(Entity entity) {
	}

	public void onEntityDetach(Entity entity) {
	}

	/** Closes the open screen: the player's own inventory is the open container again. */
	public void closeContainer() {
		this.openContainer = this.inventoryContainer;
	}

	/** A player saves its abilities with the entity. */
	@Override
	public void writeEntityToNBT(net.minecraft.nbt.NbtCompound compound) {
		super.writeEntityToNBT(compound);
		this.abilities.writeAbilities(compound);
	}

	@Override
	public void readEntityFromNBT(net.minecraft.nbt.NbtCompound compound) {
		super.readEntityFromNBT(compound);
		this.abilities.readAbilities(compound);
	}
}
