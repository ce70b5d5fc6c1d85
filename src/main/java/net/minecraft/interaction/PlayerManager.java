package net.minecraft.interaction;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.mojang.authlib.GameProfile;

import io.netty.buffer.Unpooled;

import java.io.File;
import java.net.SocketAddress;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.Player;
import net.minecraft.entity.player.ServerPlayer;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.network.codec.ChannelManager;
import net.minecraft.network.codec.Connection;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.codec.PacketHandler;
import net.minecraft.network.packet.data.ChatPacket;
import net.minecraft.network.packet.data.BorderPacket;
import net.minecraft.network.packet.data.BorderPacketType;
import net.minecraft.network.packet.data.CustomPayload;
import net.minecraft.network.packet.data.EntityDataPacket;
import net.minecraft.network.packet.data.FloatBytePacket;
import net.minecraft.network.packet.data.BytePacket;
import net.minecraft.network.packet.data.ObjectHolderPacket;
import net.minecraft.network.packet.data.PacketExperience;
import net.minecraft.network.packet.data.PacketLongPair;
import net.minecraft.network.packet.data.PacketMapData;
import net.minecraft.network.packet.data.PlayerAbilitiesPacket;
import net.minecraft.network.packet.data.PlayerListAction;
import net.minecraft.network.packet.data.PlayerListPacket;
import net.minecraft.network.packet.data.RespawnPacket;
import net.minecraft.network.packet.data.SpawnPositionPacket;
import net.minecraft.network.packet.data.UpdateTeams;
import net.minecraft.potion.PotionEffect;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.ChatFormatting;
import net.minecraft.resources.Component;
import net.minecraft.resources.ListComponent;
import net.minecraft.resources.MathHelper;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.scoreboard.Team;
import net.minecraft.server.MinecraftServer;
import net.minecraft.stats.StatFile;
import net.minecraft.stats.StatList;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.border.WorldBorder;
import net.minecraft.world.demo.DemoInteractionController;
import net.minecraft.world.chunk.storage.PlayerFileLoader;
import net.minecraft.i.mapcache.WorldInfo;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Tracks online players in a list and a UUID map, applies the ban, IP ban, op and whitelist lists,
 * and routes packets and chat to players.
 */
public abstract class PlayerManager {
    public static final File bannedPlayersFile = new File("banned-players.json");
    public static final File bannedIpsFile = new File("banned-ips.json");
    public static final File opsFile = new File("ops.json");
    public static final File whitelistFile = new File("whitelist.json");
    private static final Logger logger = LogManager.getLogger();
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd \'at\' HH:mm:ss z");
    private final MinecraftServer server;
    private final List players = Lists.newArrayList();
    private final Map playersByUuid = Maps.newHashMap();
    private final ProfileUserList bannedPlayers = new ProfileUserList(PlayerManager.bannedPlayersFile);
    private final IpBanList bannedIps = new IpBanList(PlayerManager.bannedIpsFile);
    private final OpList ops = new OpList(PlayerManager.opsFile);
    private final Whitelist whitelist = new Whitelist(PlayerManager.whitelistFile);
    private final Map playerStats = Maps.newHashMap();
    private PlayerFileLoader playerDataStorage;
    private boolean whitelistEnforced;
    protected int maxPlayers;
    private int viewDistance;
    private GameType gameType;
    private boolean commandsAllowedForAll;
    private int latencyTicks;

    public PlayerManager(MinecraftServer server1) {
        server = server1;
        bannedPlayers.setEnabled(false);
        bannedIps.setEnabled(false);
        // Default player cap; checkLogin turns players away once the list holds this many.
        maxPlayers = 8;
    }

