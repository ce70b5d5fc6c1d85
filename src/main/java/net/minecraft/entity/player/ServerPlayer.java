package net.minecraft.entity.player;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.mojang.authlib.GameProfile;

import io.netty.buffer.Unpooled;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockFenceGate;
import net.minecraft.block.BlockWall;
import net.minecraft.block.material.Material;
import net.minecraft.crash.CrashReport;
import net.minecraft.dispenser.Items;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityEggInfo;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.Merchant;
import net.minecraft.entity.passive.Horse;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.inventory.ChestLikeContainer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerHorseInventory;
import net.minecraft.inventory.ContainerMerchant;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.ItemInventory;
import net.minecraft.inventory.CraftingResultSlot;
import net.minecraft.item.ItemMapBase;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.network.codec.ChannelManager;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.codec.PacketHandler;
import net.minecraft.network.dispatch.packet.JoinPacket;
import net.minecraft.network.packet.data.CombatEventType;
import net.minecraft.network.packet.data.CustomPayload;
import net.minecraft.network.packet.data.ChatPacket;
import net.minecraft.network.packet.data.ChunkDataPacket;
import net.minecraft.network.packet.data.BytePacket;
import net.minecraft.network.packet.data.FloatBytePacket;
import net.minecraft.network.packet.data.MobSpawnPacket;
import net.minecraft.network.packet.data.WindowIdPacket;
import net.minecraft.network.packet.data.WindowItemsPacket;
import net.minecraft.network.packet.data.WindowPropertyPacket;
import net.minecraft.network.packet.data.WindowSlotPacket;
import net.minecraft.network.packet.data.PacketBlockAction;
import net.minecraft.network.packet.data.PacketEntityStatus;
import net.minecraft.network.packet.data.PacketEntityVelocity;
import net.minecraft.network.packet.data.PacketExperience;
import net.minecraft.network.packet.data.PacketIntByte;
import net.minecraft.network.packet.data.PacketMapData;
import net.minecraft.network.packet.data.RotationPacket;
import net.minecraft.network.packet.data.SPacketCamera;
import net.minecraft.network.packet.data.SPacketChunkData;
import net.minecraft.network.packet.data.SPacketCombatEvent;
import net.minecraft.network.packet.data.SPacketCustomSound;
import net.minecraft.network.packet.data.SPacketDestroyEntities;
import net.minecraft.network.packet.data.SPacketResourcePackSend;
import net.minecraft.network.packet.data.SPacketUpdateTileEntity;
import net.minecraft.network.packet.data.SPacketUseBed;
import net.minecraft.potion.PotionEffect;
import net.minecraft.resources.BiomeSet;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Component;
import net.minecraft.resources.DamageSource;
import net.minecraft.resources.ListComponent;
import net.minecraft.resources.MathHelper;
import net.minecraft.resources.ReportedException;
import net.minecraft.scoreboard.NameTagVisibility;
import net.minecraft.criteria.Criterion;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Team;
import net.minecraft.server.MinecraftServer;
import net.minecraft.interaction.InteractionController;
import net.minecraft.interaction.OpListEntry;
import net.minecraft.stats.AchievementList;
import net.minecraft.stats.Stat;
import net.minecraft.stats.StatFile;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.merchant.MerchantRecipeList;
import net.minecraft.world.ChunkPos;
import net.minecraft.world.GameType;
import net.minecraft.world.IInventory;
import net.minecraft.inventory.InteractionObject;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.generator.Biome;
import net.minecraft.world.chunk.Chunk;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Server-side player that mirrors its state to one client connection and listens to its open
 * container.
 */
public class ServerPlayer extends Player implements IContainerListener {
    private static final Logger LOGGER = LogManager.getLogger();
    private String language = "en_US";
    public ChannelManager connection;
    public final MinecraftServer server;
    public final InteractionController interactionManager;
    public double lastX;
    public double lastZ;
    public final List pendingChunks = Lists.newLinkedList();
    private final List pendingEntityDestroys = Lists.newLinkedList();
    private final StatFile statFile;
    private float lastTotalHealth;
    private float lastHealth;
    private int lastFoodLevel;
    private boolean wasSaturationZero;
    private int lastExpLevel;
    private int invulnerableTime;
    private EnumChatVisibility chatVisibility;
    private boolean chatColors;
    private long lastActionTime;
    private Entity cameraEntity;
    private int windowCounter;
    public boolean ignoreSlotUpdates;
    public int portalCounter;
    public boolean hasSeenCredits;

