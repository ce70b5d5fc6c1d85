package net.minecraft.server;

import com.google.common.base.Charsets;
import com.google.common.collect.Lists;
import com.google.common.collect.Queues;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.GameProfileRepository;
import com.mojang.authlib.minecraft.MinecraftSessionService;
import com.mojang.authlib.yggdrasil.YggdrasilAuthenticationService;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.base64.Base64;

import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.Proxy;
import java.security.KeyPair;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import javax.imageio.ImageIO;

import net.minecraft.profiler.ISnooperInfo;
import net.minecraft.profiler.Profiler;
import net.minecraft.profiler.Snooper;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandHandler;
import net.minecraft.command.CommandResultType;
import net.minecraft.command.ICommandManager;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.Player;
import net.minecraft.entity.player.ServerPlayer;
import net.minecraft.interaction.PlayerManager;
import net.minecraft.interaction.PlayerProfileCache;
import net.minecraft.crash.CrashReport;
import net.minecraft.network.codec.NetworkManager;
import net.minecraft.network.codec.ProtocolVersion;
import net.minecraft.network.codec.ServerStatus;
import net.minecraft.network.codec.PlayerSummary;
import net.minecraft.network.packet.data.PacketLongPair;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Component;
import net.minecraft.resources.ITickable;
import net.minecraft.resources.MathHelper;
import net.minecraft.resources.ReportedException;
import net.minecraft.resources.TaskRunner;
import net.minecraft.resources.TextComponent;
import net.minecraft.resources.ThreadExecutor;
import net.minecraft.resources.Vec3;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.preset.DefaultWorld;
import net.minecraft.world.WorldListener;
import net.minecraft.world.WorldSaveException;
import net.minecraft.world.WorldServer;
import net.minecraft.world.SecondaryWorldServer;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.WorldType;
import net.minecraft.world.chunk.storage.RegionStorage;
import net.minecraft.i.mapcache.ISaveHandler;
import net.minecraft.i.mapcache.SaveHandler;
import net.minecraft.i.mapcache.WorldInfo;

