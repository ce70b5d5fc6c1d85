// Stand-in for the game's block item (the item form of a placeable block); only the members the first commit calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.Player;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.resources.BlockPos;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class ItemTileEntityBlock extends Item {
	protected final Block block;

	public ItemTileEntityBlock(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return this.block;
	}

	/** Places the block on the clicked face (into the clicked block where that one may be replaced). */
	@Override
	public boolean onItemUse(ItemStack stack, net.minecraft.entity.player.Player player, net.minecraft.world.World world, net.minecraft.resources.BlockPos pos, net.minecraft.resources.Facing side, float hitX, float hitY, float hitZ) {
		if (!world.getBlockState(pos).getOwner().isReplaceable(world, pos)) {
			pos = pos.offset(side);
		}
		if (stack.count == 0 || !this.block.canPlaceBlockAt(world, pos)) {
			return false;
		}
		net.minecraft.block.state.NodeAttributes state = this.block.getStateForPlacement(world, pos, side, hitX, hitY, hitZ, this.getMetadata(stack.getMetadata()), player);
		world.setBlockState(pos, state);
		this.block.onBlockPlacedBy(world, pos, state, player, stack);
		--stack.count;
		return true;
	}

	/** Whether the block may be placed from the clicked face (into the clicked block where that one may be replaced). */
	public boolean tryPlaceBlock(net.minecraft.world.World world, net.minecraft.resources.BlockPos pos, net.minecraft.resources.Facing side, net.minecraft.entity.player.Player player, ItemStack stack) {
		if (!world.getBlockState(pos).getOwner().isReplaceable(world, pos)) {
			pos = pos.offset(side);
		}
		return this.block.canPlaceBlockOnSide(world, pos, side);
	}

	@Override
	public String getUnlocalizedName() {
		return this.block.getUnlocalizedName();
	}

	@Override
	public String getUnlocalizedName(ItemStack stack) {
		return this.block.getUnlocalizedName();
	}

	/**
	 * Loads the stack's BlockEntityTag into the tile entity at pos, keeping its position; false when
	 * the stack has none or there is no tile entity to take it.
	 */
	public static boolean setTileEntityData(World world, Player player, BlockPos pos, ItemStack stack) {
		if (!stack.hasTagCompound() || !stack.getTagCompound().hasKey("BlockEntityTag", 10)) {
			return false;
		}
		TileEntity tileEntity = world.getTileEntity(pos);
		if (tileEntity == null) {
			return false;
		}
		NbtCompound data = new NbtCompound();
		tileEntity.writeToNBT(data);
		data.merge(stack.getTagCompound().getCompoundTag("BlockEntityTag"));
		data.setInteger("x", pos.getX());
		data.setInteger("y", pos.getY());
		data.setInteger("z", pos.getZ());
		tileEntity.readFromNBT(data);
		tileEntity.markDirty();
		return true;
	}
}