    public ServerPlayer(MinecraftServer server, WorldServer world, GameProfile profile, InteractionController interactionManager) {
        super(world, profile);
        // These starting values differ from anything a live player sends, so the first tick pushes
        // health, food, experience and scoreboard health to the client.
        this.lastTotalHealth = Float.MIN_VALUE;
        this.lastHealth = -1.0E8F;
        this.lastFoodLevel = -99999999;
        this.wasSaturationZero = true;
        this.lastExpLevel = -99999999;
        // Spawn protection, counted down once per tick in onUpdate.
        this.invulnerableTime = 60;
        this.chatColors = true;
        this.lastActionTime = System.currentTimeMillis();
        this.cameraEntity = null;
        interactionManager.player = this;
        this.interactionManager = interactionManager;
        BlockPos spawnPos = world.getSpawnPoint();
        if (!world.provider.canRespawnHere() && world.getWorldInfo().getGameType() != GameType.ADVENTURE) {
            // The spawn is scattered only where the dimension forbids respawning and the world is
            // not adventure mode. The radius is capped by the distance to the world border and
            // forced to at least 1, so nextInt never gets zero. For example, radius 10 gives
            // offsets from -10 to 9 on each axis.
            int radius = Math.max(5, server.getMaxBuildHeight() - 6);
            int borderDistance = MathHelper.floor(world.getWorldBorder().getClosestDistance(spawnPos.getX(), spawnPos.getZ()));
            if (borderDistance < radius) {
                radius = borderDistance;
            }

            if (borderDistance <= 1) {
                radius = 1;
            }

            spawnPos = world.getTopSolidOrLiquidBlock(spawnPos.add(this.rand.nextInt(radius * 2) - radius, 0, this.rand.nextInt(radius * 2) - radius));
        }

        this.server = server;
        this.statFile = server.getPlayerList().getPlayerStats(this);
        this.stepHeight = 0.0F;
        this.moveToSpawn(spawnPos, 0.0F, 0.0F);

        // Move up until the player no longer collides with anything
        while(!world.getCollidingBoundingBoxes(this, this.getEntityBoundingBox()).isEmpty() && this.posY < 255.0D) {
            this.setPosition(this.posX, this.posY + 1.0D, this.posZ);
        }

    }

    @Override
    public void readEntityFromNBT(NbtCompound compound) {
        super.readEntityFromNBT(compound);
        // In demo mode the stored game type is ignored and the server's game type is used instead.
        if (compound.hasKey("playerGameType", 99)) {
            if (MinecraftServer.getServer().isDemoActive()) {
                this.interactionManager.setGameType(MinecraftServer.getServer().getGameType());
            } else {
                this.interactionManager.setGameType(GameType.byId(compound.getInteger("playerGameType")));
            }
        }

    }

    @Override
    public void writeEntityToNBT(NbtCompound compound) {
        super.writeEntityToNBT(compound);
        compound.setInteger("playerGameType", this.interactionManager.getGameType().getId());
    }

    @Override
    public void onXpTotalChanged(int amount) {
        super.onXpTotalChanged(amount);
        // -1 forces the experience packet to be resent on the next tick.
        this.lastExpLevel = -1;
    }

    @Override
    public void onXpLevelChanged(int amount) {
        super.onXpLevelChanged(amount);
        this.lastExpLevel = -1;
    }

    public void getArmSwingAnimationEnd() {
        this.openContainer.addListener(this);
    }

    @Override
    public void sendEnterCombat() {
        super.sendEnterCombat();
        this.connection.sendPacket(new SPacketCombatEvent(this.getCombatTracker(), CombatEventType.ENTER_COMBAT));
    }

    @Override
    public void sendEndCombat() {
        super.sendEndCombat();
        this.connection.sendPacket(new SPacketCombatEvent(this.getCombatTracker(), CombatEventType.END_COMBAT));
    }

    @Override
    public void onUpdate() {
        this.interactionManager.tick();
        --this.invulnerableTime;
        if (this.portalCooldown > 0) {
            --this.portalCooldown;
        }

        this.openContainer.broadcastChanges();
        // If the open container refuses this player, it is closed and the plain inventory takes
        // its place.
        if (!this.world.isRemote && !this.openContainer.canInteractWith(this)) {
            this.closeContainer();
            this.openContainer = this.inventoryContainer;
        }

        // Count equals the queue size, so one pass empties the queue into a single destroy packet.
        while(!this.pendingEntityDestroys.isEmpty()) {
            int count = Math.min(this.pendingEntityDestroys.size(), 2147483647);
            int[] entityIds = new int[count];
            Iterator iterator = this.pendingEntityDestroys.iterator();
            int index = 0;

            while(iterator.hasNext() && index < count) {
                entityIds[index++] = ((Integer)iterator.next()).intValue();
                iterator.remove();
            }

            this.connection.sendPacket(new SPacketDestroyEntities(entityIds));
        }

        if (!this.pendingChunks.isEmpty()) {
            List chunks = Lists.newArrayList();
            Iterator iterator = this.pendingChunks.iterator();
            List tileEntities = Lists.newArrayList();

            // Send at most 10 populated chunks per tick
            while(iterator.hasNext() && chunks.size() < 10) {
                ChunkPos chunkPos = (ChunkPos)iterator.next();
                if (chunkPos != null) {
                    if (this.world.isBlockLoaded(new BlockPos(chunkPos.x << 4, 0, chunkPos.z << 4))) {
                        Chunk chunk = this.world.getChunk(chunkPos.x, chunkPos.z);
                        if (chunk.isPopulated()) {
                            chunks.add(chunk);
                            // Gathers the tile entities in the full 16×256×16 column of each chunk
                            // being sent.
                            tileEntities.addAll(((WorldServer)this.world).getTileEntitiesInArea(chunkPos.x * 16, 0, chunkPos.z * 16, chunkPos.x * 16 + 16, 256, chunkPos.z * 16 + 16));
                            iterator.remove();
                        }
                    }
                } else {
                    iterator.remove();
                }
            }

            if (!chunks.isEmpty()) {
                if (chunks.size() == 1) {
                    this.connection.sendPacket(new ChunkDataPacket((Chunk)chunks.get(0), true, 65535));
                } else {
                    this.connection.sendPacket(new SPacketChunkData(chunks));
                }

                // Tile entity updates follow the chunk packet so the client already holds the
                // chunk they belong to.
                for(iterator = tileEntities.iterator(); iterator.hasNext(); this.sendTileEntityUpdate((TileEntity)iterator.next())) {
                }

                iterator = chunks.iterator();

                while(iterator.hasNext()) {
                    Chunk chunk = (Chunk)iterator.next();
                    this.getServerWorld().getEntityTracker().updateVisibility(this, chunk);
                }
            }
        }

        Entity camera = this.getCameraEntity();
        // While spectating through another entity, the player is moved to that entity each tick.
        // The view returns to the player when the target dies or the player sneaks.
        if (camera != this) {
            if (!camera.isEntityAlive()) {
                this.setCameraEntity(this);
            } else {
                this.setLocationAndAngles(camera.posX, camera.posY, camera.posZ, camera.rotationYaw, camera.rotationPitch);
                this.server.getPlayerList().updateMovingPlayer(this);
                if (this.isSneaking()) {
                    this.setCameraEntity(this);
                }
            }
        }

    }