    public void playerLogin(Connection connection1, ServerPlayer player) {
        GameProfile profile = player.getGameProfile();
        PlayerProfileCache profileCache = server.getPlayerDataManager();
        GameProfile cachedProfile = profileCache.getProfileByUuid(profile.getId());
        // Read the cached name before addEntry overwrites the cache with the current profile, or a
        // rename could never be detected. With no cache entry, the current name is used and the
        // plain join message follows.
        String previousName = cachedProfile == null?profile.getName():cachedProfile.getName();
        profileCache.addEntry(profile);
        // Saved data is read before the world lookup, because the world is chosen from
        // player.dimension. The result may be null when nothing is saved; the riding check below
        // allows for that.
        NbtCompound nbt = readPlayerNbt(player);
        player.setWorld(server.getWorldServerForDimension(player.dimension));
        player.interactionManager.setWorld((WorldServer)player.world);
        // Used in the log line when the connection reports no remote address.
        String address = "local";
        if(connection1.getRemoteAddress() != null) {
            address = connection1.getRemoteAddress().toString();
        }

        logger.info(player.getName() + "[" + address + "] logged in with entity id " + player.getEntityId() + " at (" + player.posX + ", " + player.posY + ", " + player.posZ + ")");
        WorldServer world1 = server.getWorldServerForDimension(player.dimension);
        WorldInfo info = world1.getWorldInfo();
        BlockPos spawn = world1.getSpawnPoint();
        setPlayerWorldData(player, null, world1);
        ChannelManager manager = new ChannelManager(server, connection1, player);
        manager.sendPacket(new EntityDataPacket(player.getEntityId(), player.interactionManager.getGameType(), info.isHardcore(), world1.provider.getDimensionId(), world1.getDifficulty(), getMaxPlayers(), info.getTerrainType(), world1.getGameRules().getBoolean("reducedDebugInfo")));
        manager.sendPacket(new CustomPayload("MC|Brand", (new PacketBuffer(Unpooled.buffer())).writeString(getServer().getServerModName())));
        manager.sendPacket(new SpawnPositionPacket(info.getSpawnX(), info.getSpawnY()));
        manager.sendPacket(new ObjectHolderPacket(spawn));
        manager.sendPacket(new PlayerAbilitiesPacket(player.abilities));
        manager.sendPacket(new BytePacket(player.inventory.currentItem));
        player.getStatFile().save();
        player.getStatFile().setPlayer(player);
        sendScoreboard((Scoreboard)world1.getScoreboard(), player);
        server.resetLastTime();
        ListComponent component;
        // Compared without case, so a change of letter case alone still gives the plain join
        // message.
        if(!player.getName().equalsIgnoreCase(previousName)) {
            component = new ListComponent("multiplayer.player.joined.renamed", player.getDisplayName(), previousName);
        } else {
            component = new ListComponent("multiplayer.player.joined", player.getDisplayName());
        }

        component.getStyle().setColor(ChatFormatting.YELLOW);
        // Sent before addPlayer, so the joining player is not in the list yet and does not get
        // this broadcast.
        sendMessage(component);
        addPlayer(player);
        manager.setPositionAndRotation(player.posX, player.posY, player.posZ, player.rotationYaw, player.rotationPitch);
        sendWorldInfo(player, world1);
        // A resource pack is offered only when the URL is non-empty.
        if(server.getLoginUser().length() > 0) {
            player.sendResourcePack(server.getLoginUser(), server.getLoginPassword());
        }

        for(Object o : player.getActivePotionEffects()) {
            PotionEffect effect = (PotionEffect)o;
            manager.sendPacket(new PacketMapData(player.getEntityId(), effect));
        }

        player.openContainer.addListener(player);
        // restore the entity the player was riding when last saved
        if(nbt != null && nbt.hasKey("Riding", 10)) {
            Entity mount = EntityList.createEntityFromNBT(nbt.getCompoundTag("Riding"), world1);
            if(mount != null) {
                // forceSpawn is set only around spawnEntity and cleared right after mounting.
                mount.forceSpawn = true;
                world1.spawnEntityInWorld(mount);
                player.mountEntity(mount);
                mount.forceSpawn = false;
            }
        }
    }

    /**
     * Sends every team, then each objective shown in display slots 0 to 18. The set stops an
     * objective shown in several slots from having its scores sent more than once.
     */
    protected void sendScoreboard(Scoreboard scoreboard, ServerPlayer player) {
        Set set = Sets.newHashSet();

        for(Object o : scoreboard.getTeams()) {
            ScorePlayerTeam scoreplayerteam = (ScorePlayerTeam)o;
            player.connection.sendPacket(new UpdateTeams(scoreplayerteam, 0));
        }

        for(int i = 0; i < 19; ++i) {
            ScoreObjective scoreobjective = scoreboard.getObjectiveInDisplaySlot(i);
            if(scoreobjective != null && !set.contains(scoreobjective)) {
                for(PacketHandler packet : (List<PacketHandler>)scoreboard.getScores(scoreobjective)) {
                    player.connection.sendPacket(packet);
                }

                set.add(scoreobjective);
            }
        }
    }

    public void setWorlds(WorldServer[] worlds) {
        // Player data storage and the border listener come only from worlds[0]. Every dimension
        // shares them.
        playerDataStorage = worlds[0].getSaveHandler().getPlayerLoader(null);
        worlds[0].getWorldBorder().addListener(new BorderPacketListener(this));
    }

