// Stand-in for the game client itself (the host of the mod): the local player, its world, settings, font and open screen; only the members the first commit calls.
package net.minecraft.client;

import java.io.File;
import java.net.Proxy;
import java.util.Collections;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftSessionService;
import com.mojang.authlib.properties.PropertyMap;
import com.mojang.authlib.yggdrasil.YggdrasilAuthenticationService;

import org.lwjgl.Sys;

import net.minecraft.client.chat.BaseScreen;
import net.minecraft.client.chat.InGameHud;
import net.minecraft.client.chat.ScaledResolution;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.glstate.ChunkRenderContext;
import net.minecraft.client.glstate.texture.TextureManager;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.interaction.InteractionManager;
import net.minecraft.client.gui.achievement.AchievementPopup;
import net.minecraft.client.network.ClientConnection;
import net.minecraft.client.particle.ParticleReport;
import net.minecraft.client.renderer.entity.ItemModelManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.BlockModelShapes;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.resources.DefaultResourcePack;
import net.minecraft.client.resources.SkinManager;
import net.minecraft.client.resources.PackResourceManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.sound.SoundManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.profiler.Profiler;
import net.minecraft.resources.HitResult;
import net.minecraft.world.World;

public class Minecraft {
	private static Minecraft instance;
	/** Frames drawn in the last whole second. */
	public static int debugFPS;

	public final File mcDataDir;
	public int displayWidth;
	public int displayHeight;
	public GameSettings gameSettings = new GameSettings();
	public FontRenderer fontRenderer;
	public World world;
	public EntityPlayerSP player;
	public BaseScreen currentScreen;
	/** What the crosshair points at, or null. */
	public HitResult objectMouseOver;
	/** Flags of the running game that modules switch; Regen clears its flag when disabled. */
	public final GameState gameState = new GameState();
	private final PackResourceManager resourceManager = new PackResourceManager();
	private final SoundManager soundHandler = new SoundManager();
	/** The world's render chunks. */
	public final ChunkRenderContext renderGlobal = new ChunkRenderContext(this);
	private final TextureManager textureManager = new TextureManager();
	/** The particles shown: the world's spawned particles reach them, the game's tick ticks them and its frame draws them. */
	public final ParticleReport effectRenderer = new ParticleReport();
	private final ItemModelManager renderItem = new ItemModelManager();
	private final RenderManager renderManager = new RenderManager(this.renderItem);
	private final net.minecraft.client.renderer.BlockRendererDispatcher blockRendererDispatcher = new net.minecraft.client.renderer.BlockRendererDispatcher();
	/** The signed-in player: without the sign-in servers, an offline profile with no properties. */
	private final Session session = new Session(new GameProfile(UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes()), "Player"));
	private final PropertyMap profileProperties = new PropertyMap();
	private final MinecraftSessionService sessionService = new YggdrasilAuthenticationService(Proxy.NO_PROXY, "").createMinecraftSessionService();
	private SkinManager skinManager;
	/** Work handed to the game's thread, run by its next tick. */
	private final Thread gameThread = Thread.currentThread();
	public final Queue<Runnable> scheduledTasks = new ConcurrentLinkedQueue<Runnable>();
	/** The client's block and entity interaction (the first commit's InteractionManager); the start makes it with the player's connection. */
	public InteractionManager playerController;
	/** The achievement popup at the top right. */
	public final AchievementPopup guiAchievement;
	private final BlockModelShapes blockTextures = new BlockModelShapes();
	public final Profiler mcProfiler = new Profiler();
	public final EntityRenderer entityRenderer = new EntityRenderer(this);
	/** A demo world: the HUD counts down its time. */
	public boolean demo;
	/** The in-game HUD, drawn over each frame. */
	public final InGameHud hud;

	public Minecraft(File mcDataDir, int displayWidth, int displayHeight) {
		this.mcDataDir = mcDataDir;
		this.displayWidth = displayWidth;
		this.displayHeight = displayHeight;
		instance = this;
		this.fontRenderer = new FontRenderer();
		this.guiAchievement = new AchievementPopup(this);
		this.hud = new InGameHud(this);
		this.resourceManager.setResourcePacks(Collections.singletonList(new DefaultResourcePack()));
	}

	public static Minecraft getMinecraft() {
		return instance;
	}

	/** False while the HUD is hidden (F1). */
	public static boolean isGuiEnabled() {
		return instance == null || !instance.gameSettings.hideGUI;
	}

	public static int getDebugFPS() {
		return debugFPS;
	}

	public static long getSystemTime() {
		return Sys.getTime() * 1000L / Sys.getTimerResolution();
	}

	public PackResourceManager getResourceManager() {
		return this.resourceManager;
	}

	public SoundManager getSoundHandler() {
		return this.soundHandler;
	}

	public Session getSession() {
		return this.session;
	}

	public PropertyMap getProfileProperties() {
		return this.profileProperties;
	}

	public MinecraftSessionService getSessionService() {
		return this.sessionService;
	}

	/** The skins, cached in assets/skins of the data folder. */
	public SkinManager getSkinManager() {
		if (this.skinManager == null) {
			this.skinManager = new SkinManager(this.textureManager, new File(this.mcDataDir, "assets/skins"), this.sessionService);
		}
		return this.skinManager;
	}

	/** Whether the caller runs on the game's own thread (the one with the GL context), where chunk layers may be uploaded at once; the first commit names it so. */
	public boolean isVboEnabled() {
		return Thread.currentThread() == this.gameThread;
	}

	public void scheduleTask(Runnable task) {
		this.scheduledTasks.add(task);
	}

	public RenderManager getRenderManager() {
		return this.renderManager;
	}

	public net.minecraft.client.renderer.BlockRendererDispatcher getBlockRendererDispatcher() {
		return this.blockRendererDispatcher;
	}

	public ItemModelManager getRenderItem() {
		return this.renderItem;
	}

	public TextureManager getTextureManager() {
		return this.textureManager;
	}

	/** The connection to the server: the local player's send queue. */
	public ClientConnection getNetHandler() {
		return this.player.sendQueue;
	}

	public Entity getRenderViewEntity() {
		return this.player;
	}

	/** Opens a screen (null closes the open one), sized to the scaled window. */
	public void displayGuiScreen(BaseScreen screen) {
		if (this.currentScreen != null) {
			this.currentScreen.onGuiClosed();
		}
		this.currentScreen = screen;
		// A screen takes the keys: the bindings let go, and take the held keys back when it closes.
		for (KeyBinding binding : this.gameSettings.keyBindings) {
			binding.pressed = screen == null && binding.held;
		}
		if (screen != null) {
			ScaledResolution resolution = new ScaledResolution(this);
			screen.setWorldAndResolution(this, resolution.getScaledWidth(), resolution.getScaledHeight());
		}
	}

	/** Gives input back to the game: no screen stays open. */
	public void setIngameFocus() {
		this.currentScreen = null;
	}

	public BlockModelShapes getBlockTextures() {
		return this.blockTextures;
	}

	public boolean isDemo() {
		return this.demo;
	}

	/** The launcher's world is the client's own (single player). */
	public boolean isIntegratedServerRunning() {
		return this.world != null;
	}
}