    /**
     * Runs the base entity tick, then pushes map data for every map in the inventory and any
     * changed health, food, experience and scoreboard health.
     */
    public void syncAndTickLiving() {
        try {
            super.onUpdate();

            for(int slot = 0; slot < this.inventory.getSize(); ++slot) {
                ItemStack stack = this.inventory.getStack(slot);
                if (stack != null && stack.getItem().isMap()) {
                    PacketHandler packet = ((ItemMapBase)stack.getItem()).createMapDataPacket(stack, this.world, this);
                    if (packet != null) {
                        this.connection.sendPacket(packet);
                    }
                }
            }

            // Saturation only triggers a resend when it crosses zero, not on every change. Health
            // and food resend on any change, and the three last-sent values are updated together.
            if (this.getHealth() != this.lastHealth || this.lastFoodLevel != this.getFoodStats().getFoodLevel() || this.getFoodStats().getSaturationLevel() == 0.0F != this.wasSaturationZero) {
                this.connection.sendPacket(new RotationPacket(this.getHealth(), this.getFoodStats().getFoodLevel(), this.getFoodStats().getSaturationLevel()));
                this.lastHealth = this.getHealth();
                this.lastFoodLevel = this.getFoodStats().getFoodLevel();
                this.wasSaturationZero = this.getFoodStats().getSaturationLevel() == 0.0F;
            }

            if (this.getHealth() + this.getAbsorptionAmount() != this.lastTotalHealth) {
                this.lastTotalHealth = this.getHealth() + this.getAbsorptionAmount();
                Iterator iterator = this.world.getScoreboard().getObjectivesFromCriteria(Criterion.HEALTH).iterator();

                while(iterator.hasNext()) {
                    ScoreObjective objective = (ScoreObjective)iterator.next();
                    this.world.getScoreboard().getValueFromObjective(this.getName(), objective).addPlayers(Arrays.asList(new Player[]{this}));
                }
            }

            if (this.experienceLevel != this.lastExpLevel) {
                this.lastExpLevel = this.experienceLevel;
                this.connection.sendPacket(new PacketExperience(this.experience, this.experienceTotal, this.experienceLevel));
            }

            // Runs the biome scan only while the explore-all-biomes achievement is still locked.
            if (this.ticksExisted % 20 * 5 == 0 && !this.getStatFile().hasAchievement(StatList.EXPLORE_ALL_BIOMES)) {
                this.checkExploreAchievement();
            }

        } catch (Throwable throwable) {
            // Any failure while ticking is rethrown as a crash report that carries this player's
            // details.
            CrashReport report = CrashReport.makeCrashReport(throwable, "Ticking player");
            this.addEntityCrashInfo(report.addCategory("Player being ticked"));
            throw new ReportedException(report);
        }
    }

