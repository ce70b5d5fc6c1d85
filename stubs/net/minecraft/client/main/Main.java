// Stand-in for the game's start and main loop: a short launcher that does the game's part for the mod. It opens the window, creates the stand-in game with a local player on ground in a world, calls ClientMain.init(), then reads one command a line from standard input.
package net.minecraft.client.main;

import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

import com.mojang.authlib.GameProfile;

import app.client.ClientMain;
import app.proximity.FrameProfiler;
import app.proximity.PerformanceOptionsScreen;
import app.proximity.ProximityManager;
import app.proximity.QualityOptionsScreen;
import app.client.feature.Module;
import app.client.feature.ModuleManager;
import app.modules.player.Reach;
import app.state.impl.TargetPhaseState;
import app.state.impl.FloatState;
import app.world.ContainerClicker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.chat.ChatInputScreen;
import net.minecraft.client.chat.IconTexture;
import net.minecraft.client.chat.SleepChatScreen;
import net.minecraft.client.chat.VideoSettingsScreen;
import net.minecraft.client.chat.WorldSelectionScreen;
import net.minecraft.i.mapcache.SaveInfo;
import net.minecraft.i.mapcache.WorldInfo;
import net.minecraft.client.chat.ScaledResolution;
import net.minecraft.client.glstate.CameraView;
import net.minecraft.client.gui.achievement.StatsScreen;
import net.minecraft.client.interaction.InteractionManager;
import net.minecraft.client.chat.IIIIIlIlIIIllll.lllIlIIIIIIIIIl;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.client.network.ServerList;
import net.minecraft.client.network.ServerListEntry;
import net.minecraft.client.network.ServerPinger;
import net.minecraft.client.interaction.ServerAddress;
import net.minecraft.client.interaction.ServerData;
import net.minecraft.client.radial.RadialMenu;
import net.minecraft.client.resources.LanguageManager;
import net.minecraft.client.resources.MetadataSerializer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.monster.Blaze;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.Player;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S08PacketPlayerPosLook;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Component;
import net.minecraft.resources.EnumParticleTypes;
import net.minecraft.resources.Facing;
import net.minecraft.resources.HitResult;
import net.minecraft.resources.Vec3;
import net.minecraft.resources.Timer;
import net.minecraft.world.GameType;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.network.codec.Connection;
import net.minecraft.network.codec.ConnectionStates;
import net.minecraft.network.response.record.RecordPacket;
import net.minecraft.server.login.LoginStartPacket;
import net.minecraft.resources.ChatFormatting;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.WorldType;
import net.minecraft.world.World;
import net.minecraft.village.pieces.FortressStructure;
import net.minecraft.village.pieces.MapGenStructure;
import net.minecraft.village.pieces.MineshaftStructure;
import net.minecraft.village.pieces.StrongholdStructure;
import net.minecraft.village.pieces.TempleStructure;
import net.minecraft.village.pieces.VillageStructure;

public class Main {
	public static final int WIDTH = 854;
	public static final int HEIGHT = 480;

	private final Minecraft mc;
	private final PrintStream out;
	private int mouseX, mouseY;
	private int chatShown;
	private int packetsShown;
	private IntegratedServer server;

	public Main(Minecraft mc, PrintStream out) {
		this.mc = mc;
		this.out = out;
	}

	public static void main(String[] args) throws Exception {
		Display.setDisplayMode(new DisplayMode(WIDTH, HEIGHT));
		Display.create();
		Main main = new Main(start(new File(".")), System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (!main.run(line.trim())) {
				break;
			}
		}
		ClientMain.eatAllRice();
		Display.destroy();
	}

	/** Creates the game with its data folder, a world with a stone floor at y 63 and the local player on it, then starts the mod. */
	public static Minecraft start(File dataDir) {
		Minecraft mc = new Minecraft(dataDir, WIDTH, HEIGHT);
		mc.gameSettings.loadOptions();
		mc.getResourceManager().addListener(new LanguageManager(new MetadataSerializer(), "en_US"));
		GL11.glDepthFunc(GL11.GL_LEQUAL);
		mc.world = new World(0L);
		for (int x = -16; x < 16; x++) {
			for (int z = -16; z < 16; z++) {
				mc.world.setBlockState(new BlockPos(x, 63, z), Blocks.STONE.getBlockState());
			}
		}
		net.minecraft.dispenser.DispenserBootstrap.bootstrap();
		mc.player = new EntityPlayerSP(mc.world);
		mc.player.setPosition(0.5D, 64.0D, 0.5D);
		mc.player.onGround = true;
		mc.world.spawnEntityInWorld(mc.player);
		mc.playerController = new InteractionManager(mc, mc.player.sendQueue);
		ClientMain.init();
		return mc;
	}