    public void addPlayerToWorld(ServerPlayer player, WorldServer previousWorld) {
        WorldServer currentWorld = player.getServerWorld();
        if(previousWorld != null) {
            previousWorld.getPlayerChunkMap().removeEntity(player);
        }

        currentWorld.getPlayerChunkMap().addPlayer(player);
        // >> 4 turns a block coordinate into a chunk coordinate after the int cast. For example
        // posX 40.7 gives 40, then chunk 2; posX -17.5 gives -17, then chunk -2.
        currentWorld.chunkProvider.loadChunk((int)player.posX >> 4, (int)player.posZ >> 4);
    }

    public int getEntityViewDistance() {
        return PlayerChunkMap.chunkToBlockMin(getViewDistance());
    }

    /**
     * The single-player host reads from the world info's player data when present. Everyone else
     * reads from player data storage. Either way the result may be null.
     */
    public NbtCompound readPlayerNbt(ServerPlayer player) {
        NbtCompound nbt = server.worlds[0].getWorldInfo().getPlayerInfo();
        NbtCompound nbt1;
        if(player.getName().equals(server.getServerOwner()) && nbt != null) {
            player.readFromNBT(nbt);
            nbt1 = nbt;
            logger.debug("loading single player");
        } else {
            nbt1 = playerDataStorage.readPlayerData(player);
        }

        return nbt1;
    }

    protected void savePlayer(ServerPlayer player) {
        playerDataStorage.writePlayerData(player);
        // Stats are only flushed if they were already loaded for this UUID.
        StatFile stats = (StatFile)playerStats.get(player.getUniqueID());
        if(stats != null) {
            stats.sendStats();
        }
    }

    /**
     * The player is listed before the ADD_PLAYER broadcast, so it receives its own entry too. The
     * loop then sends it every listed player, itself included.
     */
    public void addPlayer(ServerPlayer player) {
        players.add(player);
        playersByUuid.put(player.getUniqueID(), player);
        sendPacketToAll(new PlayerListPacket(PlayerListAction.ADD_PLAYER, player));
        server.getWorldServerForDimension(player.dimension).spawnEntityInWorld(player);
        addPlayerToWorld(player, (WorldServer)null);

        for(int i = 0; i < players.size(); ++i) {
            ServerPlayer player1 = (ServerPlayer)players.get(i);
            player.connection.sendPacket(new PlayerListPacket(PlayerListAction.ADD_PLAYER, player1));
        }

    }

    public void updateMovingPlayer(ServerPlayer player) {
        player.getServerWorld().getPlayerChunkMap().updatePosition(player);
    }

    /**
     * Saves first, then removes the mount, the entity and the chunk-map entry before the list
     * entry goes.
     */
    public void removePlayer(ServerPlayer player) {
        player.addStat(StatList.LEAVE_GAME);
        savePlayer(player);
        WorldServer world = player.getServerWorld();
        if(player.ridingEntity != null) {
            world.removeEntityFromWorld(player.ridingEntity);
            logger.debug("removing player mount");
        }

        world.removeEntity(player);
        world.getPlayerChunkMap().removeEntity(player);
        players.remove(player);
        UUID uuid = player.getUniqueID();
        // The map entry and stats are dropped only if they still point at this instance. A later
        // login or respawn may have put a newer instance under the same UUID.
        if((ServerPlayer)playersByUuid.get(uuid) == player) {
            playersByUuid.remove(uuid);
            playerStats.remove(uuid);
        }

        sendPacketToAll(new PlayerListPacket(PlayerListAction.REMOVE_PLAYER, player));
    }

