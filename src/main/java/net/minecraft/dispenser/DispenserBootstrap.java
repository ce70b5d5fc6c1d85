package net.minecraft.dispenser;

import java.io.PrintStream;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFire;
import net.minecraft.block.DispenserBlock;
import net.minecraft.item.Item;
import net.minecraft.entity.EntityList;
import net.minecraft.resources.NamedPrintStream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * One-time startup that registers blocks, flammability, items, entities and dispenser behaviors.
 */
public class DispenserBootstrap {
	/**
	 * Captured when the class loads, before any redirection, so printStdout still reaches the
	 * original stream after System.out is replaced.
	 */
	private static final PrintStream stdout = System.out;
	/**
	 * Set before the steps run, so a nested call during bootstrap returns at once instead of
	 * registering everything twice.
	 */
	private static boolean initialized = false;
	private static final Logger logger = LogManager.getLogger();

	public static boolean isInitialized() {
		return initialized;
	}

	static void registerBehaviors() {
		DispenserBlock.BEHAVIOR_REGISTRY.register(Items.arrow, new FireballDispenseBehavior());
		DispenserBlock.BEHAVIOR_REGISTRY.register(Items.enderPearl, new ThrownEntityDispenseBehavior());
		DispenserBlock.BEHAVIOR_REGISTRY.register(Items.fireCharge, new ProjectileDispenseBehavior());
		DispenserBlock.BEHAVIOR_REGISTRY.register(Items.experienceBottle, new ScaledProjectileDispenseBehavior());
		DispenserBlock.BEHAVIOR_REGISTRY.register(Items.potion, new ItemDispenseDispatcher());
		DispenserBlock.BEHAVIOR_REGISTRY.register(Items.spawnEgg, new SpawnEggDispenseBehavior());
		DispenserBlock.BEHAVIOR_REGISTRY.register(Items.egg, new EggDispenseBehavior());
		DispenserBlock.BEHAVIOR_REGISTRY.register(Items.snowball, new SnowballDispenseBehavior());
		DispenserBlock.BEHAVIOR_REGISTRY.register(Items.boat, new BoatDispenseBehavior());
		// One instance serves both the lava bucket and the water bucket.
		BucketDispenseBehavior2 filledBucketBehavior = new BucketDispenseBehavior2();
		DispenserBlock.BEHAVIOR_REGISTRY.register(Items.lavaBucket, filledBucketBehavior);
		DispenserBlock.BEHAVIOR_REGISTRY.register(Items.waterBucket, filledBucketBehavior);
		DispenserBlock.BEHAVIOR_REGISTRY.register(Items.bucket, new BucketDispenseBehavior());
		DispenserBlock.BEHAVIOR_REGISTRY.register(Items.flintAndSteel, new DispenseSuccessBehavior());
		DispenserBlock.BEHAVIOR_REGISTRY.register(Items.dye, new BoneMealDispenseBehavior());
		DispenserBlock.BEHAVIOR_REGISTRY.register(Item.getItemFromBlock(Blocks.TNT), new TntDispenseBehavior());
		DispenserBlock.BEHAVIOR_REGISTRY.register(Items.skull, new SkullDispenseBehavior());
		DispenserBlock.BEHAVIOR_REGISTRY.register(Item.getItemFromBlock(Blocks.PUMPKIN), new BlockPlaceDispenseBehavior());
	}

	public static void bootstrap() {
		if (!initialized) {
			initialized = true;
			if (logger.isDebugEnabled()) {
				// The standard streams are wrapped only when debug logging is enabled.
				redirectStdStreams();
			}

			// registerBehaviors runs last because it looks up items, including items made from
			// blocks, that the earlier steps register.
			Block.registerBlocks();
			BlockFire.initFlammability();
			Item.registerItems();
			EntityList.init();
			registerBehaviors();
		}
	}

	private static void redirectStdStreams() {
		System.setErr(new NamedPrintStream("STDERR", System.err));
		// stderr wraps the current System.err, while stdout wraps the saved original stream.
		System.setOut(new NamedPrintStream("STDOUT", stdout));
	}

	public static void printStdout(String message) {
		stdout.println(message);
	}
}