    protected void checkExploreAchievement() {
        String biomeName = this.world.getBiome(new BlockPos(MathHelper.floor(this.posX), 0, MathHelper.floor(this.posZ))).biomeName;
        BiomeSet exploredBiomes = (BiomeSet)this.getStatFile().getStatData(StatList.EXPLORE_ALL_BIOMES);
        // The biome set is created lazily on the first check and stored in the stat file, so later
        // calls add to the same set.
        if (exploredBiomes == null) {
            exploredBiomes = (BiomeSet)this.getStatFile().setStatData(StatList.EXPLORE_ALL_BIOMES, new BiomeSet());
        }

        exploredBiomes.add(biomeName);
        // The full name comparison runs only once the explored count reaches the registered biome
        // count. Matching is by name, so every name in Biome.biomes must have been recorded before
        // the achievement triggers.
        if (this.getStatFile().canUnlock(StatList.EXPLORE_ALL_BIOMES) && exploredBiomes.size() >= Biome.biomes.size()) {
            Set remainingBiomes = Sets.newHashSet(Biome.biomes);
            for (Iterator exploredIterator = exploredBiomes.iterator(); exploredIterator.hasNext();) {
                String exploredName = (String)exploredIterator.next();
                Iterator remainingIterator = remainingBiomes.iterator();

                while(remainingIterator.hasNext()) {
                    Biome biome = (Biome)remainingIterator.next();
                    if (biome.biomeName.equals(exploredName)) {
                        remainingIterator.remove();
                    }
                }

                // Stops scanning the explored names as soon as every registered biome has been
                // matched.
                if (remainingBiomes.isEmpty()) {
                    break;
                }
            }

            if (remainingBiomes.isEmpty()) {
                this.addStat(StatList.EXPLORE_ALL_BIOMES);
            }
        }
    }

    @Override
    public void onDeath(DamageSource source) {
        if (this.world.getGameRules().getBoolean("showDeathMessages")) {
            Team team = this.getTeam();
            // Death message routing: HIDE_FOR_OTHER_TEAMS tells only team members, and
            // HIDE_FOR_OWN_TEAM tells only non-members. Any other visibility besides ALWAYS sends
            // no message at all. With no team or ALWAYS, everyone is told.
            if (team != null && team.getNameTagVisibility() != NameTagVisibility.ALWAYS) {
                if (team.getNameTagVisibility() == NameTagVisibility.HIDE_FOR_OTHER_TEAMS) {
                    this.server.getPlayerList().sendToTeamMembers(this, this.getCombatTracker().getDeathMessage());
                } else if (team.getNameTagVisibility() == NameTagVisibility.HIDE_FOR_OWN_TEAM) {
                    this.server.getPlayerList().sendToAllExcept(this, this.getCombatTracker().getDeathMessage());
                }
            } else {
                this.server.getPlayerList().sendMessage(this.getCombatTracker().getDeathMessage());
            }
        }

        if (!this.world.getGameRules().getBoolean("keepInventory")) {
            this.inventory.dropAllItems();
        }

        Iterator iterator = this.world.getScoreboard().getObjectivesFromCriteria(Criterion.DEATH_COUNT).iterator();

        while(iterator.hasNext()) {
            ScoreObjective objective = (ScoreObjective)iterator.next();
            this.world.getScoreboard().getValueFromObjective(this.getName(), objective).increment();
        }

        LivingBase attacker = this.getAttackingEntity();
        if (attacker != null) {
            // Looks up the attacker's egg info by entity name. Only attackers with an entry
            // trigger its stat.
            EntityEggInfo eggInfo = (EntityEggInfo)EntityList.entityEggs.get(EntityList.getEntityString(attacker));
            if (eggInfo != null) {
                this.addStat(eggInfo.rightNeighbor);
            }

            attacker.addToPlayerScore(this, this.scoreValue);
        }

        this.addStat(AchievementList.DEATHS);
        // Dying resets the TIME_SINCE_DEATH stat to zero, both in the stat file and on the scoreboard.
        this.resetStat(StatList.TIME_SINCE_DEATH);
        this.getCombatTracker().reset();
    }

    @Override
    public boolean attackEntityFrom(DamageSource source, float amount) {
        if (this.isInvulnerableTo(source)) {
            return false;
        } else {
            boolean allowFallDamage = this.server.isDedicatedServer() && this.isPvpEnabled() && "fall".equals(source.damageType);
            // Spawn protection blocks damage while invulnerableTime is positive. Falling out of
            // the world always gets through. Fall damage also gets through, but only on a
            // dedicated server with PvP enabled.
            if (!allowFallDamage && this.invulnerableTime > 0 && source != DamageSource.OUT_OF_WORLD) {
                return false;
            } else {
                if (source.getEntity() != null) {
                    Entity sourceEntity = source.getEntity();
                    if (sourceEntity instanceof Player && !this.canAttackPlayer((Player)sourceEntity)) {
                        return false;
                    }

                    // Arrows are checked against their shooter, so a player who may not attack
                    // this one cannot hurt it by bow either.
                    if (sourceEntity instanceof EntityArrow) {
                        EntityArrow arrow = (EntityArrow)sourceEntity;
                        if (arrow.shootingEntity instanceof Player && !this.canAttackPlayer((Player)arrow.shootingEntity)) {
                            return false;
                        }
                    }
                }

                return super.attackEntityFrom(source, amount);
            }
        }
    }

    @Override
    public boolean canAttackPlayer(Player other) {
        // With PvP off, no player may attack another, whatever the superclass would allow.
        return !this.isPvpEnabled() ? false : super.canAttackPlayer(other);
    }

    private boolean isPvpEnabled() {
        return this.server.isPvpEnabled();
    }