import org.apache.commons.lang3.Validate;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class MinecraftServer implements Runnable, ICommandSender, ISnooperInfo, ThreadExecutor {

    static final Logger LOGGER = LogManager.getLogger();
    public static final File USER_CACHE_FILE = new File("usercache.json");
    /**
     * Holds the last server constructed or passed to setInstance, and getServer returns it.
     */
    private static MinecraftServer instance;
    private final ISaveHandler saveHandler;
    private final Snooper snooper;
    private final File anvilFile;
    private final List tickables;
    protected final ICommandManager commandManager;
    public final Profiler theProfiler;
    private final NetworkManager networkSystem;
    private final ServerStatus statusResponse;
    private final Random random;
    private int pendingIndex;
    public WorldServer[] worlds;
    PlayerManager playerList;
    private boolean running;
    private boolean stopping;
    private int tickCounter;
    protected final Proxy proxy;
    public String currentTask;
    public int percentDone;
    private boolean usesAuthentication;
    private boolean onlineMode;
    private boolean spawnAnimals;
    private boolean pvpAllowed;
    private boolean pvpEnabled;
    private String motd;
    private int buildLimit;
    private int recordedCount;
    public final long[] tickTimes;
    public long[][] tickTimesPerWorld;
    private KeyPair keyPair;
    private String serverOwner;
    private String folderName;
    private String worldName;
    private boolean demo;
    private boolean bonusChest;
    private boolean stopped;
    private String loginUser;
    private String loginPassword;
    private boolean autosave;
    private long lastOverloadTime;
    private String userMessage;
    private boolean snapshotRequested;
    private boolean demoActive;
    private final YggdrasilAuthenticationService authService;
    private final MinecraftSessionService sessionService;
    private long lastStatusUpdate;
    private final GameProfileRepository profileRepository;
    private final PlayerProfileCache playerDataManager;
    protected final Queue scheduledTasks;
    private Thread serverThread;
    private long lastTickTime;

    /**
     * Leaves the network system, command manager, save handler and anvil file null. hasAnvilFile
     * then reports false, and stopServer skips the network shutdown.
     */
    public MinecraftServer(Proxy proxy, File file) {
        this.snooper = new Snooper("server", this, getCurrentTimeMillis());
        this.tickables = Lists.newArrayList();
        this.theProfiler = new Profiler();
        this.statusResponse = new ServerStatus();
        this.random = new Random();
        this.pendingIndex = -1;
        this.running = true;
        this.motd = "";
        this.recordedCount = 0;
        // Ring buffer of 100 slots, written in tick.
        this.tickTimes = new long[100];
        this.loginUser = "";
        this.loginPassword = "";
        this.lastStatusUpdate = 0L;
        this.scheduledTasks = Queues.newArrayDeque();
        this.lastTickTime = getCurrentTimeMillis();
        this.proxy = proxy;
        MinecraftServer.instance = this;
        this.anvilFile = null;
        this.networkSystem = null;
        this.playerDataManager = new PlayerProfileCache(this, file);
        this.commandManager = null;
        this.saveHandler = null;
        this.authService = new YggdrasilAuthenticationService(proxy, UUID.randomUUID().toString());
        this.sessionService = this.authService.createMinecraftSessionService();
        this.profileRepository = this.authService.createProfileRepository();
    }

    public MinecraftServer(File file, Proxy proxy, File file1) {
        this.snooper = new Snooper("server", this, getCurrentTimeMillis());
        this.tickables = Lists.newArrayList();
        this.theProfiler = new Profiler();
        this.statusResponse = new ServerStatus();
        this.random = new Random();
        this.pendingIndex = -1;
        this.running = true;
        this.motd = "";
        this.recordedCount = 0;
        this.tickTimes = new long[100];
        this.loginUser = "";
        this.loginPassword = "";
        this.lastStatusUpdate = 0L;
        this.scheduledTasks = Queues.newArrayDeque();
        this.lastTickTime = getCurrentTimeMillis();
        this.proxy = proxy;
        MinecraftServer.instance = this;
        this.anvilFile = file;
        this.networkSystem = new NetworkManager(this);
        this.playerDataManager = new PlayerProfileCache(this, file1);
        this.commandManager = this.createCommandManager();
        this.saveHandler = new RegionStorage(file);
        this.authService = new YggdrasilAuthenticationService(proxy, UUID.randomUUID().toString());
        this.sessionService = this.authService.createMinecraftSessionService();
        this.profileRepository = this.authService.createProfileRepository();
    }

    /**
     * Called from the constructor, so an override runs before the subclass's own field
     * initializers and constructor body.
     */
    protected CommandHandler createCommandManager() {
        return new CommandHandler();
    }

    protected abstract boolean init();

    protected void convertMapIfNeeded(String s) {
        if (this.getSaveHandler().isConvertible(s)) {
            MinecraftServer.LOGGER.info("Converting map!");
            this.setUserMessage("menu.convertingLevel");
            this.getSaveHandler().convertMap(s, new ConversionProgressLogger(this));
        }
    }

    protected synchronized void setUserMessage(String s) {
        this.userMessage = s;
    }

    public synchronized String getUserMessage() {
        return this.userMessage;
    }

    protected void loadAllWorlds(String s, String s1, long i, WorldType worldtype, String s2) {
        this.convertMapIfNeeded(s);
        this.setUserMessage("menu.loadingLevel");
        // Index 0 is dimension 0, index 1 is dimension -1 and index 2 is dimension 1.
        // getWorldServerForDimension relies on this order, and tickTimesPerWorld is sized from the
        // array.
        this.worlds = new WorldServer[3];
        this.tickTimesPerWorld = new long[this.worlds.length][100];
        SaveHandler saveHandler = this.saveHandler.createWorldSaveHandler(s, true);

        // Runs before the world info is read and depends only on the world directory.
        this.loadWorldResources(this.getFolderName(), saveHandler);
        WorldInfo worldInfo = saveHandler.loadWorldInfo();
        WorldSettings worldsettings;

        // A null world info means a new world. With enableNetherOrDemo set,
        // DefaultWorld.defaultSettings replaces the seed, game type, world type and generator
        // options passed in. For an existing world only the name is replaced by s1.
        if (worldInfo == null) {
            if (this.enableNetherOrDemo()) {
                worldsettings = DefaultWorld.defaultSettings;
            } else {
                worldsettings = new WorldSettings(i, this.getGameType(), this.canGenerateStructures(), this.isHardcore(), worldtype);
                worldsettings.setGeneratorOptions(s2);
                if (this.bonusChest) {
                    worldsettings.enableBonusChest();
                }
            }
            worldInfo = new WorldInfo(worldsettings, s1);
        } else {
            worldInfo.setWorldName(s1);
            worldsettings = new WorldSettings(worldInfo);
        }

        for (int j = 0; j < this.worlds.length; ++j) {
            byte b0 = 0;

            if (j == 1) {
                b0 = -1;
            }

            if (j == 2) {
                b0 = 1;
            }

            // Only world 0 receives the WorldInfo and is initialized with the settings. The others
            // are SecondaryWorldServer instances built on worlds[0], so it has to be created first.
            if (j == 0) {
                if (this.enableNetherOrDemo()) {
                    this.worlds[j] = (WorldServer) new DefaultWorld(this, saveHandler, worldInfo, b0, this.theProfiler).initWorld();
                } else {
                    this.worlds[j] = (WorldServer) new app.proximity.SleepHandler(this, saveHandler, worldInfo, b0, this.theProfiler).initWorld();
                }

                this.worlds[j].initialize(worldsettings);
            } else {
                this.worlds[j] = (WorldServer) new SecondaryWorldServer(this, saveHandler, b0, this.worlds[0], this.theProfiler).initWorld();
            }

            this.worlds[j].addEventListener(new WorldListener(this, this.worlds[j]));
            // Outside single player, the configured game type overrides whatever each world
            // stored.
            if (!this.isSinglePlayer()) {
                this.worlds[j].getWorldInfo().setGameType(this.getGameType());
            }
        }

        // playerList must have been set through setPlayerList before this runs.
        this.playerList.setWorlds(this.worlds);
        this.setDifficultyForAllWorlds(this.getDifficulty());
        this.prepareStartRegion();
    }

    protected void prepareStartRegion() {
        byte b0 = 16;
        byte b1 = 4;
        int b2 = 192;
        int j = 0;

        this.setUserMessage("menu.generatingTerrain");
        byte b3 = 0;

        MinecraftServer.LOGGER.info("Preparing start region for level " + b3);
        WorldServer worldserver = this.worlds[b3];
        BlockPos blockpos = worldserver.getSpawnPoint();
        long i = getCurrentTimeMillis();

        // Covers -192..192 blocks around spawn in 16-block steps. That is 25 positions per axis
        // and 625 chunks, hence the divisor of the progress percentage. The loop stops early once
        // halt is called.
        for (int k = -b2; k <= b2 && this.isRunning(); k += b0) {
            for (int l = -b2; l <= b2 && this.isRunning(); l += b0) {
                long i1 = getCurrentTimeMillis();

                // Progress is reported at most once per second.
                if (i1 - i > 1000L) {
                    this.setTask("Preparing spawn area", j * 100 / 625);
                    i = i1;
                }

                ++j;
                // + binds tighter than >>, so the block offset is added before converting to a
                // chunk coordinate. Spawn x 100 with k -192 gives -92 >> 4 = -6.
                worldserver.chunkProvider.loadChunk(blockpos.getX() + k >> 4, blockpos.getZ() + l >> 4);
            }
        }

        this.clearTask();
    }

    protected void loadWorldResources(String s, SaveHandler saveHandler) {
        File file = new File(saveHandler.getWorldDirectory(), "resources.zip");

        if (file.isFile()) {
            this.setLogin("level://" + s + "/" + file.getName(), "");
        }

    }

    public abstract boolean isDemo();

    public abstract GameType getGameType();

    public abstract EnumDifficulty getDifficulty();

    public abstract boolean isHardcore();

    public abstract int getSpawnProtectionSize();

    public abstract boolean canGenerateStructures();

    public abstract boolean isAllowNether();

    protected void setTask(String s, int percentage) {
        this.currentTask = s;
        this.percentDone = percentage;
        MinecraftServer.LOGGER.info(s + ": " + percentage + "%");
    }

    protected void clearTask() {
        this.currentTask = null;
        this.percentDone = 0;
    }

    protected void saveAllChunks(boolean flag) {
        // Does nothing once stopped is set. flag true suppresses the per-world log line. A save
        // failure is only logged, and the remaining worlds are still saved.
        if (!this.stopped) {
            WorldServer[] aworldserver = this.worlds;
            int i = aworldserver.length;
            for (int j = 0; j < i; ++j) {
                WorldServer worldserver = aworldserver[j];

                if (worldserver != null) {
                    if (!flag) {
                        MinecraftServer.LOGGER.info("Saving chunks for level \'" + worldserver.getWorldInfo().getWorldName() + "\'/" + worldserver.provider.getDimensionName());
                    }

                    try {
                        worldserver.saveChunks(true, null);
                    } catch (WorldSaveException worldsaveexception) {
                        MinecraftServer.LOGGER.warn(worldsaveexception.getMessage());
                    }
                }
            }

        }
    }

    public void stopServer() {
        // Runs the network shutdown first, then saves and disconnects players, then saves and
        // closes the worlds. The whole method is skipped once stopped is set.
        if (!this.stopped) {
            MinecraftServer.LOGGER.info("Stopping server");
            if (this.getNetworkSystem() != null) {
                this.getNetworkSystem().shutdownNetwork();
            }

            if (this.playerList != null) {
                MinecraftServer.LOGGER.info("Saving players");
                this.playerList.saveAllPlayers();
                this.playerList.disconnectAll();
            }

            if (this.worlds != null) {
                MinecraftServer.LOGGER.info("Saving worlds");
                this.saveAllChunks(false);

                for (int i = 0; i < this.worlds.length; ++i) {
                    this.worlds[i].close();
                }
            }

            if (this.snooper.isSnooperRunning()) {
                this.snooper.stopSnooper();
            }

        }
    }

    public boolean isRunning() {
        return this.running;
    }

    public void halt() {
        this.running = false;
    }

    protected void setInstance() {
        MinecraftServer.instance = this;
    }

    @Override
    public void run() {
        try {
            if (this.init()) {
                this.lastTickTime = getCurrentTimeMillis();
                long i = 0L;

                this.statusResponse.setDescription(new TextComponent(this.motd));
                this.statusResponse.setVersion(new ProtocolVersion("1.8.8", 47));
                this.loadServerIcon(this.statusResponse);

                while (this.running) {
                    long j = getCurrentTimeMillis();
                    long k = j - this.lastTickTime;

                    // A gap over 2 s is clamped to 2000 ms only when a warning is also due, at
                    // most once per 15 s of tick time. The logged skip count is the gap in 50 ms
                    // ticks, so 3000 ms behind reports 60. Within 15 s of the last warning the
                    // full gap goes into the backlog unclamped.
                    if (k > 2000L && this.lastTickTime - this.lastOverloadTime >= 15000L) {
                        MinecraftServer.LOGGER.warn("Can\'t keep up! Did the system time change, or is the server overloaded? Running {}ms behind, skipping {} tick(s)", new Object[] { Long.valueOf(k), Long.valueOf(k / 50L)});
                        k = 2000L;
                        this.lastOverloadTime = this.lastTickTime;
                    }

                    // Clamping to zero stops a backward clock jump from making the backlog
                    // negative, which would lengthen the sleep below.
                    if (k < 0L) {
                        MinecraftServer.LOGGER.warn("Time ran backwards! Did the system time change?");
                        k = 0L;
                    }

                    // i is the unticked backlog in milliseconds. The strict "> 50" below can leave
                    // a full 50 ms in it, so a backlog of 120 ms runs two ticks and keeps 20.
                    i += k;
                    this.lastTickTime = j;
                    // While paused the server ticks once per loop and drops the backlog. Unpausing
                    // then does not cause a burst of catch-up ticks.
                    if (this.worlds[0].isGamePaused()) {
                        this.tick();
                        i = 0L;
                    } else {
                        // Catch up on elapsed time in 50 ms ticks
                        while (i > 50L) {
                            i -= 50L;
                            this.tick();
                        }
                    }

                    // Sleeps out the rest of the 50 ms slot, never less than 1 ms. A remaining
                    // backlog of 20 sleeps 30 ms.
                    Thread.sleep(Math.max(1L, 50L - i));
                    // Becomes true after the first pass of the loop and is never reset here.
                    this.autosave = true;
                }
            } else {
                // When init returns false, onCrashReport gets null and no report is saved. The
                // finally block still stops the server.
                this.onCrashReport((CrashReport) null);
            }
        } catch (Throwable throwable) {
            MinecraftServer.LOGGER.error("Encountered an unexpected exception", throwable);
            CrashReport crashreport = null;

            // A ReportedException already carries a report built where the failure happened, such
            // as the world details from tickChildren. That report is kept, and only server info is
            // added to it.
            if (throwable instanceof ReportedException) {
                crashreport = this.addServerInfoToCrash(((ReportedException) throwable).getCrashReport());
            } else {
                crashreport = this.addServerInfoToCrash(new CrashReport("Exception in server tick loop", throwable));
            }

            File file1 = new File(new File(this.getDataDirectory(), "crash-reports"), "crash-" + (new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss")).format(new Date()) + "-server.txt");

            if (crashreport.saveToFile(file1)) {
                MinecraftServer.LOGGER.error("This crash report has been saved to: " + file1.getAbsolutePath());
            } else {
                MinecraftServer.LOGGER.error("We were unable to save this crash report to disk.");
            }

            this.onCrashReport(crashreport);
        } finally {
            // stopping is set before stopServer so that addScheduledTask runs tasks inline from
            // then on. Queued tasks would never run, because no further tick drains the queue.
            // finishStop runs even if stopping throws.
            try {
                this.stopping = true;
                this.stopServer();
            } catch (Throwable throwable1) {
                MinecraftServer.LOGGER.error("Exception stopping the server", throwable1);
            } finally {
                this.finishStop();
            }

        }

    }

    private void loadServerIcon(ServerStatus serverstatus) {
        File file = this.getFile("server-icon.png");
        BufferedImage bufferedimage;
        ByteBuf bytebuf;

        // The icon must be exactly 64 by 64 pixels and is re-encoded as PNG, then sent as a base64
        // data URI. Any failure is logged and leaves the favicon as it was. The raw buffer is
        // released in every case.
        if (file.isFile()) {
            bytebuf = Unpooled.buffer();

            try {
                bufferedimage = ImageIO.read(file);
                Validate.validState(bufferedimage.getWidth() == 64, "Must be 64 pixels wide");
                Validate.validState(bufferedimage.getHeight() == 64, "Must be 64 pixels high");
                ImageIO.write(bufferedimage, "PNG", new ByteBufOutputStream(bytebuf));
                ByteBuf bytebuf1 = Base64.encode(bytebuf);

                serverstatus.setFavicon("data:image/png;base64," + bytebuf1.toString(Charsets.UTF_8));
            } catch (Exception exception) {
                MinecraftServer.LOGGER.error("Couldn\'t load server icon", exception);
            } finally {
                bytebuf.release();
            }
        }

    }

    public File getDataDirectory() {
        return new File(".");
    }

    protected void onCrashReport(CrashReport crashreport) {}

    protected void finishStop() {}

    public void tick() {
        long i = System.nanoTime();

        ++this.tickCounter;
        // Profiling is switched on before the root section opens, so the requested snapshot covers
        // the whole tick.
        if (this.snapshotRequested) {
            this.snapshotRequested = false;
            this.theProfiler.profilingEnabled = true;
            this.theProfiler.startProfiling();
        }

        this.theProfiler.startSection("root");
        this.tickChildren();
        // lastStatusUpdate is compared with System.nanoTime, so 5000000000 means 5 s between
        // refreshes of the player count and sample.
        if (i - this.lastStatusUpdate >= 5000000000L) {
            this.lastStatusUpdate = i;
            this.statusResponse.setPlayers(new PlayerSummary(this.getMaxPlayers(), this.getCurrentPlayerCount()));
            // The sample holds at most 12 profiles, taken as a contiguous run from a random start
            // and then shuffled. With 20 players the start is drawn between 0 and 8, and players
            // start..start+11 are listed.
            GameProfile[] agameprofile = new GameProfile[Math.min(this.getCurrentPlayerCount(), 12)];
            int j = MathHelper.getRandomIntegerInRange(this.random, 0, this.getCurrentPlayerCount() - agameprofile.length);

            for (int k = 0; k < agameprofile.length; ++k) {
                agameprofile[k] = ((ServerPlayer) this.playerList.getPlayers().get(j + k)).getGameProfile();
            }

            Collections.shuffle(Arrays.asList(agameprofile));
            this.statusResponse.getPlayers().setSample(agameprofile);
        }

        // Every 900 ticks, 45 s at 50 ms per tick, players and chunks are saved without the
        // per-world log lines.
        if (this.tickCounter % 900 == 0) {
            this.theProfiler.startSection("save");
            this.playerList.saveAllPlayers();
            this.saveAllChunks(true);
            this.theProfiler.endSection();
        }

        this.theProfiler.startSection("tallying");
        // tickTimes is a ring of the last 100 tick durations in nanoseconds, indexed by
        // tickCounter modulo 100.
        this.tickTimes[this.tickCounter % 100] = System.nanoTime() - i;
        this.theProfiler.endSection();
        this.theProfiler.startSection("snooper");
        // The snooper starts only after the first 100 ticks. It records a snapshot every 6000
        // ticks, 5 minutes at 50 ms per tick.
        if (!this.snooper.isSnooperRunning() && this.tickCounter > 100) {
            this.snooper.startSnooper();
        }

        if (this.tickCounter % 6000 == 0) {
            this.snooper.addSnapshot();
        }

        this.theProfiler.endSection();
        // Closes the "snooper" section, then "root".
        this.theProfiler.endSection();
    }

    public void tickChildren() {
        this.theProfiler.startSection("jobs");

        // The queue is drained under its own lock, in the order tasks were added. Other threads
        // calling addScheduledTask wait until every pending task has run.
        synchronized (this.scheduledTasks) {
            while (!this.scheduledTasks.isEmpty()) {
                TaskRunner.runTask((FutureTask) this.scheduledTasks.poll(), MinecraftServer.LOGGER);
            }
        }

        this.theProfiler.endStartSection("levels");

        for (int j = 0; j < this.worlds.length; ++j) {
            long k = System.nanoTime();

            // World 0 is always ticked, and the others only when shouldTickWorld allows. Their
            // slot in tickTimesPerWorld is written either way.
            if (j == 0 || this.shouldTickWorld()) {
                WorldServer worldserver = this.worlds[j];

                this.theProfiler.startSection(worldserver.getWorldInfo().getWorldName());
                // Time is sent to the players of each dimension every 20 ticks, once per second at
                // 50 ms per tick.
                if (this.tickCounter % 20 == 0) {
                    this.theProfiler.startSection("timeSync");
                    this.playerList.sendPacketToDimension(new PacketLongPair(worldserver.getTotalWorldTime(), worldserver.getWorldTime(), worldserver.getGameRules().getBoolean("doDaylightCycle")), worldserver.provider.getDimensionId());
                    this.theProfiler.endSection();
                }

                this.theProfiler.startSection("tick");
                CrashReport crashreport;

                // Failures are wrapped in a ReportedException carrying the world's crash details,
                // which run turns into the saved crash report.
                try {
                    worldserver.tick();
                } catch (Throwable throwable) {
                    crashreport = CrashReport.makeCrashReport(throwable, "Exception ticking world");
                    worldserver.addCrashInfo(crashreport);
                    throw new ReportedException(crashreport);
                }

                try {
                    worldserver.updateEntities();
                } catch (Throwable throwable1) {
                    crashreport = CrashReport.makeCrashReport(throwable1, "Exception ticking world entities");
                    worldserver.addCrashInfo(crashreport);
                    throw new ReportedException(crashreport);
                }

                this.theProfiler.endSection();
                this.theProfiler.startSection("tracker");
                worldserver.getEntityTracker().updateTrackedEntities();
                this.theProfiler.endSection();
                this.theProfiler.endSection();
            }

            // Indexed by world and by tickCounter modulo 100, the same ring scheme as tickTimes.
            this.tickTimesPerWorld[j][this.tickCounter % 100] = System.nanoTime() - k;
        }

        this.theProfiler.endStartSection("connection");
        this.getNetworkSystem().processPackets();
        this.theProfiler.endStartSection("players");
        this.playerList.tickPlayers();
        this.theProfiler.endStartSection("tickables");

        // size is re-read on every pass, so tickables appended during an update also run in this
        // tick.
        for (int l = 0; l < this.tickables.size(); ++l) {
            ((ITickable) this.tickables.get(l)).update();
        }

        this.theProfiler.endSection();
    }

    public boolean shouldTickWorld() {
        return true;
    }

    public void startServerThread() {
        this.serverThread = new Thread(this, "Server thread");
        this.serverThread.start();
    }

    public File getFile(String s) {
        return new File(this.getDataDirectory(), s);
    }

    public void logWarning(String s) {
        MinecraftServer.LOGGER.warn(s);
    }

    public WorldServer getWorldServerForDimension(int dimension) {
        // Dimension -1 maps to index 1 and dimension 1 to index 2. Every other id falls back to
        // world 0.
        return dimension == -1 ? this.worlds[1] : (dimension == 1 ? this.worlds[2] : this.worlds[0]);
    }

    public String getVersion() {
        return "1.8.8";
    }

    public int getCurrentPlayerCount() {
        return this.playerList.getCurrentPlayerCount();
    }

    public int getMaxPlayers() {
        return this.playerList.getMaxPlayers();
    }

    public String[] getOnlinePlayerNames() {
        return this.playerList.getPlayerNameArray();
    }

    public GameProfile[] getPlayerProfiles() {
        return this.playerList.getPlayerProfiles();
    }

    public String getServerModName() {
        return "vanilla";
    }

    public CrashReport addServerInfoToCrash(CrashReport crashreport) {
        crashreport.getCategory().addDetail("Profiler Position", new OptionalStatusCallable(this));
        if (this.playerList != null) {
            crashreport.getCategory().addDetail("Player Count", new SystemInfoCallable(this));
        }

        return crashreport;
    }

    public List getTabCompletions(ICommandSender icommandsender, String s, BlockPos blockpos) {
        List arraylist = Lists.newArrayList();

        // A leading slash selects command completion. The slash is put back on results only while
        // the command name itself is being completed, that is, before the first space.
        if (s.startsWith("/")) {
            s = s.substring(1);
            boolean flag = !s.contains(" ");
            List list = this.commandManager.getTabCompletions(icommandsender, s, blockpos);

            if (list != null) {
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    String s1 = (String) iterator.next();

                    if (flag) {
                        arraylist.add("/" + s1);
                    } else {
                        arraylist.add(s1);
                    }
                }
            }

            return arraylist;
        } else {
            // Limit -1 keeps a trailing empty token, so after a trailing space the word being
            // completed is empty rather than the previous word.
            String[] astring = s.split(" ", -1);
            String s2 = astring[astring.length - 1];
            String[] astring1 = this.playerList.getPlayerNameArray();
            int i = astring1.length;

            for (int j = 0; j < i; ++j) {
                String s3 = astring1[j];

                if (CommandBase.doesStringStartWith(s2, s3)) {
                    arraylist.add(s3);
                }
            }

            return arraylist;
        }
    }

    public static MinecraftServer getServer() {
        return MinecraftServer.instance;
    }

    public boolean hasAnvilFile() {
        return this.anvilFile != null;
    }

    @Override
    public String getName() {
        return "Server";
    }

    @Override
    public void setPosition(Component ichatcomponent) {
        MinecraftServer.LOGGER.info(ichatcomponent.getUnformattedText());
    }

    @Override
    public boolean canUseCommand(int permLevel, String s) {
        return true;
    }

    public ICommandManager getCommandManager() {
        return this.commandManager;
    }

    public KeyPair getKeyPair() {
        return this.keyPair;
    }

    public String getServerOwner() {
        return this.serverOwner;
    }

    public void setServerOwner(String s) {
        this.serverOwner = s;
    }

    /**
     * Any non-null owner marks single player, which changes how loadAllWorlds and
     * setDifficultyForAllWorlds treat game type and spawning.
     */
    public boolean isSinglePlayer() {
        return this.serverOwner != null;
    }

    public String getFolderName() {
        return this.folderName;
    }

    public void setFolderName(String s) {
        this.folderName = s;
    }

    public void setWorldName(String s) {
        this.worldName = s;
    }

    public String getWorldName() {
        return this.worldName;
    }

    public void setKeyPair(KeyPair keypair) {
        this.keyPair = keypair;
    }

    /**
     * Hardcore worlds are forced to HARD with both spawn types allowed. In single player, monsters
     * spawn unless the difficulty is PEACEFUL. Otherwise both flags come from shouldSpawnMonsters
     * and onlineMode.
     */
    public void setDifficultyForAllWorlds(EnumDifficulty enumdifficulty) {
        for (int i = 0; i < this.worlds.length; ++i) {
            World world = this.worlds[i];

            if (world != null) {
                if (world.getWorldInfo().isHardcore()) {
                    world.getWorldInfo().setDifficulty(EnumDifficulty.HARD);
                    world.setAllowedSpawnTypes(true, true);
                } else if (this.isSinglePlayer()) {
                    world.getWorldInfo().setDifficulty(enumdifficulty);
                    world.setAllowedSpawnTypes(world.getDifficulty() != EnumDifficulty.PEACEFUL, true);
                } else {
                    world.getWorldInfo().setDifficulty(enumdifficulty);
                    world.setAllowedSpawnTypes(this.shouldSpawnMonsters(), this.onlineMode);
                }
            }
        }

    }

    protected boolean shouldSpawnMonsters() {
        return true;
    }

    public boolean enableNetherOrDemo() {
        return this.demo;
    }

    public void setDemo(boolean flag) {
        this.demo = flag;
    }

    public void setBonusChest(boolean flag) {
        this.bonusChest = flag;
    }

    public ISaveHandler getSaveHandler() {
        return this.saveHandler;
    }

    public void sessionServiceMinecraft() {
        // stopped is set first so that later saveAllChunks and stopServer calls do nothing. The
        // worlds are closed before the session lock is taken from world 0's provider, and halt
        // then ends the run loop.
        this.stopped = true;
        this.getSaveHandler().flush();

        for (int i = 0; i < this.worlds.length; ++i) {
            WorldServer worldserver = this.worlds[i];

            if (worldserver != null) {
                worldserver.close();
            }
        }

        this.getSaveHandler().setSessionLock(this.worlds[0].getSaveHandler().getWorldDirectory().getName());
        this.halt();
    }

    public String getLoginUser() {
        return this.loginUser;
    }

    public String getLoginPassword() {
        return this.loginPassword;
    }

    public void setLogin(String s, String s1) {
        this.loginUser = s;
        this.loginPassword = s1;
    }

    @Override
    public void addServerStatsToSnooper(Snooper snooper) {
        snooper.addStat("whitelist_enabled", Boolean.valueOf(false));
        snooper.addStat("whitelist_count", Integer.valueOf(0));
        if (this.playerList != null) {
            snooper.addStat("players_current", Integer.valueOf(this.getCurrentPlayerCount()));
            snooper.addStat("players_max", Integer.valueOf(this.getMaxPlayers()));
            snooper.addStat("players_seen", Integer.valueOf(this.playerList.getSavedPlayerNames().length));
        }

        snooper.addStat("uses_auth", Boolean.valueOf(this.usesAuthentication));
        snooper.addStat("gui_state", this.isGuiEnabled() ? "enabled" : "disabled");
        snooper.addStat("run_time", Long.valueOf((getCurrentTimeMillis() - snooper.getStartTime()) / 60L * 1000L));
        // tickTimes holds nanoseconds, so multiplying by 1e-6 gives milliseconds, truncated by the
        // int cast.
        snooper.addStat("avg_tick_ms", Integer.valueOf((int) (MathHelper.getAverage(this.tickTimes) * 1.0E-6D)));
        int i = 0;

        // Only non-null worlds are reported, numbered consecutively, and their count goes into
        // "worlds".
        if (this.worlds != null) {
            for (int j = 0; j < this.worlds.length; ++j) {
                if (this.worlds[j] != null) {
                    WorldServer worldserver = this.worlds[j];
                    WorldInfo worldinfo = worldserver.getWorldInfo();

                    snooper.addStat("world[" + i + "][dimension]", Integer.valueOf(worldserver.provider.getDimensionId()));
                    snooper.addStat("world[" + i + "][mode]", worldinfo.getGameType());
                    snooper.addStat("world[" + i + "][difficulty]", worldserver.getDifficulty());
                    snooper.addStat("world[" + i + "][hardcore]", Boolean.valueOf(worldinfo.isHardcore()));
                    snooper.addStat("world[" + i + "][generator_name]", worldinfo.getTerrainType().getWorldTypeName());
                    snooper.addStat("world[" + i + "][generator_version]", Integer.valueOf(worldinfo.getTerrainType().getVersion()));
                    snooper.addStat("world[" + i + "][height]", Integer.valueOf(this.buildLimit));
                    snooper.addStat("world[" + i + "][chunks_loaded]", Integer.valueOf(worldserver.getChunkProvider().getLoadedChunkCount()));
                    ++i;
                }
            }
        }

        snooper.addStat("worlds", Integer.valueOf(i));
    }

    @Override
    public void addServerTypeToSnooper(Snooper snooper) {
        snooper.addInfo("singleplayer", Boolean.valueOf(this.isSinglePlayer()));
        snooper.addInfo("server_brand", this.getServerModName());
        snooper.addInfo("gui_supported", GraphicsEnvironment.isHeadless() ? "headless" : "supported");
        snooper.addInfo("dedicated", Boolean.valueOf(this.isDedicatedServer()));
    }

    @Override
    public boolean isSnooperEnabled() {
        return true;
    }

    public abstract boolean isDedicatedServer();

    public boolean isUsingAuthentication() {
        return this.usesAuthentication;
    }

    public void setUsesAuthentication(boolean flag) {
        this.usesAuthentication = flag;
    }

    public boolean isSpawnAnimals() {
        return this.onlineMode;
    }

    public void setOnlineMode(boolean flag) {
        this.onlineMode = flag;
    }

    public boolean isSpawnNpcs() {
        return this.spawnAnimals;
    }

    public abstract boolean isDedicatedServerExtra();

    public void setSpawnAnimals(boolean flag) {
        this.spawnAnimals = flag;
    }

    public boolean isPvpEnabled() {
        return this.pvpAllowed;
    }

    public void setPvpAllowed(boolean flag) {
        this.pvpAllowed = flag;
    }

    public boolean isPvpEnabledCheck() {
        return this.pvpEnabled;
    }

    public void setPvpEnabled(boolean flag) {
        this.pvpEnabled = flag;
    }

    public abstract boolean isFlatWorld();

    public String getWorldNameCheck() {
        return this.motd;
    }

    public void setMotd(String s) {
        this.motd = s;
    }

    public int getBuildLimitCheck() {
        return this.buildLimit;
    }

    public void setBuildLimit(int i) {
        this.buildLimit = i;
    }

    public boolean isSnooperActive() {
        return this.stopping;
    }

    public PlayerManager getPlayerList() {
        return this.playerList;
    }

    public void setPlayerList(PlayerManager playerList) {
        this.playerList = playerList;
    }

    public void setGameType(GameType gameType) {
        for (int i = 0; i < this.worlds.length; ++i) {
            getServer().worlds[i].getWorldInfo().setGameType(gameType);
        }

    }

    public NetworkManager getNetworkSystem() {
        return this.networkSystem;
    }

    public boolean isAutosave() {
        return this.autosave;
    }

    public boolean isGuiEnabled() {
        return false;
    }

    public abstract String getServerDescription(GameType gameType, boolean flag);

    public int getTickCount() {
        return this.tickCounter;
    }

    public void requestSnapshot() {
        this.snapshotRequested = true;
    }

    public Snooper getSnooper() {
        return this.snooper;
    }

    @Override
    public BlockPos getBlockPosition() {
        return BlockPos.ORIGIN;
    }

    @Override
    public Vec3 getWorld() {
        return new Vec3(0.0D, 0.0D, 0.0D);
    }

    @Override
    public World getProfiler() {
        return this.worlds[0];
    }

    @Override
    public Entity getCommandOutput() {
        return null;
    }

    public int getMaxBuildHeight() {
        return 16;
    }

    public boolean isBlockProtected(World world, BlockPos blockpos, Player player) {
        return false;
    }

    public boolean isDemoActive() {
        return this.demoActive;
    }

    public Proxy getProxy() {
        return this.proxy;
    }

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public int getRecordedCount() {
        return this.recordedCount;
    }

    public void setRecordedCount(int i) {
        this.recordedCount = i;
    }

    @Override
    public Component getPosition() {
        return new TextComponent(this.getName());
    }

    public boolean isCommandBlockAllowed() {
        return true;
    }

    public MinecraftSessionService getSessionService() {
        return this.sessionService;
    }

    public GameProfileRepository getProfileRepository() {
        return this.profileRepository;
    }

    public PlayerProfileCache getPlayerDataManager() {
        return this.playerDataManager;
    }

    public ServerStatus getStatusResponse() {
        return this.statusResponse;
    }

    public void resetLastTime() {
        this.lastStatusUpdate = 0L;
    }

    /**
     * Returns the first match in world order 0, 1, 2, or null when no world has the entity.
     */
    public Entity getEntityByUuid(UUID uuid) {
        WorldServer[] aworldserver = this.worlds;
        int i = aworldserver.length;

        for (int j = 0; j < i; ++j) {
            WorldServer worldserver = aworldserver[j];

            if (worldserver != null) {
                Entity entity = worldserver.getEntityByUuid(uuid);

                if (entity != null) {
                    return entity;
                }
            }
        }

        return null;
    }

    @Override
    public boolean sendsFeedback() {
        return getServer().worlds[0].getGameRules().getBoolean("sendCommandFeedback");
    }

    @Override
    public void setCommandStat(CommandResultType commandstats_commandresulttype, int i) {}

    public int getMaxWorldSize() {
        return 29999984;
    }

    public ListenableFuture addScheduledTask(Callable callable) {
        Validate.notNull(callable);
        // Off the server thread, and before stopping is set, the task is queued for the next
        // tickChildren. On the server thread, or once stopping is set, it runs at once. An
        // exception from it is returned as a failed future rather than thrown.
        if (!this.isCallingFromServerThread() && !this.isSnooperActive()) {
            ListenableFutureTask listenablefuturetask = ListenableFutureTask.create(callable);

            synchronized (this.scheduledTasks) {
                this.scheduledTasks.add(listenablefuturetask);
                return listenablefuturetask;
            }
        } else {
            try {
                return Futures.immediateFuture(callable.call());
            } catch (Exception exception) {
                return Futures.immediateFailedCheckedFuture(exception);
            }
        }
    }

    @Override
    public ListenableFuture addScheduledTask(Runnable runnable) {
        Validate.notNull(runnable);
        // The returned future completes with null.
        return this.addScheduledTask(Executors.callable(runnable));
    }

    @Override
    public boolean isCallingFromServerThread() {
        // False before startServerThread, since serverThread is still null.
        return Thread.currentThread() == this.serverThread;
    }

    public int getBuildLimitValue() {
        return 256;
    }

}