    /**
     * Returns null when the login is allowed, else the kick message. Checks run in this order:
     * profile ban, whitelist, IP ban, player cap.
     */
    public String checkLogin(SocketAddress socketaddress, GameProfile gameprofile) {
        if(bannedPlayers.containsProfile(gameprofile)) {
            ProfileUserListEntry banEntry = (ProfileUserListEntry)bannedPlayers.getEntry((Object)gameprofile);
            String message = "You are banned from this server!\nReason: " + banEntry.getReason();
            // The removal date is added only for bans with an expiration.
            if(banEntry.getExpiration() != null) {
                message = message + "\nYour ban will be removed on " + dateFormat.format(banEntry.getExpiration());
            }

            return message;
        } else if(!isWhitelisted(gameprofile)) {
            return "You are not white-listed on this server!";
        } else if(bannedIps.containsKey(socketaddress)) {
            IpBanEntry ipBanEntry = bannedIps.getEntry(socketaddress);
            String message = "Your IP address is banned from this server!\nReason: " + ipBanEntry.getReason();
            if(ipBanEntry.getExpiration() != null) {
                message = message + "\nYour ban will be removed on " + dateFormat.format(ipBanEntry.getExpiration());
            }

            return message;
        } else {
            // Full when the count has reached the cap. With 8 players and a cap of 8, only
            // profiles for which canJoinWhenFull is true get in. Here it always returns false, but
            // subclasses can override it.
            return players.size() >= maxPlayers && !canJoinWhenFull(gameprofile)?"The server is full!":null;
        }
    }

    /**
     * Disconnects every existing instance for this profile before building the new one. The list
     * is scanned by the UUID from Player.getUuidFromProfile, the map by the profile id. The
     * contains check stops one instance being disconnected twice.
     */
    public ServerPlayer createPlayer(GameProfile gameprofile) {
        UUID uuid = Player.getUuidFromProfile(gameprofile);
        List arraylist = Lists.newArrayList();

        for(int i = 0; i < players.size(); ++i) {
            ServerPlayer player = (ServerPlayer)players.get(i);
            if(player.getUniqueID().equals(uuid)) {
                arraylist.add(player);
            }
        }

        ServerPlayer player = (ServerPlayer)playersByUuid.get(gameprofile.getId());
        if(player != null && !arraylist.contains(player)) {
            arraylist.add(player);
        }

        for(Object arraylist1 : arraylist) {
            ServerPlayer entityplayermp1 = (ServerPlayer)arraylist1;
            entityplayermp1.connection.disconnect("You logged in from another location");
        }

        InteractionController controller;
        if(server.isDemo()) {
            controller = new DemoInteractionController(server.getWorldServerForDimension(0));
        } else {
            controller = new InteractionController(server.getWorldServerForDimension(0));
        }

        // Always created in world 0. The real dimension is applied later from saved data in
        // playerLogin.
        return new ServerPlayer(server, server.getWorldServerForDimension(0), gameprofile, controller);
    }

    /**
     * Replaces the player with a fresh instance that keeps the same connection and entity id.
     * keepData decides what copyFrom carries over. Callers must use the returned instance from now
     * on.
     */
    public ServerPlayer respawnPlayer(ServerPlayer player, int dimension, boolean keepData) {
        player.getServerWorld().getEntityTracker().removePlayerFromTrackers(player);
        player.getServerWorld().getEntityTracker().untrackEntity((Entity)player);
        player.getServerWorld().getPlayerChunkMap().removeEntity(player);
        players.remove(player);
        // Must run while player.dimension still names the old world.
        server.getWorldServerForDimension(player.dimension).removeEntityFromWorld(player);
        // Spawn position and forced flag are taken from the old instance before it is abandoned.
        BlockPos blockpos = player.getSpawnPos();
        boolean flag = player.isSpawnForced();
        player.dimension = dimension;
        InteractionController controller1;
        if(server.isDemo()) {
            controller1 = new DemoInteractionController(server.getWorldServerForDimension(player.dimension));
        } else {
            controller1 = new InteractionController(server.getWorldServerForDimension(player.dimension));
        }

        ServerPlayer entityplayermp = new ServerPlayer(server, server.getWorldServerForDimension(player.dimension), player.getGameProfile(), controller1);
        entityplayermp.connection = player.connection;
        entityplayermp.copyFrom(player, keepData);
        entityplayermp.setEntityId(player.getEntityId());
        entityplayermp.copyEntityState(player);
        WorldServer world = server.getWorldServerForDimension(player.dimension);
        setPlayerWorldData(entityplayermp, player, world);
        if(blockpos != null) {
            BlockPos blockpos1 = Player.getSpawnPosition(server.getWorldServerForDimension(player.dimension), blockpos, flag);
            if(blockpos1 != null) {
                // Centred on the block horizontally and lifted 0.1 above it. For example block
                // (10, 64, -3) gives (10.5, 64.1, -2.5).
                entityplayermp.setPositionAndRotation(blockpos1.getX() + 0.5F, blockpos1.getY() + 0.1F, blockpos1.getZ() + 0.5F, 0.0F, 0.0F);
                // The spawn is kept only when getSpawnPosition found a usable spot. Otherwise the
                // spawn stays unset and a game state packet is sent.
                entityplayermp.setSpawnPos(blockpos, flag);
            } else {
                entityplayermp.connection.sendPacket(new FloatBytePacket(0, 0.0F));
            }
        }

        world.chunkProvider.loadChunk((int)entityplayermp.posX >> 4, (int)entityplayermp.posZ >> 4);

        // move the player up until nothing collides with it
        while(!world.getCollidingBoundingBoxes(entityplayermp, entityplayermp.getEntityBoundingBox()).isEmpty() && entityplayermp.posY < 256.0D) {
            entityplayermp.setPosition(entityplayermp.posX, entityplayermp.posY + 1.0D, entityplayermp.posZ);
        }

        entityplayermp.connection.sendPacket(new RespawnPacket(entityplayermp.dimension, entityplayermp.world.getDifficulty(), entityplayermp.world.getWorldInfo().getTerrainType(), entityplayermp.interactionManager.getGameType()));
        BlockPos blockpos2 = world.getSpawnPoint();
        entityplayermp.connection.setPositionAndRotation(entityplayermp.posX, entityplayermp.posY, entityplayermp.posZ, entityplayermp.rotationYaw, entityplayermp.rotationPitch);
        entityplayermp.connection.sendPacket(new ObjectHolderPacket(blockpos2));
        entityplayermp.connection.sendPacket(new PacketExperience(entityplayermp.experience, entityplayermp.experienceTotal, entityplayermp.experienceLevel));
        sendWorldInfo(entityplayermp, world);
        world.getPlayerChunkMap().addPlayer(entityplayermp);
        world.spawnEntityInWorld(entityplayermp);
        players.add(entityplayermp);
        // Overwrites the old instance's map entry, so removePlayer on the old instance later
        // leaves it alone.
        playersByUuid.put(entityplayermp.getUniqueID(), entityplayermp);
        entityplayermp.openContainer.addListener(entityplayermp);
        entityplayermp.setHealth(entityplayermp.getHealth());
        return entityplayermp;
    }