    @Override
    public void changeDimension(int dimensionId) {
        // Leaving the End through its own portal shows the credits and removes the player from the
        // world, with no transfer.
        if (this.dimension == 1 && dimensionId == 1) {
            this.addStat(StatList.THE_END_2);
            this.world.removeEntity(this);
            this.hasSeenCredits = true;
            this.connection.sendPacket(new FloatBytePacket(4, 0.0F));
        } else {
            // Entering the End from the overworld places the player at the End's spawn coordinate,
            // if that dimension defines one.
            if (this.dimension == 0 && dimensionId == 1) {
                this.addStat(StatList.THE_END);
                BlockPos spawnPos = this.server.getWorldServerForDimension(dimensionId).getSpawnCoordinate();
                if (spawnPos != null) {
                    this.connection.setPositionAndRotation(spawnPos.getX(), spawnPos.getY(), spawnPos.getZ(), 0.0F, 0.0F);
                }

                dimensionId = 1;
            } else {
                this.addStat(StatList.PORTAL);
            }

            this.server.getPlayerList().transferPlayerToDimension(this, dimensionId);
            // After a transfer, the last-sent values are reset so experience, health and food are
            // resent to the client in the new dimension.
            this.lastExpLevel = -1;
            this.lastHealth = -1.0F;
            this.lastFoodLevel = -1;
        }

    }

    @Override
    public boolean isVisibleTo(Player player) {
        // A spectating viewer sees this player only when it is not viewing through another entity.
        // A non-spectating viewer never sees a spectator.
        if (player.isSpectator()) {
            return this.getCameraEntity() == this;
        } else {
            return this.isSpectator() ? false : super.isVisibleTo(player);
        }
    }

    /**
     * Sends one tile entity's update packet.
     */
    private void sendTileEntityUpdate(TileEntity tileEntity) {
        // Null tile entities and null update packets are skipped.
        if (tileEntity != null) {
            PacketHandler packet = tileEntity.getDescriptionPacket();
            if (packet != null) {
                this.connection.sendPacket(packet);
            }
        }

    }

    @Override
    public void onItemPickup(Entity entity, int quantity) {
        super.onItemPickup(entity, quantity);
        this.openContainer.broadcastChanges();
    }

    @Override
    public SleepResult trySleep(BlockPos pos) {
        SleepResult result = super.trySleep(pos);
        if (result == SleepResult.OK) {
            // The sleep packet goes to trackers and to this player, after the client's position
            // has been corrected.
            SPacketUseBed packet = new SPacketUseBed(this, pos);
            this.getServerWorld().getEntityTracker().sendToTracking(this, packet);
            this.connection.setPositionAndRotation(this.posX, this.posY, this.posZ, this.rotationYaw, this.rotationPitch);
            this.connection.sendPacket(packet);
        }

        return result;
    }

    @Override
    public void wakeUpPlayer(boolean immediately, boolean updateWorld, boolean setSpawn) {
        if (this.isPlayerSleeping()) {
            this.getServerWorld().getEntityTracker().sendToAllTracking(this, new PacketIntByte(this, 2));
        }

        super.wakeUpPlayer(immediately, updateWorld, setSpawn);
        // The connection can be null here, so the position resync is skipped in that case.
        if (this.connection != null) {
            this.connection.setPositionAndRotation(this.posX, this.posY, this.posZ, this.rotationYaw, this.rotationPitch);
        }

    }

    @Override
    public void mountEntity(Entity entity) {
        Entity previousRiding = this.ridingEntity;
        super.mountEntity(entity);
        // The client is told only when the ridden entity actually changed.
        if (entity != previousRiding) {
            this.connection.sendPacket(new PacketBlockAction(0, this, this.ridingEntity));
            this.connection.setPositionAndRotation(this.posX, this.posY, this.posZ, this.rotationYaw, this.rotationPitch);
        }

    }

    // Fall handling is driven by handleFalling instead
    @Override
    protected void updateFallState(double distance, boolean onGround, Block block, BlockPos pos) {
    }

    /**
     * Works out which block the fall lands on, then hands off to the superclass fall handling.
     */
    public void handleFalling(double distance, boolean onGround) {
        int blockX = MathHelper.floor(this.posX);
        // Samples the block 0.2 below the feet. When that is air but the block under it is a
        // fence, wall or gate, the fall lands on that taller block instead.
        int blockY = MathHelper.floor(this.posY - 0.20000000298023224D);
        int blockZ = MathHelper.floor(this.posZ);
        BlockPos pos = new BlockPos(blockX, blockY, blockZ);
        Block block = this.world.getBlockState(pos).getOwner();
        if (block.getMaterial() == Material.AIR) {
            Block blockBelow = this.world.getBlockState(pos.down()).getOwner();
            if (blockBelow instanceof BlockFence || blockBelow instanceof BlockWall || blockBelow instanceof BlockFenceGate) {
                pos = pos.down();
                block = this.world.getBlockState(pos).getOwner();
            }
        }

        super.updateFallState(distance, onGround, block, pos);
    }

    @Override
    public void openSignEditor(TileEntitySign sign) {
        sign.setPlayer(this);
        this.connection.sendPacket(new SPacketUpdateTileEntity(sign.getPos()));
    }

    /**
     * Cycles the window id through 1 to 100. It starts at 0, so the first window is 1, and after
     * 100 it wraps to 1.
     */
    private void getNextWindowId() {
        this.windowCounter = this.windowCounter % 100 + 1;
    }

