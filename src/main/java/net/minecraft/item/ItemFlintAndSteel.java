package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.TextInputField;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.stats.StatList;
import net.minecraft.entity.player.Player;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.EnumParticleTypes;
import net.minecraft.resources.HitResult;
import net.minecraft.resources.HitType;
import net.minecraft.world.World;

public class ItemFlintAndSteel extends Item {

	private Block mode;

	public ItemFlintAndSteel(Block block) {
		this.maxStackSize = 1;
		this.mode = block;
		this.setCreativeTab(ItemGroup.MISC);
	}

	@Override
	public ItemStack onItemRightClick(ItemStack stack, World world, Player player) {
		// The AIR mode takes up liquid source blocks, so whether the trace should hit liquids
		// depends on the mode.
		boolean air = this.mode == Blocks.AIR;
		HitResult mop = this.rayTrace(world, player, air);
		if ( mop == null )return stack;

		if (mop.type == HitType.BLOCK) {
			BlockPos pos = mop.getBlockPos();

			if (!world.canMineBlock(player, pos)) return stack;

			// AIR mode: only a still source block (level 0) of water or lava is taken, and flowing
			// liquid is left alone. The stat is counted before consumeItem, so creative use counts
			// it too.
			if(air){
				if (!player.canPlayerEdit(pos.offset(mop.sideHit), mop.sideHit, stack))return stack;
				NodeAttributes state = world.getBlockState(pos);
				Material m = state.getOwner().getMaterial();
				if(m == Material.WATER && (Integer)state.getSortKey(TextInputField.LEVEL) == 0) {
					world.setBlockToAir(pos);
					player.addStat(StatList.objectUseStats[Item.getIdFromItem(this)]);
					return consumeItem(stack, player, Items.waterBucket);
				}
				
				if(m == Material.LAVA && (Integer)state.getSortKey(TextInputField.LEVEL) == 0) {
					world.setBlockToAir(pos);
					player.addStat(StatList.objectUseStats[Item.getIdFromItem(this)]);
					return consumeItem(stack, player, Items.lavaBucket);
				}

			} else {
				if(this.mode == Blocks.AIR)return new ItemStack(Items.bucket);
				pos = pos.offset(mop.sideHit);

				if (!player.canPlayerEdit(pos, mop.sideHit, stack))return stack;

				// In creative the block is placed but the stack comes back unchanged. Only
				// survival use counts the stat and empties the item.
				if (this.ignite(world, pos)) {
					if (!player.abilities.instabuild) {
						player.addStat(StatList.objectUseStats[Item.getIdFromItem(this)]);
						return new ItemStack(Items.bucket);
					}
				}
			}
		}
		return stack;
	}
		/**
		 * Creative keeps the stack as is. If the last item is used, the filled item replaces the
		 * stack. Otherwise it goes into the inventory, or is dropped when that is full.
		 */
		private ItemStack consumeItem(ItemStack stack, Player player, Item item) {
			if(player.abilities.instabuild)return stack;

			if(--stack.count <= 0 )return new ItemStack(item);

			if(!player.inventory.addItemStackToInventory(new ItemStack(item)))player.dropItem(new ItemStack(item, 1, 0), false);

				return stack;
		}

		public boolean ignite(World world, BlockPos pos) {
			if(mode == Blocks.AIR)return false;
			Material m = world.getBlockState(pos).getOwner().getMaterial();
			boolean replacable = !m.isSolid();
			// Placement needs air or a non-solid material at the target.
			if(world.isAirBlock(pos) || replacable) {
			// Water in the Nether only fizzes and smokes, but still returns true, so the caller
			// empties the item anyway.
			if(world.provider.isHell() && mode == Blocks.WATER) {
				int x = pos.getX();
				int y = pos.getY();
				int z = pos.getZ();
				world.playSound((float)x + 0.5F, (float)y + 0.5F, (float)z + 0.5F, "random.fizz", 0.5F, 2.6F + (world.rand.nextFloat() - world.rand.nextFloat()) * 0.8F);

				for(int l = 0; l < 8; ++l)
					world.spawnParticle(EnumParticleTypes.SMOKE_LARGE, (double)x + Math.random(), (double)y + Math.random(), (double)z + Math.random(), 0.0D, 0.0D, 0.0D, new int[0]);

				return true;
			} else {

				// Replaceable non-liquid blocks are broken with drops first, and only on the
				// server.
				if(!world.isRemote && replacable && !m.isLiquid())world.destroyBlock(pos, true);

				world.setBlockState(pos, this.mode.getBlockState(), 3);

				return true;
			}
		} else {
			return false;
		}
  	} 
}