    public void transferPlayerToDimension(ServerPlayer player, int dimension) {
        // Old dimension and world are captured before player.dimension is changed.
        int previousDimension = player.dimension;
        WorldServer previousWorld = server.getWorldServerForDimension(player.dimension);
        player.dimension = dimension;
        WorldServer newWorld = server.getWorldServerForDimension(player.dimension);
        player.connection.sendPacket(new RespawnPacket(player.dimension, player.world.getDifficulty(), player.world.getWorldInfo().getTerrainType(), player.interactionManager.getGameType()));
        previousWorld.removeEntityFromWorld(player);
        // The dead flag is cleared after removal from the old world, because teleportEntity only
        // moves, places and spawns entities that are alive.
        player.isDead = false;
        teleportEntity(player, previousDimension, previousWorld, newWorld);
        addPlayerToWorld(player, previousWorld);
        player.connection.setPositionAndRotation(player.posX, player.posY, player.posZ, player.rotationYaw, player.rotationPitch);
        player.interactionManager.setWorld(newWorld);
        sendWorldInfo(player, newWorld);
        syncPlayerInventory(player);

        for(Object o : player.getActivePotionEffects()) {
            PotionEffect potioneffect = (PotionEffect)o;
            player.connection.sendPacket(new PacketMapData(player.getEntityId(), potioneffect));
        }
    }