    @Override
    public void openInventory(InteractionObject guiOwner) {
        this.getNextWindowId();
        this.connection.sendPacket(new MobSpawnPacket(this.windowCounter, guiOwner.getGuiID(), guiOwner.getDisplayName()));
        this.openContainer = guiOwner.createContainer(this.inventory, this);
        this.openContainer.windowId = this.windowCounter;
        this.openContainer.addListener(this);
    }

    @Override
    public void displayGUIChest(ItemInventory chestInventory) {
        // Any other open container is closed before a new one replaces it.
        if (this.openContainer != this.inventoryContainer) {
            this.closeContainer();
        }

        if (chestInventory instanceof IInventory) {
            IInventory lockable = (IInventory)chestInventory;
            // A locked container opens only with a matching key or for a spectator. Otherwise the
            // player gets a message and a sound, and no window id is used.
            if (lockable.isLocked() && !this.canOpen(lockable.getLockCode()) && !this.isSpectator()) {
                this.connection.sendPacket(new ChatPacket(new ListComponent("container.isLocked", chestInventory.getDisplayName()), (byte)2));
                this.connection.sendPacket(new SPacketCustomSound("random.door_close", this.posX, this.posY, this.posZ, 1.0F, 1.0F));
                return;
            }
        }

        this.getNextWindowId();
        // Containers that supply their own GUI id build their own container. Plain inventories
        // fall back to a generic chest layout.
        if (chestInventory instanceof InteractionObject) {
            this.connection.sendPacket(new MobSpawnPacket(this.windowCounter, ((InteractionObject)chestInventory).getGuiID(), chestInventory.getDisplayName(), chestInventory.getSize()));
            this.openContainer = ((InteractionObject)chestInventory).createContainer(this.inventory, this);
        } else {
            this.connection.sendPacket(new MobSpawnPacket(this.windowCounter, "minecraft:container", chestInventory.getDisplayName(), chestInventory.getSize()));
            this.openContainer = new ChestLikeContainer(this.inventory, chestInventory, this);
        }

        this.openContainer.windowId = this.windowCounter;
        this.openContainer.addListener(this);
    }

    @Override
    public void displayVillagerTradeGui(Merchant merchant) {
        this.getNextWindowId();
        this.openContainer = new ContainerMerchant(this.inventory, merchant, this.world);
        this.openContainer.windowId = this.windowCounter;
        this.openContainer.addListener(this);
        ItemInventory merchantInventory = ((ContainerMerchant)this.openContainer).getMerchantInventory();
        Component displayName = merchant.getDisplayName();
        this.connection.sendPacket(new MobSpawnPacket(this.windowCounter, "minecraft:villager", displayName, merchantInventory.getSize()));
        MerchantRecipeList recipes = merchant.getOffers(this);
        if (recipes != null) {
            PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
            // The trade list carries the window id so the client can match it to the window just
            // opened.
            buffer.writeInt(this.windowCounter);
            recipes.writeToBuf(buffer);
            this.connection.sendPacket(new CustomPayload("MC|TrList", buffer));
        }

    }

    @Override
    public void displayGUIHorse(Horse horse, ItemInventory horseInventory) {
        if (this.openContainer != this.inventoryContainer) {
            this.closeContainer();
        }

        this.getNextWindowId();
        this.connection.sendPacket(new MobSpawnPacket(this.windowCounter, "EntityHorse", horseInventory.getDisplayName(), horseInventory.getSize(), horse.getEntityId()));
        this.openContainer = new ContainerHorseInventory(this.inventory, horseInventory, horse, this);
        this.openContainer.windowId = this.windowCounter;
        this.openContainer.addListener(this);
    }

    @Override
    public void displayGUIBook(ItemStack book) {
        if (book.getItem() == Items.writtenBook) {
            this.connection.sendPacket(new CustomPayload("MC|BOpen", new PacketBuffer(Unpooled.buffer())));
        }

    }

    @Override
    public void sendSlotContents(Container container, int slot, ItemStack stack) {
        // Result slots are never sent this way, and nothing is sent while slot updates are
        // suppressed.
        if (!(container.getSlot(slot) instanceof CraftingResultSlot) && !this.ignoreSlotUpdates) {
            this.connection.sendPacket(new WindowSlotPacket(container.windowId, slot, stack));
        }

    }

    public void sendContainerToPlayer(Container container) {
        this.updateCraftingInventory(container, container.getInventoryContents());
    }

    @Override
    public void updateCraftingInventory(Container container, List items) {
        this.connection.sendPacket(new WindowItemsPacket(container.windowId, items));
        // Window -1, slot -1 addresses the stack held on the cursor. It is resent after every full
        // window refresh.
        this.connection.sendPacket(new WindowSlotPacket(-1, -1, this.inventory.getItemStack()));
    }

    @Override
    public void sendWindowProperty(Container container, int property, int value) {
        this.connection.sendPacket(new WindowPropertyPacket(container.windowId, property, value));
    }

    @Override
    public void sendInventory(Container container, ItemInventory inventory) {
        for(int field = 0; field < inventory.getOpenCount(); ++field) {
            this.connection.sendPacket(new WindowPropertyPacket(container.windowId, field, inventory.getProperty(field)));
        }

    }

