package net.minecraft.interaction;

import net.minecraft.block.Block;
import net.minecraft.block.ChestBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.entity.player.Player;
import net.minecraft.entity.player.ServerPlayer;
import net.minecraft.inventory.InteractionObject;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.network.packet.data.BlockChangePacket;
import net.minecraft.network.packet.data.PlayerListAction;
import net.minecraft.network.packet.data.PlayerListPacket;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.GameType;
import net.minecraft.world.IInventory;
import net.minecraft.world.WorldServer;
import net.minecraft.world.World;

public class InteractionController {
	public InteractionController(World worldIn) {
		this.world = worldIn;
	}

	public World world;
	public ServerPlayer player;

	private GameType gameType = GameType.NOT_SET;
	private boolean isDigging;
	private int startDigTick;
	private BlockPos digPos = BlockPos.ORIGIN;
	private int ticks;
	private boolean isDelayedDestroy;
	private BlockPos delayedDigPos = BlockPos.ORIGIN;
	private int delayedStartTick;
	private int lastDigProgress = -1;

	/**
	 * Requires player to be set; the new mode is broadcast to every player in the list.
	 */
	public void setGameType(GameType type) {
		this.gameType = type;
		type.configurePlayerCapabilities(this.player.abilities);
		this.player.sendCurrentItem();
		this.player.server.getPlayerList().sendPacketToAll(new PlayerListPacket(PlayerListAction.UPDATE_GAME_MODE, this.player));
	}

	public GameType getGameType() {
		return this.gameType;
	}

	public boolean isCreative() {
		return this.gameType.isCreative();
	}

	public boolean isAdventure() {
		return this.gameType.isAdventure();
	}

	/**
	 * An existing mode wins over the given one; either way the mode is reapplied and broadcast.
	 */
	public void initGameType(GameType type) {
		if (this.gameType == GameType.NOT_SET) {
			this.gameType = type;
		}

		this.setGameType(this.gameType);
	}

	public void tick() {
		++this.ticks;
		int i;

		// A pending delayed destroy takes priority; active digging is not advanced on the same
		// tick.
		if (this.isDelayedDestroy) {
			i = this.ticks - this.delayedStartTick;
			Block block = this.world.getBlockState(this.delayedDigPos).getOwner();

			if (block.getMaterial() == Material.AIR) {
				this.isDelayedDestroy = false;
			} else {
				// Progress grows linearly from the tick digging began: a hardness of 0.05 per tick
				// after 9 ticks gives 0.05 * 10 = 0.5, sent as stage 5.
				float f = block.getPlayerRelativeBlockHardness(this.player, this.player.world, this.delayedDigPos) * (float) (i + 1);
				int j = (int) (f * 10.0F);

				// Break progress is only sent when the stage changes, so a block held at one stage
				// is not resent every tick.
				if (j != this.lastDigProgress) {
					this.world.sendBlockBreakProgress(this.player.getEntityId(), this.delayedDigPos, j);
					this.lastDigProgress = j;
				}

				// A stage of 10 or more means the block is done and is destroyed here without
				// further client input.
				if (f >= 1.0F) {
					this.isDelayedDestroy = false;
					this.destroyBlock(this.delayedDigPos);
				}
			}
		} else if (this.isDigging) {
			Block block1 = this.world.getBlockState(this.digPos).getOwner();

			// The block vanished while digging, so the crack overlay is cleared with -1.
			if (block1.getMaterial() == Material.AIR) {
				this.world.sendBlockBreakProgress(this.player.getEntityId(), this.digPos, -1);
				this.lastDigProgress = -1;
				this.isDigging = false;
			} else {
				i = this.ticks - this.startDigTick;
				float f1 = block1.getPlayerRelativeBlockHardness(this.player, this.player.world, this.delayedDigPos) * (float) (i + 1);
				int k = (int) (f1 * 10.0F);

				if (k != this.lastDigProgress) {
					this.world.sendBlockBreakProgress(this.player.getEntityId(), this.digPos, k);
					this.lastDigProgress = k;
				}
			}
		}
	}