    /**
     * By this point entity.dimension already holds the destination. A destination of -1 divides by
     * the scale, 0 multiplies, and anything else puts the entity at a spawn point of the target
     * world.
     */
    public void teleportEntity(Entity entity, int previousDimension, WorldServer fromWorld, WorldServer toWorld) {
        double x = entity.posX;
        double z = entity.posZ;
        // coordinate scale between the nether and the overworld
        double scale = 8.0D;
        float yaw = entity.rotationYaw;
        fromWorld.profiler.startSection("moving");
        double newX;
        double newZ;
        if(entity.dimension == -1) {
            // For example x 800 becomes 100, then is clamped to 16 blocks inside the target
            // border.
            newX = MathHelper.clamp(x / scale, toWorld.getWorldBorder().getMinX() + 16.0D, toWorld.getWorldBorder().getMaxX() - 16.0D);
            newZ = MathHelper.clamp(z / scale, toWorld.getWorldBorder().getMinZ() + 16.0D, toWorld.getWorldBorder().getMaxZ() - 16.0D);
            entity.setPositionAndRotation(newX, entity.posY, newZ, entity.rotationYaw, entity.rotationPitch);
            if(entity.isEntityAlive()) {
                fromWorld.updateEntityWithOptionalForce(entity, false);
            }
        } else if(entity.dimension == 0) {
            // For example x 100 becomes 800, with the same 16-block margin inside the border.
            newX = MathHelper.clamp(x * scale, toWorld.getWorldBorder().getMinX() + 16.0D, toWorld.getWorldBorder().getMaxX() - 16.0D);
            newZ = MathHelper.clamp(z * scale, toWorld.getWorldBorder().getMinZ() + 16.0D, toWorld.getWorldBorder().getMaxZ() - 16.0D);
            entity.setPositionAndRotation(newX, entity.posY, newZ, entity.rotationYaw, entity.rotationPitch);
            if(entity.isEntityAlive()) {
                fromWorld.updateEntityWithOptionalForce(entity, false);
            }
        } else {
            BlockPos blockpos;
            // Leaving dimension 1 uses the world spawn point; other sources use the default spawn
            // point. Yaw is then forced to 90.
            if(previousDimension == 1) {
                blockpos = toWorld.getSpawnPoint();
            } else {
                blockpos = toWorld.getSpawnCoordinate();
            }

            newX = blockpos.getX();
            entity.posY = blockpos.getY();
            newZ = blockpos.getZ();
            entity.setPositionAndRotation(newX, entity.posY, newZ, 90.0F, 0.0F);
            if(entity.isEntityAlive()) {
                fromWorld.updateEntityWithOptionalForce(entity, false);
            }
        }

        fromWorld.profiler.endSection();
        // Portal placement and spawning in the target world are skipped when leaving dimension 1.
        if(previousDimension != 1) {
            fromWorld.profiler.startSection("placing");
            // The int cast drops the fraction before clamping to ±29999872; for example 100.9
            // becomes 100.
            double clampedX = MathHelper.clamp((int)newX, -29999872, 29999872);
            double clampedZ = MathHelper.clamp((int)newZ, -29999872, 29999872);
            if(entity.isEntityAlive()) {
                entity.setPositionAndRotation(clampedX, entity.posY, clampedZ, entity.rotationYaw, entity.rotationPitch);
                toWorld.getPortalTeleporter().placeInPortal(entity, yaw);
                toWorld.spawnEntityInWorld(entity);
                toWorld.updateEntityWithOptionalForce(entity, false);
            }

            fromWorld.profiler.endSection();
        }

        // Runs in every case, even when the entity was not alive and was not spawned.
        entity.setWorld(toWorld);
    }

    public void tickPlayers() {
        ++latencyTicks;
        // The counter reaches 601 on the 601st call, so latency is broadcast once every 601 ticks,
        // not 600.
        if(latencyTicks > 600) {
            sendPacketToAll(new PlayerListPacket(PlayerListAction.UPDATE_LATENCY, players));
            latencyTicks = 0;
        }

    }

    public void sendPacketToAll(PacketHandler packet) {
        for(int i = 0; i < players.size(); ++i) {
            ((ServerPlayer)players.get(i)).connection.sendPacket(packet);
        }

    }

    public void sendPacketToDimension(PacketHandler packet, int dimension) {
        for(int i = 0; i < players.size(); ++i) {
            ServerPlayer player = (ServerPlayer)players.get(i);
            if(player.dimension == dimension) {
                player.connection.sendPacket(packet);
            }
        }

    }

    /**
     * Team members are looked up by name. Members who are offline are skipped, and the sender
     * never gets its own message.
     */
    public void sendToTeamMembers(Player sender, Component message) {
        Team team = sender.getTeam();
        if(team != null) {
            for(Object s : team.getMembers()) {
                ServerPlayer player1 = getPlayerByName((String)s);
                if(player1 != null && player1 != sender) {
                    player1.setPosition(message);
                }
            }

        }
    }

    /**
     * With a team, everyone outside that team gets the message, the sender included. With no team,
     * it goes to all players and to the server log.
     */
    public void sendToAllExcept(Player sender, Component message) {
        Team team = sender.getTeam();
        if(team != null) {
            for(int i = 0; i < players.size(); ++i) {
                ServerPlayer player1 = (ServerPlayer)players.get(i);
                if(player1.getTeam() != team) {
                    player1.setPosition(message);
                }
            }

        } else {
            sendMessage(message);
        }
    }