    @Override
    public void closeContainer() {
        // The close packet uses the current window id before the container is reset to the
        // player's inventory.
        this.connection.sendPacket(new WindowIdPacket(this.openContainer.windowId));
        this.resetOpenContainer();
    }

    public void updateHeldItem() {
        if (!this.ignoreSlotUpdates) {
            this.connection.sendPacket(new WindowSlotPacket(-1, -1, this.inventory.getItemStack()));
        }

    }

    public void resetOpenContainer() {
        this.openContainer.onContainerClosed(this);
        this.openContainer = this.inventoryContainer;
    }

    public void setEntityActionState(float strafe, float forward, boolean jumping, boolean sneaking) {
        if (this.ridingEntity != null) {
            // Only applied while riding. Strafe or forward values outside -1 to 1 are ignored and
            // the previous value is kept.
            if (strafe >= -1.0F && strafe <= 1.0F) {
                this.moveStrafing = strafe;
            }

            if (forward >= -1.0F && forward <= 1.0F) {
                this.moveForward = forward;
            }

            this.isJumping = jumping;
            this.setSneaking(sneaking);
        }

    }

    @Override
    public void addStat(Stat stat, int amount) {
        if (stat != null) {
            // Each stat change is mirrored into every scoreboard objective with the same criteria.
            // Any newly earned achievement is sent right away.
            this.statFile.increaseStat(this, stat, amount);

            for (ScoreObjective objective : (Collection<ScoreObjective>)this.world.getScoreboard().getObjectivesFromCriteria(stat.getCriterion())) {
                this.world.getScoreboard().getValueFromObjective(this.getName(), objective).increaseScore(amount);
            }

            if (this.statFile.hasUnsentAchievement()) {
                this.statFile.sendStats(this);
            }
        }
    }

    @Override
    public void resetStat(Stat stat) {
        if (stat != null) {
            // Resetting writes zero to the stat file and sets matching scoreboard scores to zero.
            this.statFile.setStatValue(this, stat, 0);

            for (ScoreObjective objective : (Collection<ScoreObjective>)this.world.getScoreboard().getObjectivesFromCriteria(stat.getCriterion())) {
                this.world.getScoreboard().getValueFromObjective(this.getName(), objective).setScorePoints(0);
            }

            if (this.statFile.hasUnsentAchievement()) {
                this.statFile.sendStats(this);
            }
        }
    }

    public void mountEntityAndWakeUp() {
        if (this.riddenByEntity != null) {
            this.riddenByEntity.mountEntity(this);
        }

        if (this.sleeping) {
            this.wakeUpPlayer(true, false, false);
        }

    }

    public void setPlayerHealthUpdated() {
        // Forces the health and food packet on the next tick.
        this.lastHealth = -1.0E8F;
    }

    @Override
    public void addChatComponentMessage(Component message) {
        this.connection.sendPacket(new ChatPacket(message));
    }

    @Override
    protected void onItemUseFinish() {
        this.connection.sendPacket(new PacketEntityStatus(this, (byte)9));
        super.onItemUseFinish();
    }

    @Override
    public void onItemUseTick(ItemStack stack, int duration) {
        super.onItemUseTick(stack, duration);
        if (stack != null && stack.getItem() != null && stack.getItem().getItemUseAction(stack) == UseAction.EAT) {
            // Eating sends its animation to trackers on every use tick.
            this.getServerWorld().getEntityTracker().sendToAllTracking(this, new PacketIntByte(this, 3));
        }

    }

    @Override
    public void copyFrom(Player oldPlayer, boolean respawnFromEnd) {
        super.copyFrom(oldPlayer, respawnFromEnd);
        this.lastExpLevel = -1;
        this.lastHealth = -1.0F;
        this.lastFoodLevel = -1;
        // Entities queued for removal on the old player object are still destroyed for the client
        // after respawn.
        this.pendingEntityDestroys.addAll(((ServerPlayer)oldPlayer).pendingEntityDestroys);
    }

    @Override
    protected void onNewPotionEffect(PotionEffect effect) {
        super.onNewPotionEffect(effect);
        this.connection.sendPacket(new PacketMapData(this.getEntityId(), effect));
    }

    @Override
    protected void onChangedPotionEffect(PotionEffect effect, boolean reapply) {
        super.onChangedPotionEffect(effect, reapply);
        this.connection.sendPacket(new PacketMapData(this.getEntityId(), effect));
    }

    @Override
    protected void onFinishedPotionEffect(PotionEffect effect) {
        super.onFinishedPotionEffect(effect);
        this.connection.sendPacket(new PacketEntityVelocity(this.getEntityId(), effect));
    }

    @Override
    public void setPlayerLocation(double x, double y, double z) {
        this.connection.setPositionAndRotation(x, y, z, this.rotationYaw, this.rotationPitch);
    }

    @Override
    public void onEntityAttach(Entity entity) {
        this.getServerWorld().getEntityTracker().sendToAllTracking(this, new PacketIntByte(entity, 4));
    }