	public void startDestroyBlock(BlockPos pos, Facing side) {
		if (this.isCreative()) {
			if (!this.world.interactBlock(null, pos, side)) {
				this.destroyBlock(pos);
			}
		} else {
			net.minecraft.block.Block block = this.world.getBlockState(pos).getOwner();

			if (this.gameType.isAdventure()) {
				if (this.gameType == GameType.SPECTATOR) {
					return;
				}

				if (!this.player.abilities.mayBuild) {
					ItemStack itemstack = this.player.getHeldItem();

					if (itemstack == null) {
						return;
					}

					if (!itemstack.canDestroy(block)) {
						return;
					}
				}
			}

			this.world.interactBlock(null, pos, side);
			this.startDigTick = this.ticks;
			// Air keeps f at 1.0 but is excluded from instant destruction below, so clicking air
			// starts a dig at stage 10.
			float f = 1.0F;

			if (block.getMaterial() != Material.AIR) {
				block.onBlockClicked(this.world, pos, this.player);
				f = block.getPlayerRelativeBlockHardness(this.player, this.player.world, pos);
			}

			if (block.getMaterial() != Material.AIR && f >= 1.0F) {
				this.destroyBlock(pos);
			} else {
				this.isDigging = true;
				this.digPos = pos;
				int i = (int) (f * 10.0F);
				this.world.sendBlockBreakProgress(this.player.getEntityId(), pos, i);
				this.lastDigProgress = i;
			}
		}
	}

	public void stopDestroyBlock(BlockPos pos) {
		if (pos.equals(this.digPos)) {
			int i = this.ticks - this.startDigTick;
			net.minecraft.block.Block block = this.world.getBlockState(pos).getOwner();

			if (block.getMaterial() != Material.AIR) {
				float f = block.getPlayerRelativeBlockHardness(this.player, this.player.world, pos) * (float) (i + 1);

				// Releasing at 70% of the needed progress still breaks the block; for example, a
				// hardness of 0.1 per tick held for 6 ticks gives 0.7.
				if (f >= 0.7F) {
					this.isDigging = false;
					this.world.sendBlockBreakProgress(this.player.getEntityId(), pos, -1);
					this.destroyBlock(pos);
				} else if (!this.isDelayedDestroy) {
					// not broken yet: tick() finishes breaking it later
					this.isDigging = false;
					this.isDelayedDestroy = true;
					this.delayedDigPos = pos;
					// Reusing the original start tick keeps progress continuous instead of
					// restarting from zero.
					this.delayedStartTick = this.startDigTick;
				}
			}
		}
	}

	public void abortDestroyBlock() {
		this.isDigging = false;
		this.world.sendBlockBreakProgress(this.player.getEntityId(), this.digPos, -1);
	}

	private boolean tryHarvestBlock(BlockPos pos) {
		NodeAttributes iblockstate = this.world.getBlockState(pos);
		// The harvest hook runs before removal, while the destroyed hook runs only if removal
		// actually happened.
		iblockstate.getOwner().onBlockHarvested(this.world, pos, iblockstate, this.player);
		boolean flag = this.world.setBlockToAir(pos);

		if (flag) {
			iblockstate.getOwner().onBlockDestroyedByPlayer(this.world, pos, iblockstate);
		}

		return flag;
	}

	public boolean destroyBlock(BlockPos pos) {
		if (this.gameType.isCreative() && this.player.getHeldItem() != null && this.player.getHeldItem().getItem() instanceof ItemSword) {
			return false;
		} else {
			NodeAttributes iblockstate = this.world.getBlockState(pos);
			// The state and tile entity are read before removal because harvestBlock needs them
			// after the block is gone.
			net.minecraft.tileentity.TileEntity tileentity = this.world.getTileEntity(pos);

			if (this.gameType.isAdventure()) {
				if (this.gameType == GameType.SPECTATOR) {
					return false;
				}

				if (!this.player.abilities.mayBuild) {
					ItemStack itemstack = this.player.getHeldItem();

					if (itemstack == null) {
						return false;
					}

					if (!itemstack.canDestroy(iblockstate.getOwner())) {
						return false;
					}
				}
			}

			this.world.playEvent(this.player, 2001, pos, Block.getStateId(iblockstate));
			boolean flag = this.tryHarvestBlock(pos);

			// In this mode the block is removed without drops or item wear, and the client is
			// resent the block at this position.
			if (this.isCreative()) {
				this.player.connection.sendPacket(new BlockChangePacket(this.world, pos));
			} else {
				ItemStack itemstack1 = this.player.getHeldItem();
				boolean flag1 = this.player.canHarvest(iblockstate.getOwner());

				if (itemstack1 != null) {
					itemstack1.useOnBlock(this.world, iblockstate.getOwner(), pos, this.player);

					if (itemstack1.count == 0) {
						this.player.destroyHeldItem();
					}
				}

				// Drops happen only when removal succeeded and the player is able to harvest this
				// block.
				if (flag && flag1) {
					iblockstate.getOwner().harvestBlock(this.world, this.player, pos, iblockstate, tileentity);
				}
			}

			return flag;
		}
	}