    public String getPlayerNames(boolean includeUuids) {
        String names = "";
        // Iterates a copy. The result looks like "a, b", or "a (uuid), b (uuid)" with UUIDs.
        List list = Lists.newArrayList(players);

        for(int i = 0; i < list.size(); ++i) {
            if(i > 0) {
                names = names + ", ";
            }

            names = names + ((ServerPlayer)list.get(i)).getName();
            if(includeUuids) {
                names = names + " (" + ((ServerPlayer)list.get(i)).getUniqueID().toString() + ")";
            }
        }

        return names;
    }

    public String[] getPlayerNameArray() {
        String[] names = new String[players.size()];

        for(int i = 0; i < players.size(); ++i) {
            names[i] = ((ServerPlayer)players.get(i)).getName();
        }

        return names;
    }

    public GameProfile[] getPlayerProfiles() {
        GameProfile[] profiles = new GameProfile[players.size()];

        for(int i = 0; i < players.size(); ++i) {
            profiles[i] = ((ServerPlayer)players.get(i)).getGameProfile();
        }

        return profiles;
    }

    public ProfileUserList getBannedPlayers() {
        return bannedPlayers;
    }

    public IpBanList getBannedIps() {
        return bannedIps;
    }

    public void addOp(GameProfile gameprofile) {
        // Passes the server's op level and the profile's current op level from the list.
        ops.addEntry(new OpListEntry(gameprofile, server.getSpawnProtectionSize(), ops.getOpPermissionLevel(gameprofile)));
    }

    public void removeOp(GameProfile gameprofile) {
        ops.removeEntry((Object)gameprofile);
    }

    public boolean isWhitelisted(GameProfile gameprofile) {
        // True when the whitelist is off, the profile is an op, or the profile is listed. Ops get
        // in without a whitelist entry.
        return whitelistEnforced && !ops.containsKey(gameprofile) && !whitelist.containsKey(gameprofile)?false:true;
    }

    public boolean canSendCommands(GameProfile gameprofile) {
        // True for ops, for everyone once commandsAllowedForAll is set, and for the single-player
        // host when the world allows commands. The host name is matched without case.
        return !ops.containsKey(gameprofile) && (!server.isSinglePlayer() || !server.worlds[0].getWorldInfo().areCommandsAllowed() || !server.getServerOwner().equalsIgnoreCase(gameprofile.getName())) && !commandsAllowedForAll?false:true;
    }

    public ServerPlayer getPlayerByName(String name) {
        for(Object player : players) {
            ServerPlayer entityplayermp = (ServerPlayer)player;
            // Matched without case; the first match wins, and null is returned when none is found.
            if(entityplayermp.getName().equalsIgnoreCase(name)) {
                return entityplayermp;
            }
        }

        return null;
    }

    public void sendPacketNearby(double x, double y, double z, double radius, int dimension, PacketHandler packet) {
        sendPacketNearbyExcept(null, x, y, z, radius, dimension, packet);
    }

    public void sendPacketNearbyExcept(Player except, double x, double y, double z, double radius, int dimension, PacketHandler packet) {
        for(int i = 0; i < players.size(); ++i) {
            ServerPlayer player = (ServerPlayer)players.get(i);
            if(player != except && player.dimension == dimension) {
                double dx = x - player.posX;
                double dy = y - player.posY;
                double dz = z - player.posZ;
                // Squared distances avoid a square root. The test is strict, so with radius 64 a
                // player at distance 60 gets the packet (3600 < 4096) and one at exactly 64 does
                // not. A null except excludes nobody.
                if(dx * dx + dy * dy + dz * dz < radius * radius) {
                    player.connection.sendPacket(packet);
                }
            }
        }

    }

    public void saveAllPlayers() {
        for(int i = 0; i < players.size(); ++i) {
            savePlayer((ServerPlayer)players.get(i));
        }

    }

    public void addWhitelistedPlayer(GameProfile gameprofile) {
        whitelist.addEntry(new WhitelistEntry(gameprofile));
    }

    public void removeWhitelist(GameProfile gameprofile) {
        whitelist.removeEntry(gameprofile);
    }

    public Whitelist getWhitelist() {
        return whitelist;
    }

    public String[] getWhitelistedNames() {
        return whitelist.getNames();
    }

    public OpList getOps() {
        return ops;
    }

    public String[] getOpNames() {
        return ops.getNames();
    }

    public void initialize() {
    }

