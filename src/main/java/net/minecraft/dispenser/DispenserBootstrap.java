package net.minecraft.dispenser;

import java.io.PrintStream;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFire;
import net.minecraft.block.DispenserBlock;
import net.minecraft.item.Item;
import net.minecraft.registry.EntityRegistry;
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
		DispenserBlock.BEHAVIOR_REGISTRY.register(Items.ARROW, new FireballDispenseBehavior());
		DispenserBlock.BEHAVIOR_REGISTRY.register(Items.ENDER_PEARL, new ThrownEntityDispenseBehavior());
		DispenserBlock.BEHAVIOR_REGISTRY.register(Items.FIRE_CHARGE, new ProjectileDispenseBehavior());
		DispenserBlock.BEHAVIOR_REGISTRY.register(Items.EXPERIENCE_BOTTLE, new ScaledProjectileDispenseBehavior());
		DispenserBlock.BEHAVIOR_REGISTRY.register(Items.POTION, new ItemDispenseDispatcher());
		DispenserBlock.BEHAVIOR_REGISTRY.register(Items.SPAWN_EGG, new SpawnEggDispenseBehavior());
		DispenserBlock.BEHAVIOR_REGISTRY.register(Items.EGG, new EggDispenseBehavior());
		DispenserBlock.BEHAVIOR_REGISTRY.register(Items.SNOWBALL, new SnowballDispenseBehavior());
		DispenserBlock.BEHAVIOR_REGISTRY.register(Items.BOAT, new BoatDispenseBehavior());
		// One instance serves both the lava bucket and the water bucket.
		FilledBucketDispenseBehavior filledBucketBehavior = new FilledBucketDispenseBehavior();
		DispenserBlock.BEHAVIOR_REGISTRY.register(Items.LAVA_BUCKET, filledBucketBehavior);
		DispenserBlock.BEHAVIOR_REGISTRY.register(Items.WATER_BUCKET, filledBucketBehavior);
		DispenserBlock.BEHAVIOR_REGISTRY.register(Items.BUCKET, new BucketDispenseBehavior());
		DispenserBlock.BEHAVIOR_REGISTRY.register(Items.FLINT_AND_STEEL, new DispenseSuccessBehavior());
		DispenserBlock.BEHAVIOR_REGISTRY.register(Items.BONE_MEAL, new BoneMealDispenseBehavior());
		DispenserBlock.BEHAVIOR_REGISTRY.register(Item.getItemFromBlock(Blocks.TNT), new TntDispenseBehavior());
		DispenserBlock.BEHAVIOR_REGISTRY.register(Items.SKULL, new SkullDispenseBehavior());
		DispenserBlock.BEHAVIOR_REGISTRY.register(Item.getItemFromBlock(Blocks.TORCH), new BlockPlaceDispenseBehavior());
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
			EntityRegistry.init();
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