    @Override
    public void onEntityDetach(Entity entity) {
        this.getServerWorld().getEntityTracker().sendToAllTracking(this, new PacketIntByte(entity, 5));
    }

    @Override
    public void sendCurrentItem() {
        // The connection can be null here, so nothing is sent in that case.
        if (this.connection != null) {
            this.connection.sendPacket(new BytePacket(this.inventory.currentItem));
            this.updatePotionMetadata();
        }

    }

    public WorldServer getServerWorld() {
        return (WorldServer)this.world;
    }

    @Override
    public void setGameType(GameType gameType) {
        this.interactionManager.setGameType(gameType);
        this.connection.sendPacket(new FloatBytePacket(3, gameType.getId()));
        // Spectators are dismounted. Any other mode brings the view back to the player itself.
        if (gameType == GameType.SPECTATOR) {
            this.mountEntity((Entity)null);
        } else {
            this.setCameraEntity(this);
        }

        this.sendCurrentItem();
        this.sendPlayerAbilities();
    }

    @Override
    public boolean isSpectator() {
        if (this.interactionManager.getGameType() == GameType.SPECTATOR) {
            return true;
        }
        return false;
    }

    @Override
    public void setPosition(Component message) {
        this.connection.sendPacket(new ChatPacket(message));
    }

    @Override
    public boolean canUseCommand(int permissionLevel, String commandName) {
        // Outside a dedicated server, seed is always allowed. tell, help, me and trigger are open
        // to everyone. Any other command needs op: the op entry's level applies if present,
        // otherwise the server's default op level.
        if ("seed".equals(commandName) && !this.server.isDedicatedServer()) {
            return true;
        } else if (!"tell".equals(commandName) && !"help".equals(commandName) && !"me".equals(commandName) && !"trigger".equals(commandName)) {
            if (this.server.getPlayerList().canSendCommands(this.getGameProfile())) {
                OpListEntry opEntry = (OpListEntry)this.server.getPlayerList().getOps().getEntry(this.getGameProfile());
                return opEntry != null ? opEntry.getPermissionLevel() >= permissionLevel : this.server.getSpawnProtectionSize() >= permissionLevel;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public String getRemoteAddress() {
        String address = this.connection.network.getRemoteAddress().toString();
        // Keeps the text after the first '/' and before the first ':', so "name/host:port" becomes
        // "host".
        address = address.substring(address.indexOf("/") + 1);
        address = address.substring(0, address.indexOf(":"));
        return address;
    }

    public void handleClientSettings(JoinPacket settings) {
        this.language = settings.getLanguage();
        this.chatVisibility = settings.getChatVisibility();
        this.chatColors = settings.isChatColors();
        this.getDataWatcher().updateObject(10, (byte)settings.getModelParts());
    }

    public EnumChatVisibility getChatVisibility() {
        return this.chatVisibility;
    }

    public void sendResourcePack(String url, String hash) {
        this.connection.sendPacket(new SPacketResourcePackSend(url, hash));
    }

    @Override
    public BlockPos getBlockPosition() {
        // Lifts y by half a block before flooring, so posY 64.6 gives block y 65.
        return new BlockPos(this.posX, this.posY + 0.5D, this.posZ);
    }

    public void resetLastActionTime() {
        this.lastActionTime = MinecraftServer.getCurrentTimeMillis();
    }

    public StatFile getStatFile() {
        return this.statFile;
    }

    public void onEntityRemoved(Entity entity) {
        // Players are destroyed on the client at once. Other entities are batched into the next
        // tick's destroy packet.
        if (entity instanceof Player) {
            this.connection.sendPacket(new SPacketDestroyEntities(entity.getEntityId()));
        } else {
            this.pendingEntityDestroys.add(Integer.valueOf(entity.getEntityId()));
        }

    }

    @Override
    protected void updatePotionMetadata() {
        // Spectators lose all effects and are made invisible. Tracking is refreshed in every case.
        if (this.isSpectator()) {
            this.clearActivePotions();
            this.setInvisible(true);
        } else {
            super.updatePotionMetadata();
        }

        this.getServerWorld().getEntityTracker().updateTracking(this);
    }

    public Entity getCameraEntity() {
        // A null camera means the player views from itself.
        return this.cameraEntity == null ? this : this.cameraEntity;
    }

    public void setCameraEntity(Entity entity) {
        Entity previousCamera = this.getCameraEntity();
        // Passing null selects the player itself. Packets and the position move are sent only when
        // the camera really changes.
        this.cameraEntity = entity == null ? this : entity;
        if (previousCamera != this.cameraEntity) {
            this.connection.sendPacket(new SPacketCamera(this.cameraEntity));
            this.setPlayerLocation(this.cameraEntity.posX, this.cameraEntity.posY, this.cameraEntity.posZ);
        }

    }

    @Override
    public void setSpectatorTarget(Entity entity) {
        // Outside spectator mode, the target is handled by the superclass.
        if (this.interactionManager.getGameType() == GameType.SPECTATOR) {
            this.setCameraEntity(entity);
        } else {
            super.setSpectatorTarget(entity);
        }

    }

    public long getLastActionTime() {
        return this.lastActionTime;
    }

    public Component getTabName() {
        return null;
    }
}