    public void sendWorldInfo(ServerPlayer player, WorldServer world) {
        // The border always comes from worlds[0], whichever world is passed in.
        WorldBorder border = server.worlds[0].getWorldBorder();
        player.connection.sendPacket(new BorderPacket(border, BorderPacketType.INITIALIZE));
        player.connection.sendPacket(new PacketLongPair(world.getTotalWorldTime(), world.getWorldTime(), world.getGameRules().getBoolean("doDaylightCycle")));
        // Weather packets are sent only while it is raining.
        if(world.isRaining()) {
            player.connection.sendPacket(new FloatBytePacket(1, 0.0F));
            player.connection.sendPacket(new FloatBytePacket(7, world.getRainStrength(1.0F)));
            player.connection.sendPacket(new FloatBytePacket(8, world.getThunderStrength(1.0F)));
        }

    }

    public void syncPlayerInventory(ServerPlayer player) {
        player.sendContainerToPlayer(player.inventoryContainer);
        player.closeContainer();
        player.connection.sendPacket(new BytePacket(player.inventory.currentItem));
    }

    public int getCurrentPlayerCount() {
        return players.size();
    }

    public int getMaxPlayers() {
        return maxPlayers;
    }

    public String[] getSavedPlayerNames() {
        return server.worlds[0].getSaveHandler().getPlayerLoader(null).getAvailablePlayerFiles();
    }

    public void setWhitelistEnabled(boolean enabled) {
        whitelistEnforced = enabled;
    }

    public List getPlayersByAddress(String address) {
        List arraylist = Lists.newArrayList();

        for(ServerPlayer entityplayermp : (List<ServerPlayer>)players) {
            if(entityplayermp.getRemoteAddress().equals(address)) {
                arraylist.add(entityplayermp);
            }
        }

        return arraylist;
    }

    public int getViewDistance() {
        return viewDistance;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public NbtCompound getHostPlayerData() {
        return null;
    }

    public void setGameType(GameType gameType) {
        this.gameType = gameType;
    }

    private void setPlayerWorldData(ServerPlayer player, ServerPlayer previousPlayer, World world) {
        if(previousPlayer != null) {
            player.interactionManager.setGameType(previousPlayer.interactionManager.getGameType());
        } else if(gameType != null) {
            player.interactionManager.setGameType(gameType);
        }

        player.interactionManager.initGameType(world.getWorldInfo().getGameType());
    }

    public void setCommandsAllowedForAll(boolean allowed) {
        commandsAllowedForAll = allowed;
    }

    public void disconnectAll() {
        for(int i = 0; i < players.size(); ++i) {
            ((ServerPlayer)players.get(i)).connection.disconnect("Server closed");
        }

    }

    public void sendMessageWithFlag(Component message, boolean isChat) {
        server.setPosition(message);
        // Byte 1 when isChat, else 0. The message also goes to the server's own output.
        byte b0 = (byte)(isChat?1:0);
        sendPacketToAll(new ChatPacket(message, b0));
    }

    public void sendMessage(Component message) {
        sendMessageWithFlag(message, true);
    }

    public StatFile getPlayerStats(Player player) {
        UUID uuid = player.getUniqueID();
        // Stats are loaded once per UUID and cached until removePlayer drops them.
        StatFile stats = uuid == null?null:(StatFile)playerStats.get(uuid);
        if(stats == null) {
            File file = new File(server.getWorldServerForDimension(0).getSaveHandler().getWorldDirectory(), "stats");
            File file2 = new File(file, uuid.toString() + ".json");
            // migrate stats saved under the player's name to the UUID file
            if(!file2.exists()) {
                File file1 = new File(file, player.getName() + ".json");
                if(file1.exists() && file1.isFile()) {
                    file1.renameTo(file2);
                }
            }

            stats = new StatFile(server, file2);
            stats.load();
            playerStats.put(uuid, stats);
        }

        return stats;
    }

    public void setViewDistance(int viewDistance) {
        this.viewDistance = viewDistance;
        // The distance is stored even before the worlds exist. Null world slots are skipped.
        if(server.worlds != null) {
            WorldServer[] worlds;
            int length = (worlds = server.worlds).length;

            for(int i = 0; i < length; ++i) {
                WorldServer world = worlds[i];
                if(world != null) {
                    world.getPlayerChunkMap().setViewDistance(viewDistance);
                }
            }

        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public List getPlayers() {
        return players;
    }

    public ServerPlayer getPlayerByUuid(UUID uuid) {
        return (ServerPlayer)playersByUuid.get(uuid);
    }

    public boolean canJoinWhenFull(GameProfile gameProfile) {
        return false;
    }
}