	/** Runs one command; false once the user quits. A mistyped one (a bad number or name, a missing argument) prints what was wrong, and the next is read. */
	public boolean run(String line) {
		try {
			return this.command(line);
		} catch (Exception e) {
			out.println("could not run '" + line + "': " + e);
			return true;
		}
	}

	private boolean command(String line) throws Exception {
		String[] args = line.split("\\s+");
		switch (args[0]) {
		case "key":
			int key = Keyboard.getKeyIndex(args[1].toUpperCase());
			if (key == Keyboard.KEY_NONE) throw new IllegalArgumentException("no key named " + args[1]);
			if (mc.currentScreen != null) {
				mc.currentScreen.keyTyped(args[1].length() == 1 ? args[1].charAt(0) : 0, key);
			} else {
				ClientMain.dispatchKey(key);
			}
			out.println("key " + args[1] + " (" + key + ")");
			break;
		case "press":
		case "unpress":
			for (KeyBinding binding : mc.gameSettings.keyBindings) {
				if (binding.keyCode == Keyboard.getKeyIndex(args[1].toUpperCase()) || binding.description.equals("key." + args[1])) {
					setKeyBindState(binding, args[0].equals("press"));
				}
			}
			out.println(args[0] + " " + args[1]);
			break;
		case "tp":
			mc.player.sendQueue.receive(new S08PacketPlayerPosLook(Double.parseDouble(args[1]), Double.parseDouble(args[2]), Double.parseDouble(args[3]), args.length > 4 ? Float.parseFloat(args[4]) : 0.0F, args.length > 5 ? Float.parseFloat(args[5]) : 0.0F));
			out.println("server placed the player");
			break;
		case "hold":
			int slot = args.length > 2 ? Integer.parseInt(args[2]) : mc.player.inventory.currentItem;
			Item item = Item.getByNameOrId(args[1]);
			mc.player.inventory.mainInventory[slot] = item == null ? null : new ItemStack(item, 1, args.length > 3 ? Integer.parseInt(args[3]) : 0);
			mc.player.inventory.currentItem = slot;
			out.println("holding " + mc.player.getHeldItem() + " in slot " + slot);
			break;
		case "draw": // the use key held TICKS ticks with the held item (the player controller uses it: a bow drawn), then let go (the controller stops using it: the bow shoots)
			int drawTicks = Integer.parseInt(args[1]);
			ItemStack drawn = mc.player.getHeldItem();
			if (drawn != null) mc.playerController.tryUseItem(mc.player, mc.world, drawn);
			mc.gameSettings.keyBindUseItem.held = mc.gameSettings.keyBindUseItem.pressed = true;
			this.run("tick " + drawTicks);
			mc.gameSettings.keyBindUseItem.held = mc.gameSettings.keyBindUseItem.pressed = false;
			boolean inUse = mc.player.itemInUse != null;
			if (inUse) mc.playerController.onStoppedUsingItem(mc.player);
			out.println((inUse ? "let go of " : "nothing drawn with ") + drawn + ", entities " + mc.world.loadedEntityList.size());
			break;
		case "mine": // the attack key clicked on a block: the player controller starts breaking it (the mod's break-start event may cancel it)
			BlockPos pos = new BlockPos(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]));
			mc.objectMouseOver = new HitResult(new Vec3(pos.getX() + 0.5D, pos.getY() + 1.0D, pos.getZ() + 0.5D), Facing.UP, pos);
			Object mined = mc.world.getBlockState(pos).getOwner();
			out.println(!mc.playerController.startDestroyBlock(pos, Facing.UP) ? "breaking cancelled" : "breaking " + mined);
			break;
		case "dig": // the attack key held on a block: the player controller starts breaking it and goes on each tick (before the player's tick) until it breaks
			BlockPos dug = new BlockPos(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]));
			Object block = mc.world.getBlockState(dug).getOwner();
			boolean digging = mc.playerController.startDestroyBlock(dug, Facing.UP);
			for (int i = 0; digging && i < 600 && mc.world.getBlockState(dug).getOwner() == block; i++) {
				mc.playerController.continueDestroyBlock(dug, Facing.UP);
				mc.player.onUpdate();
			}
			out.println(!digging ? "breaking cancelled" : mc.world.getBlockState(dug).getOwner() != block ? "broke " + block : "still breaking " + block);
			break;
		case "use": // right-click on a block's face (default its top): the player controller uses the block first (a cake, a crafting table), else the held item on the face
			BlockPos usedOn = new BlockPos(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]));
			ItemStack held = mc.player.getHeldItem();
			Facing face = args.length > 4 ? Facing.valueOf(args[4].toUpperCase()) : Facing.UP;
			boolean used = mc.playerController.rightClickBlock(mc.player, mc.world, held, usedOn, face, new Vec3(usedOn.getX() + 0.5D, usedOn.getY() + 1.0D, usedOn.getZ() + 0.5D));
			if (used) mc.player.swingArm();
			if (held != null && held.count <= 0) mc.player.inventory.mainInventory[mc.player.inventory.currentItem] = null;
			out.println((used ? "used " : "nothing done with ") + held + ": " + mc.world.getBlockState(usedOn) + ", above " + mc.world.getBlockState(usedOn.up()));
			break;
		case "useitem": // right-click in the air with the held item (the player controller uses it: drink, fill a map); "tick" runs a drink down
			ItemStack inHand = mc.player.getHeldItem();
			boolean usedItem = inHand != null && mc.playerController.tryUseItem(mc.player, mc.world, inHand);
			out.println((mc.player.itemInUse != null ? "using " : usedItem ? "used " : "nothing done with ") + inHand + ", holding " + mc.player.getHeldItem());
			break;
		case "spawn":
			double x = Double.parseDouble(args[1]), y = Double.parseDouble(args[2]), z = Double.parseDouble(args[3]);
			Entity spawned = args.length > 4 ? this.mob(args[4]) : null;
			boolean burning = args.length > 4 && args[4].equals("burning"), mob = spawned != null;
			if (args.length > 4 && !mob && !burning && Item.getByNameOrId(args[4]) == null) {
				out.println("no mob or item named " + args[4]);
				break;
			}
			spawned = mob ? spawned : args.length > 4 && !burning ? new EntityItem(mc.world, x, y, z, new ItemStack(Item.getByNameOrId(args[4]))) : new net.minecraft.client.entity.AbstractClientPlayer(mc.world);
			spawned.setPosition(x, y, z);
			spawned.lastTickPosX = x; // a new entity was last where it spawns
			spawned.lastTickPosY = y;
			spawned.lastTickPosZ = z;
			spawned.fire = burning ? 300 : 0;
			mc.world.spawnEntityInWorld(spawned);
			out.println("spawned " + (mob ? "a " + args[4] : args.length > 4 && !burning ? "a dropped " + args[4] : burning ? "a burning player" : "a player"));
			break;
		case "attack":
			double reach = ModuleManager.isModuleEnabled("Reach") ? Reach.reachRange.getValue() : 3.0D;
			Entity target = null;
			for (Entity entity : mc.world.loadedEntityList) {
				if (entity != mc.player && mc.player.getDistanceToEntity(entity) <= reach && (target == null || mc.player.getDistanceToEntity(entity) < mc.player.getDistanceToEntity(target))) {
					target = entity;
				}
			}
			if (target != null) { // the arm swings and the player controller attacks the entity under the cursor
				mc.objectMouseOver = new HitResult(target);
				ClientMain.onEvent(new TargetPhaseState(target));
				mc.player.swingArm();
				mc.playerController.attackEntity(mc.player, target);
			}
			out.println(target == null ? "nothing within " + reach : "attacked at " + mc.player.getDistanceToEntity(target));
			break;
		case "interact": // right-click the nearest entity within 3 blocks with the held item through the player controller (feed, tame, ride a horse, trade)
			Entity clicked = null;
			for (Entity entity : mc.world.loadedEntityList) {
				if (entity != mc.player && mc.player.getDistanceToEntity(entity) <= 3.0D && (clicked == null || mc.player.getDistanceToEntity(entity) < mc.player.getDistanceToEntity(clicked))) {
					clicked = entity;
				}
			}
			out.println(clicked == null ? "nothing within 3" : (mc.playerController.interactWithEntityAt(mc.player, clicked, new HitResult(clicked)) || mc.playerController.interactWithEntity(mc.player, clicked) ? "used on " : "nothing done with ") + clicked.getName() + (mc.player.ridingEntity != null ? ", riding " + mc.player.ridingEntity.getName() : ""));
			break;
		case "open":
			InventoryBasic chest = new InventoryBasic("container.chest", false, 27);
			for (int i = 1; i < args.length; i++) {
				Item chestItem = Item.getByNameOrId(args[i]);
				if (chestItem == null) throw new IllegalArgumentException("no item named " + args[i]);
				chest.setStack(i - 1, new ItemStack(chestItem));
			}
			mc.displayGuiScreen(new lllIlIIIIIIIIIl(mc.player.inventory, chest));
			out.println("opened a chest of " + (args.length - 1));
			break;
		case "slot": // slot N of the open container (the player's own inventory when no other is open) clicked through the mod's ContainerClicker: click (BUTTON 0 all, 1 half), drop, or swap with HOTBAR slot
			int slotNumber = Integer.parseInt(args[2]), buttonOrHotbar = args.length > 3 ? Integer.parseInt(args[3]) : 0;
			if (args[1].equals("drop")) ContainerClicker.dropSlot(slotNumber);
			else if (args[1].equals("swap")) ContainerClicker.swapWithHotbar(slotNumber, buttonOrHotbar);
			else if (args[1].equals("click")) ContainerClicker.clickSlot(slotNumber, buttonOrHotbar, false);
			else throw new IllegalArgumentException("slot click|drop|swap N");
			out.println("slot " + slotNumber + ": " + mc.player.openContainer.getSlot(slotNumber).getStack() + ", cursor " + mc.player.inventory.getItemStack());
			break;
		case "enchant": // the enchanting screen's offer N (0-2) clicked: the open container enchants, and the player controller tells the server
			int offer = Integer.parseInt(args[1]);
			boolean enchanted = mc.player.openContainer.enchantItem(mc.player, offer);
			if (enchanted) mc.playerController.sendButtonPacket(mc.player.openContainer.windowId, offer);
			out.println((enchanted ? "enchanted: " : "not enchanted: ") + mc.player.openContainer.getSlot(0).getStack() + ", level " + mc.player.experienceLevel);
			break;
		case "trade": // the trade screen's next/previous buttons choose the open merchant container's offer N (from 0); the screen shows its price and goods
			net.minecraft.inventory.ContainerMerchant trading = (net.minecraft.inventory.ContainerMerchant) mc.player.openContainer;
			net.minecraft.merchant.MerchantRecipe trade = trading.getMerchant().getOffers(mc.player).get(Integer.parseInt(args[1]));
			out.println("offer " + args[1] + ": " + trade.getItemToBuy() + (trade.getSecondItemToBuy() != null ? " and " + trade.getSecondItemToBuy() : "") + " for " + trade.getItemToSell());
			trading.setCurrentRecipeIndex(Integer.parseInt(args[1]));
			out.println("result " + mc.player.openContainer.getSlot(2).getStack());
			break;
		case "food": // the player's food level set, as the game's hunger would lower it
			mc.player.getFoodStats().setFoodLevel(Integer.parseInt(args[1]));
			out.println("food level " + mc.player.getFoodStats().getFoodLevel());
			break;
		case "xp": // N experience levels gained, as the game's play would give them
			mc.player.onXpLevelChanged(Integer.parseInt(args[1]));
			out.println("experience level " + mc.player.experienceLevel);
			break;
		case "chat": // the chat screen (T; '/' opens it with "/"), its line started with TEXT; "chat bed" is the one shown in bed
			mc.displayGuiScreen(line.equals("chat bed") ? new SleepChatScreen() : new ChatInputScreen(line.substring(4).trim()));
			out.println("screen: " + mc.currentScreen.getClass().getSimpleName());
			break;
		case "tick":
			int ticks = args.length > 1 ? Integer.parseInt(args[1]) : 1;
			FrameProfiler.tickTimer.start(); // the game loop's tick phase, shown in the next frame's graph
			for (int i = 0; i < ticks; i++) {
				mc.player.onUpdate();
				mc.hud.tick();
				if (mc.currentScreen != null) mc.currentScreen.updateScreen();
				mc.world.tickUpdates();
				mc.world.updateEntities();
				mc.effectRenderer.updateEffects();
				for (Runnable task; (task = mc.scheduledTasks.poll()) != null;) task.run();
			}
			FrameProfiler.tickTimer.stop();
			out.println("ticked " + ticks);
			break;
		case "frame":
			frame();
			out.println("frame drawn");
			break;
		case "shot":
			out.println(screenshot(new File(args[1])) ? "saved " + args[1] : "could not save " + args[1]);
			break;
		case "click":
			ScaledResolution res = new ScaledResolution(mc);
			mouseX = Integer.parseInt(args[1]);
			mouseY = Integer.parseInt(args[2]);
			int button = args.length > 3 && args[3].equals("right") ? 1 : 0;
			if (mc.currentScreen != null) {
				mc.currentScreen.mouseClicked(mouseX, mouseY, button);
			}
			out.println("click " + mouseX + " " + mouseY + " in " + res.getScaledWidth() + "x" + res.getScaledHeight());
			break;
		case "scroll":
			out.println(scroll(Integer.parseInt(args[1])) + " wheel events");
			break;
		case "button": // the left mouse button pressed or let go over the window: down|up; its binding (key code -100) follows it
			boolean buttonDown = mouseButton(args[1].equals("down"));
			for (KeyBinding binding : mc.gameSettings.keyBindings) {
				if (binding.keyCode == -100) setKeyBindState(binding, buttonDown);
			}
			out.println("left button " + (buttonDown ? "down" : "up"));
			break;
		case "move":
			mouseX = Integer.parseInt(args[1]);
			mouseY = Integer.parseInt(args[2]);
			out.println("mouse at " + mouseX + " " + mouseY);
			break;
		case "release":
			if (mc.currentScreen != null) {
				mc.currentScreen.mouseReleased(mouseX, mouseY, 0);
			}
			out.println("released");
			break;
		case "state":
			state();
			break;
		case "debug": // F3 with its frame-time chart
			mc.gameSettings.showDebugInfo = mc.gameSettings.showDebugProfilerChart = !mc.gameSettings.showDebugInfo;
			out.println("debug " + mc.gameSettings.showDebugInfo);
			break;
		case "menu": // the video settings' Performance... and Quality... buttons, the video settings themselves, the statistics, or the world selection (the game's world listed)
			WorldInfo info = mc.world.getWorldInfo();
			net.minecraft.client.chat.BaseScreen menu = args[1].equals("worlds") ? new WorldSelectionScreen(java.util.Collections.singletonList(new SaveInfo("world", info.getWorldName(), 0L, 0L, info.getGameType(), false, info.isHardcore(), info.areCommandsAllowed()))) : args[1].equals("quality") ? new QualityOptionsScreen(mc.currentScreen, mc.gameSettings) : args[1].equals("video") ? new VideoSettingsScreen() : args[1].equals("stats") ? new StatsScreen(mc.player.getStatFileWriter()) : args[1].equals("performance") ? new PerformanceOptionsScreen(mc.currentScreen, mc.gameSettings) : null;
			if (menu == null) {
				out.println("menus: performance quality video stats worlds");
				break;
			}
			mc.displayGuiScreen(menu);
			out.println("screen: " + mc.currentScreen.getClass().getSimpleName());
			break;
		case "list": // the server lists a player
			UUID id = UUID.nameUUIDFromBytes(args[1].getBytes());
			mc.getNetHandler().playerInfoMap.put(id, new NetworkPlayerInfo(new GameProfile(id, args[1]), args.length > 2 ? GameType.valueOf(args[2].toUpperCase()) : GameType.SURVIVAL));
			out.println("listed " + args[1] + " " + id);
			break;
		case "spectate": // the spectator menu: opens it, or presses a slot's number key (1-9)
			IconTexture spectatorGui = mc.hud.getSpectatorGui();
			if (spectatorGui.menu == null) spectatorGui.menu = new RadialMenu(spectatorGui);
			if (args.length > 1) spectatorGui.menu.selectSlot(Integer.parseInt(args[1]) - 1);
			RadialMenu spectatorMenu = spectatorGui.menu;
			if (spectatorMenu == null) {
				out.println("spectator menu closed");
				break;
			}
			out.println(spectatorMenu.getCurrentPage().getTitle().getUnformattedText() + " (selected " + (spectatorMenu.getSelectedIndex() + 1) + ")");
			for (int i = 0; i < 9; i++) out.println((i + 1) + ": " + spectatorMenu.getSlot(i).getLabel().getUnformattedText());
			break;
		case "particle": // the world spawns a particle: particle NAME X Y Z [DX DY DZ]
			double[] at = new double[6];
			for (int i = 2; i < args.length && i < 8; i++) at[i - 2] = Double.parseDouble(args[i]);
			mc.world.spawnParticle(EnumParticleTypes.valueOf(args[1].toUpperCase()), at[0], at[1], at[2], at[3], at[4], at[5]);
			out.println("particles: " + mc.effectRenderer.particles.size());
			break;
		case "structure": // a kind of structure's starts around chunk X Z; their pieces in that chunk are written into the world
			MapGenStructure structures = args[1].equals("fortress") ? new FortressStructure() : args[1].equals("temple") ? new TempleStructure() : args[1].equals("mineshaft") ? new MineshaftStructure() : args[1].equals("stronghold") ? new StrongholdStructure() : args[1].equals("village") ? new VillageStructure() : null;
			if (structures == null) {
				out.println("kinds: fortress temple mineshaft stronghold village");
				break;
			}
			int chunkX = Integer.parseInt(args[2]), chunkZ = Integer.parseInt(args[3]);
			structures.generate(mc.world, chunkX, chunkZ);
			boolean written = structures.generateStructure(mc.world, new Random(mc.world.getSeed()), chunkX, chunkZ);
			out.println(structures.getStructureName() + (written ? " written into chunk " : " not in chunk ") + chunkX + " " + chunkZ);
			break;
		case "populate": // the world's chunk generator populates chunk X Z (dungeons, the biome's decoration)
			mc.world.provider.createChunkGenerator().populate(null, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
			out.println("populated chunk " + args[1] + " " + args[2]);
			break;
		case "server": // the integrated server (single player's): started on its thread, opened (commands allowed) on a loopback port, the local player joined over its in-process channel, then TICKS of its ticks; "server stop" stops it
			if (line.equals("server stop")) {
				server.initiateShutdown();
				out.println("server stopping after " + server.getTickCount() + " ticks");
				break;
			}
			int serverTicks = args.length > 1 ? Integer.parseInt(args[1]) : 20;
			if (server == null) {
				GameProfile profile = mc.getSession().getProfile();
				server = new IntegratedServer(mc.mcDataDir, profile.getName(), "world", "World", new WorldSettings(0L, GameType.SURVIVAL, false, false, WorldType.FLAT));
				server.startServerThread();
				String port = server.getServerDescription(server.getGameType(), true);
				out.println(port != null ? "server listening on 127.0.0.1:" + port : "server could not listen on the server.port setting's port");
				java.net.SocketAddress local = server.getNetworkSystem().addLocalEndpoint();
				Connection toServer = Connection.provideLocalClient(local);
				mc.player.sendQueue.setNetworkManager(toServer);
				toServer.sendPacket(new RecordPacket(47, local.toString(), 0, ConnectionStates.LOGIN));
				toServer.sendPacket(new LoginStartPacket(profile));
			}
			for (int until = server.getTickCount() + serverTicks; server.getTickCount() < until && server.isRunning();) {
				java.util.concurrent.locks.LockSupport.parkNanos(5000000L);
			}
			out.println("server tick " + server.getTickCount() + ", players " + String.join(", ", server.getOnlinePlayerNames()) + ", chunks loaded " + server.worlds[0].getChunkProvider().getLoadedChunkCount());
			break;
		case "ping": // the tree's ServerPinger asks HOST PORT for its status: the MOTD, players, version and ping time it read
			ServerData pinged = new ServerData(args[1], args[1] + ":" + Integer.parseInt(args[2]));
			ServerPinger pinger = new ServerPinger();
			pinger.ping(pinged);
			for (long until = System.currentTimeMillis() + 5000L; pinged.pingTime < 0L && System.currentTimeMillis() < until; java.util.concurrent.locks.LockSupport.parkNanos(10000000L)) {
				pinger.tick();
			}
			pinger.cancelAll();
			out.println(pinged.pingTime < 0L ? "no status from " + pinged.ip : "motd " + ChatFormatting.stripFormatting(pinged.motd) + ", players " + ChatFormatting.stripFormatting(pinged.players) + ", version " + pinged.version + " (protocol " + pinged.protocol + "), ping " + pinged.pingTime + " ms");
			break;
		case "servers": // the tree's server list as the multiplayer screen loads it from servers.txt; "servers add NAME HOST:PORT" adds one and saves the list
			ServerList servers = new ServerList();
			File saved = new File(mc.mcDataDir, "servers.txt");
			for (String entry : saved.exists() ? Files.readAllLines(saved.toPath()) : java.util.Collections.<String>emptyList()) {
				addServer(servers, entry.split("\t"));
			}
			if (args.length > 1) {
				if (!args[1].equals("add")) throw new IllegalArgumentException("no servers command " + args[1]);
				addServer(servers, args[2], args[3]);
				StringBuilder text = new StringBuilder();
				for (Object entry : servers.getEntries()) text.append(((ServerListEntry) entry).getName()).append('\t').append(((ServerListEntry) entry).getAddress()).append('\n');
				Files.write(saved.toPath(), text.toString().getBytes("UTF-8"));
			}
			for (Object entry : servers.getEntries()) out.println("server " + ((ServerListEntry) entry).getName() + " " + ((ServerListEntry) entry).getAddress());
			out.println(servers.getEntries().size() + " servers");
			break;
		case "quit": // the integrated server, if started, stops with the game
			if (server != null) {
				server.initiateShutdown();
			}
			return false;
		default:
			out.println("unknown command: " + line);
		}
		return true;
	}

	/** Adds a server to the list the way the list takes one: its announcement (name and port) from its address. */
	private static void addServer(ServerList servers, String... nameAndAddress) throws Exception {
		ServerAddress address = ServerAddress.parse(nameAndAddress[1]);
		servers.addServer("[MOTD]" + nameAndAddress[0] + "[/MOTD][AD]" + address.getPort() + "[/AD]", InetAddress.getByName(address.getHost()));
	}

	/** A new mob (or lightning bolt, or minecart) of the kind the spawn command names, in the world; null for a name of no such kind. */
	private Entity mob(String name) {
		switch (name) {
		case "horse": return new net.minecraft.entity.passive.Horse(mc.world);
		case "villager": return new net.minecraft.entity.passive.Villager(mc.world);
		case "blaze": return new Blaze(mc.world);
		case "enderman": return new net.minecraft.entity.monster.Enderman(mc.world);
		case "ghast": return new net.minecraft.entity.monster.Ghast(mc.world);
		case "cave_spider": return new net.minecraft.IlIIIlllllIllIl.IIllIIlllIIllIl.lIIIIIIlIIIIIIl(mc.world);
		case "magma_cube": return new net.minecraft.entity.monster.MagmaCube(mc.world);
		case "cow": return new net.minecraft.entity.passive.Sheep(mc.world);
		case "sheep": return new net.minecraft.entity.passive.EntitySheep(mc.world);
		case "bat": return new net.minecraft.entity.passive.EntityBat(mc.world);
		case "iron_golem": return new net.minecraft.entity.monster.EntityIronGolem(mc.world);
		case "silverfish": return new net.minecraft.IlIIIlllllIllIl.ai.goal.PoisonBiteMonster(mc.world);
		case "endermite": return new net.minecraft.IlIIIlllllIllIl.ai.goal.ZombiePigman(mc.world);
		case "slime": return new net.minecraft.IlIIIlllllIllIl.ai.goal.Mob(mc.world, 2);
		case "lightning": return new net.minecraft.entity.effect.LightningBolt(mc.world, 0.0D, 0.0D, 0.0D);
		case "chest_minecart": return new net.minecraft.entity.painting.MinecartChest(mc.world, 0.0D, 0.0D, 0.0D);
		case "spawner_minecart": return new net.minecraft.entity.ai.goal.EntityMinecartMobSpawner(mc.world);
		case "pig": return new net.minecraft.entity.passive.Pig(mc.world);
		case "squid": return new net.minecraft.entity.passive.SwimmingMob(mc.world);
		default: return null;
		}
	}

	/** One frame, its phases timed for the frame graph (the ticks run since the last frame timed by `tick`): the world pass (the dynamic lights' update, the 3D render event), then the in-game HUD (which posts the mod's 2D render event) and the open screen, then the buffer flush. */
	public void frame() {
		FrameProfiler.sample();
		FrameProfiler.worldTimer.start();
		if (mc.gameSettings.getOptionValue(GameSettings.Options.DYNAMIC_LIGHTS) != 0) ProximityManager.tick(mc.renderGlobal);
		GL11.glViewport(0, 0, mc.displayWidth, mc.displayHeight);
		GL11.glClearColor(0.47F, 0.65F, 1.0F, 1.0F);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glFrustum(-0.1D * mc.displayWidth / mc.displayHeight, 0.1D * mc.displayWidth / mc.displayHeight, -0.1D, 0.1D, 0.1D, 256.0D);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glRotatef(mc.player.rotationPitch, 1, 0, 0);
		GL11.glRotatef(mc.player.rotationYaw + 180.0F, 0, 1, 0);
		CameraView.update(mc.player, false);
		mc.getRenderManager().cacheActiveRenderInfo(mc.player);
		GL11.glTranslatef(0.0F, -mc.player.getEyeHeight(), 0.0F); // the 3D render event draws relative to the feet, as under the game's camera
		ClientMain.onEvent(new FloatState());
		GL11.glTranslatef(0.0F, mc.player.getEyeHeight(), 0.0F);
		for (Entity entity : mc.world.loadedEntityList) { // the world's entities, placed relative to the eyes
			if (entity != mc.player) mc.getRenderManager().renderEntityAt(entity, entity.posX - mc.player.posX, entity.posY - mc.player.posY - mc.player.getEyeHeight(), entity.posZ - mc.player.posZ, entity.rotationYaw, 1.0F);
		}
		for (net.minecraft.tileentity.TileEntity tile : mc.world.getLoadedTileEntities()) { // and its tile entities, those with a renderer of their kind
			net.minecraft.client.renderer.tileentity.BlockEntityRendererDispatcher.instance.renderTileEntityAt(tile, tile.getPos().getX() - mc.player.posX, tile.getPos().getY() - mc.player.posY - mc.player.getEyeHeight(), tile.getPos().getZ() - mc.player.posZ, 1.0F);
		}
		mc.effectRenderer.renderParticles(mc.player, 1.0F);
		FrameProfiler.worldTimer.stop();
		FrameProfiler.guiTimer.start();
		mc.hud.renderGameOverlay(1.0F);
		if (mc.currentScreen != null) {
			mc.currentScreen.drawScreen(mouseX, mouseY, 1.0F);
		}
		FrameProfiler.guiTimer.stop();
		FrameProfiler.swapTimer.start();
		GL11.glFlush();
		FrameProfiler.swapTimer.stop();
		Minecraft.debugFPS++;
	}

	/** Turns the mouse wheel over the window (positive: away from the user), then hands the mouse events to the open screen as the game does; returns how many there were. */
	public int scroll(int notches) {
		try {
			Robot robot = new Robot();
			robot.mouseMove(Display.getX() + mc.displayWidth / 2, Display.getY() + mc.displayHeight / 2);
			robot.mouseWheel(-notches);
			robot.delay(100);
		} catch (Exception e) {
			return 0;
		}
		Display.processMessages();
		int events = 0;
		while (Mouse.next()) {
			if (mc.currentScreen != null && Mouse.getEventDWheel() != 0) {
				mc.currentScreen.handleMouseInput();
				events++;
			}
		}
		return events;
	}

	/** The key binding held or let go, as the game's keyboard and mouse input set it: pressed only while no screen is open. */
	private void setKeyBindState(KeyBinding binding, boolean held) {
		binding.held = held;
		binding.pressed = binding.held && (mc.currentScreen == null || binding.pressed);
		binding.pressTime += binding.pressed ? 1 : 0;
	}

	/** Presses or lets go the left mouse button over the window; returns whether the game now reads it down. */
	public boolean mouseButton(boolean down) {
		try {
			Robot robot = new Robot();
			robot.mouseMove(Display.getX() + mc.displayWidth / 2, Display.getY() + mc.displayHeight / 2);
			if (down) robot.mousePress(InputEvent.BUTTON1_DOWN_MASK); else robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
			robot.delay(100);
		} catch (Exception e) {
			return Mouse.isButtonDown(0);
		}
		Display.processMessages();
		Mouse.poll();
		while (Mouse.next());
		return Mouse.isButtonDown(0);
	}

	public boolean screenshot(File file) {
		ByteBuffer buffer = BufferUtils.createByteBuffer(mc.displayWidth * mc.displayHeight * 4);
		GL11.glReadPixels(0, 0, mc.displayWidth, mc.displayHeight, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer);
		BufferedImage image = new BufferedImage(mc.displayWidth, mc.displayHeight, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < mc.displayHeight; y++) {
			for (int x = 0; x < mc.displayWidth; x++) {
				int i = (x + (mc.displayHeight - 1 - y) * mc.displayWidth) * 4;
				image.setRGB(x, y, (buffer.get(i) & 255) << 16 | (buffer.get(i + 1) & 255) << 8 | buffer.get(i + 2) & 255);
			}
		}
		try {
			return ImageIO.write(image, "png", file);
		} catch (Exception e) {
			return false;
		}
	}

	public void state() {
		EntityPlayerSP p = mc.player;
		StringBuilder entities = new StringBuilder("entities: " + mc.world.loadedEntityList.size() + " particles: " + mc.effectRenderer.particles.size());
		for (Entity entity : mc.world.loadedEntityList) {
			entities.append(entity instanceof LivingBase && entity != p ? String.format(" %s (health %.1f)", entity.getName(), ((LivingBase) entity).getHealth()) : "");
		}
		out.println(entities);
		out.printf("pos %.3f %.3f %.3f motion %.3f %.3f %.3f onGround %b yaw %.1f pitch %.1f fall %.2f%n", p.posX, p.posY, p.posZ, p.motionX, p.motionY, p.motionZ, p.onGround, p.rotationYaw, p.rotationPitch, p.fallDistance);
		out.printf("flying %b mayfly %b sprinting %b timer %.2f slot %d holding %s%n", p.abilities.flying, p.abilities.mayfly, p.isSprinting(), Timer.timerSpeed, p.inventory.currentItem, p.getHeldItem());
		out.printf("health %.1f hurt %d food %d%n", p.getHealth(), p.hurtTime, p.getFoodStats().getFoodLevel());
		StringBuilder keys = new StringBuilder("bindings pressed:");
		for (KeyBinding binding : mc.gameSettings.keyBindings) {
			keys.append(binding.pressed ? " " + binding.description.substring(4) : "");
		}
		out.println(keys);
		for (; packetsShown < p.sendQueue.sentPackets.size(); packetsShown++) {
			out.println("sent: " + p.sendQueue.sentPackets.get(packetsShown));
		}
		StringBuilder modules = new StringBuilder("modules:");
		for (Module module : ClientMain.instance.moduleManager.modules) {
			if (module.isEnabled()) {
				modules.append(' ').append(module.getName()).append(module.displayName != null ? "[" + module.displayName + "]" : "");
			}
		}
		out.println(modules);
		out.println("screen: " + (mc.currentScreen == null ? "none" : mc.currentScreen.getClass().getSimpleName()));
		if (p.openContainer != p.inventoryContainer) {
			StringBuilder slots = new StringBuilder("open container " + p.openContainer.getClass().getSimpleName() + ":");
			for (int i = 0; i < p.openContainer.inventorySlots.size(); i++) {
				slots.append(p.openContainer.getSlot(i).getStack() != null ? " " + i + "=" + p.openContainer.getSlot(i).getStack() : "");
			}
			out.println(slots);
		}
		out.printf("dynamic light here %.2f%n", ProximityManager.getProximityLight(new BlockPos(p.posX, p.posY, p.posZ)));
		for (; chatShown < p.chatLines.size(); chatShown++) {
			out.println("chat: " + ((Component) p.chatLines.get(chatShown)).getUnformattedText());
		}
	}
}