	public boolean useItemStack(Player playerIn, World worldIn, ItemStack stack) {
		if (this.gameType == GameType.SPECTATOR) {
			return false;
		} else {
			int i = stack.count;
			int j = stack.getMetadata();
			ItemStack itemstack = stack.onItemRightClick(worldIn, playerIn);

			// Use counts as a no-op only when the same stack comes back with the same count and
			// metadata and no remaining uses.
			if (itemstack == stack && (itemstack == null || itemstack.count == i && itemstack.getItem().getMaxItemUseDuration(itemstack) <= 0 && itemstack.getMetadata() == j)) {
				return false;
			} else {
				playerIn.inventory.mainInventory[playerIn.inventory.currentItem] = itemstack;

				// In this mode the count and damage are restored, so using the item consumes
				// nothing.
				if (this.isCreative()) {
					itemstack.count = i;

					if (itemstack.isItemStackDamageable()) {
						itemstack.setItemDamage(j);
					}
				}

				// An emptied stack is removed from the hotbar slot instead of remaining with a
				// count of zero.
				if (itemstack.count == 0) {
					playerIn.inventory.mainInventory[playerIn.inventory.currentItem] = null;
				}

				if (!((ServerPlayer) playerIn).ignoreSlotUpdates) {
					((ServerPlayer) playerIn).sendContainerToPlayer(playerIn.inventoryContainer);
				}

				return true;
			}
		}
	}

	public boolean useItemOn(Player playerIn, World worldIn, ItemStack stack, BlockPos pos, Facing side, float hitX, float hitY, float hitZ) {
		// Spectators may only open inventories or interaction objects and never activate blocks or
		// use items.
		if (this.gameType == GameType.SPECTATOR) {
			net.minecraft.tileentity.TileEntity tileentity = worldIn.getTileEntity(pos);

			if (tileentity instanceof IInventory) {
				net.minecraft.block.Block block = worldIn.getBlockState(pos).getOwner();
				IInventory iinventory = (IInventory) tileentity;

				if (iinventory instanceof net.minecraft.tileentity.ChestTileEntity && block instanceof ChestBlock) {
					iinventory = ((ChestBlock) block).getChestInventory(worldIn, pos);
				}

				if (iinventory != null) {
					playerIn.openInventory((InteractionObject) iinventory);
					return true;
				}
			} else if (tileentity instanceof InteractionObject) {
				playerIn.openInventory((InteractionObject) tileentity);
				return true;
			}

			return false;
		} else {
			// Sneaking with an item in hand skips block activation so that the item is used
			// instead.
			if (!playerIn.isSneaking() || playerIn.getHeldItem() == null) {
				NodeAttributes iblockstate = worldIn.getBlockState(pos);

				if (iblockstate.getOwner().onBlockActivated(worldIn, pos, iblockstate, playerIn, side, hitX, hitY, hitZ)) {
					return true;
				}
			}

			if (stack == null) {
				return false;
			} else if (this.isCreative()) {
				// Metadata and count are saved so they can be restored after use, keeping the
				// stack unchanged.
				int i = stack.getMetadata();
				int j = stack.count;
				boolean flag = stack.onItemUse(playerIn, worldIn, pos, side, hitX, hitY, hitZ);
				stack.setItemDamage(i);
				stack.count = j;
				return flag;
			} else {
				return stack.onItemUse(playerIn, worldIn, pos, side, hitX, hitY, hitZ);
			}
		}
	}

	public void setWorld(WorldServer worldIn) {
		this.world = worldIn;
	}
}
