// Stand-in for the game's dispenser block (its behaviour per item, its facing and where it puts what it dispenses); only the members the first commit calls.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser2.BlockSourceImpl;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.player.Player;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.BlockPos;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityLockable;
import net.minecraft.world.World;
import net.minecraft.dispenser2.BlockSource;
import net.minecraft.dispenser2.DefaultDispenseBehavior;
import net.minecraft.dispenser2.DispenseBehavior;
import net.minecraft.dispenser2.FixedPosition;
import net.minecraft.dispenser2.PositionProvider;
import net.minecraft.item.Item;
import net.minecraft.resources.Facing;

public class DispenserBlock extends Block implements TileEntityProvider {
	/** The way it looks out, kept in the low three bits of its metadata. */
	public static final PropertyDirection FACING = PropertyDirection.create("facing");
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

	@Override
	protected BlockState createBlockState() {
		return new BlockState(this, FACING);
	}

	@Override
	public int getMetaFromState(NodeAttributes state) {
		return ((Facing) state.getSortKey(FACING)).getIndex();
	}

	@Override
	public NodeAttributes getStateFromMeta(int meta) {
		return this.getBlockState().withValue(FACING, facingFromData(meta));
	}

	/** It looks out of the face it was placed against. */
	@Override
	public NodeAttributes getStateForPlacement(World world, BlockPos pos, Facing facing, float hitX, float hitY, float hitZ, int meta, LivingBase placer) {
		return this.getBlockState().withValue(FACING, facing);
	}

	/** Its nine slots. */
	@Override
	public TileEntity createTileEntity(World world, int meta) {
		return new TileEntityLockable();
	}

	/** The player lays the held stack into its slots (as into the dispenser's screen). */
	@Override
	public boolean onBlockActivated(World world, BlockPos pos, NodeAttributes state, Player player, Facing side, float hitX, float hitY, float hitZ) {
		TileEntity slots = world.getTileEntity(pos);
		ItemStack held = player.getHeldItem();
		if (!(slots instanceof TileEntityLockable) || held == null || ((TileEntityLockable) slots).findSlot(held) < 0) {
			return false;
		}
		player.inventory.mainInventory[player.inventory.currentItem] = null;
		return true;
	}

	/** Power reaching it (a neighbour changed) makes it dispense four ticks later. */
	@Override
	public void neighborChanged(World world, BlockPos pos, NodeAttributes state, Block neighbor) {
		if (world.isBlockPowered(pos)) {
			world.scheduleUpdate(pos, this, 4);
		}
	}

	@Override
	public void randomTick(World world, BlockPos pos, NodeAttributes state, Random rand) {
		this.dispense(world, pos);
	}

	/** One of its filled slots, picked at random, goes out through the behaviour registered for its item; with none, the failure event plays. */
	public void dispense(World world, BlockPos pos) {
		TileEntity tileEntity = world.getTileEntity(pos);
		if (!(tileEntity instanceof TileEntityLockable)) {
			return;
		}
		ItemStack[] slots = ((TileEntityLockable) tileEntity).slots;
		int slot = -1;
		for (int i = 0, filled = 0; i < slots.length; ++i) {
			if (slots[i] != null && world.rand.nextInt(++filled) == 0) {
				slot = i;
			}
		}
		if (slot < 0) {
			world.playEvent(1001, pos, 0);
			return;
		}
		BlockSource source = new BlockSourceImpl(world, pos, this.getMetaFromState(world.getBlockState(pos)), tileEntity);
		ItemStack left = BEHAVIOR_REGISTRY.getObject(slots[slot].getItem()).dispense(source, slots[slot]);
		slots[slot] = left == null || left.count <= 0 ? null : left;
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
