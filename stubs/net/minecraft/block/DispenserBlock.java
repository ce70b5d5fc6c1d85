// Stand-in for the game's dispenser block (its behaviour per item, its facing and where it puts what it dispenses); only the members the first commit calls.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.dispenser2.BlockSource;
import net.minecraft.dispenser2.DefaultDispenseBehavior;
import net.minecraft.dispenser2.DispenseBehavior;
import net.minecraft.dispenser2.FixedPosition;
import net.minecraft.dispenser2.PositionProvider;
import net.minecraft.item.Item;
import net.minecraft.resources.Facing;

public class DispenserBlock extends Block {
	public static final BehaviorRegistry BEHAVIOR_REGISTRY = new BehaviorRegistry(new DefaultDispenseBehavior());

	/** The behaviour registered for each item, and one for every other item. */
	public static class BehaviorRegistry {
		private final Map<Item, DispenseBehavior> behaviors = new HashMap<Item, DispenseBehavior>();
		private final DispenseBehavior defaultBehavior;

		BehaviorRegistry(DispenseBehavior defaultBehavior) {
			this.defaultBehavior = defaultBehavior;
		}

		public void register(Item item, DispenseBehavior behavior) {
			this.behaviors.put(item, behavior);
		}

		public DispenseBehavior getObject(Item item) {
			DispenseBehavior behavior = this.behaviors.get(item);
			return behavior == null ? this.defaultBehavior : behavior;
		}
	}

	public DispenserBlock() {
		super(Material.ROCK);
	}

	/** The low three bits of the block's metadata give the way it faces. */
	public static Facing facingFromData(int meta) {
		return Facing.getFront(meta & 7);
	}

	/** A point just in front of the face the dispenser looks out of. */
	public static PositionProvider getDispensePosition(BlockSource source) {
		Facing facing = facingFromData(source.getMetadata());
		double x = source.getX() + 0.7D * (double) facing.getOffsetX();
		double y = source.getY() + 0.7D * (double) facing.getOffsetY();
		double z = source.getZ() + 0.7D * (double) facing.getOffsetZ();
		return new FixedPosition(x, y, z);
	}
}
