package net.minecraft.tileentity;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.ChestBlock;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.Player;
import net.minecraft.inventory.ChestLikeContainer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ItemInventory;
import net.minecraft.inventory.WorldServer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.nbt.NbtList;
import net.minecraft.resources.AxisAlignedBB;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.resources.ITickable;

public class ChestTileEntity extends AbstractStatefulMob implements ITickable, ItemInventory {
    private ItemStack[] items = new ItemStack[27];
    public boolean neighborsChecked;
    public ChestTileEntity northChest;
    public ChestTileEntity eastChest;
    public ChestTileEntity westChest;
    public ChestTileEntity southChest;
    public float lidAngle;
    public float prevLidAngle;
    public int viewerCount;
    private int ticks;
    private int cachedChestId;
    private String customName;

    public ChestTileEntity()
    {
        cachedChestId = -1;
    }

    public ChestTileEntity(int chestId) {
        cachedChestId = chestId;
    }

    @Override
    public int getSize() {
        return 27;
    }

    @Override
    public ItemStack getStack(int slot) {
        return items[slot];
    }

    @Override
    public ItemStack getStackAt(int slot, int amount) {
        if (items[slot] != null) {
            ItemStack stack;
            // The whole stack is handed over when amount covers it; otherwise it is split.
            if (items[slot].count <= amount) {
                stack = items[slot];
                items[slot] = null;
                markDirty();
                return stack;
            } else {
                stack = items[slot].split(amount);
                if (items[slot].count == 0) {
                    items[slot] = null;
                }

                markDirty();
                return stack;
            }
        } else {
            return null;
        }
    }

    @Override
    public ItemStack removeStackFromSlot(int slot) {
        if (items[slot] != null) {
            ItemStack stack = items[slot];
            items[slot] = null;
            return stack;
        } else {
            return null;
        }
    }

    @Override
    public void setStack(int slot, ItemStack stack) {
        items[slot] = stack;
        // Stacks above the 64-item limit are trimmed to 64.
        if (stack != null && stack.count > getChangeCount()) {
            stack.count = getChangeCount();
        }

        markDirty();
    }

    @Override
    public String getName() {
        return hasCustomName() ? customName : "container.chest";
    }

    @Override
    public boolean hasCustomName() {
        // An empty name counts as no name, so getName falls back to "container.chest".
        if (customName != null && customName.length() > 0) {
            return true;
        } else {
            return false;
        }
    }

    public void setCustomName(String name) {
        customName = name;
    }

    @Override
    public void readFromNBT(NbtCompound compound) {
        super.readFromNBT(compound);
        NbtList itemList = compound.getTagList("Items", 10);
        // A fresh array is allocated before loading, so slots missing from the tag end up empty
        // instead of keeping old stacks.
        items = new ItemStack[getSize()];
        if (compound.hasKey("CustomName", 8)) {
            customName = compound.getString("CustomName");
        }

        for(int i = 0; i < itemList.tagCount(); ++i) {
            NbtCompound itemTag = itemList.getCompoundTagAt(i);
            // The mask reads the slot byte as unsigned (0 to 255), so the lower bound always
            // holds; indices of 27 or more are dropped rather than throwing.
            int slot = itemTag.getByte("Slot") & 255;
            if (slot >= 0 && slot < items.length) {
                items[slot] = ItemStack.loadFromNbt(itemTag);
            }
        }

    }

    @Override
    public void writeToNBT(NbtCompound compound) {
        super.writeToNBT(compound);
        NbtList itemList = new NbtList();

        for(int i = 0; i < items.length; ++i) {
            if (items[i] != null) {
                NbtCompound itemTag = new NbtCompound();
                itemTag.setByte("Slot", (byte) i);
                items[i].writeToNbt(itemTag);
                itemList.appendTag(itemTag);
            }
        }

        compound.setTag("Items", itemList);
        if (hasCustomName()) {
            compound.setString("CustomName", customName);
        }

    }

    @Override
    public int getChangeCount() {
        return 64;
    }

    @Override
    public boolean isUsableByPlayer(Player player) {
        // 64.0 is a squared distance, so the player must be within 8 blocks of the block centre.
        // The check fails once this entity no longer sits at pos.
        return world.getTileEntity(pos) != this ? false : player.getDistanceSq((double) pos.getX() + 0.5D, (double) pos.getY() + 0.5D, (double) pos.getZ() + 0.5D) <= 64.0D;
    }

    @Override
    public void updateContainingBlockInfo()
    {
        super.updateContainingBlockInfo();
        neighborsChecked = false;
    }

    /**
     * Called by a neighbor that has just found this chest; capa is the side of this chest the
     * caller sits on. A cached link is dropped if the caller is invalid or is not the chest held
     * for that side.
     */
    private void clearIfNeighborChanged(ChestTileEntity tileEntity, Facing capa) {
        if (tileEntity.isInvalid()) {
            neighborsChecked = false;
        } else if (neighborsChecked) {
            switch (capa) {
                case NORTH:
                    if (northChest != tileEntity) {
                        neighborsChecked = false;
                    }
                    break;

                case SOUTH:
                    if (southChest != tileEntity) {
                        neighborsChecked = false;
                    }
                    break;

                case WEST:
                    if (westChest != tileEntity) {
                        neighborsChecked = false;
                    }
                    break;

                case EAST:
                    if (eastChest != tileEntity) {
                        neighborsChecked = false;
                    }

                default:
                    break;
            }

        }
    }

    public void updateNeighbors() {
        if (!neighborsChecked) {
            neighborsChecked = true;
            westChest = findAdjacentChest(Facing.WEST);
            eastChest = findAdjacentChest(Facing.EAST);
            northChest = findAdjacentChest(Facing.NORTH);
            southChest = findAdjacentChest(Facing.SOUTH);
        }

    }

    protected ChestTileEntity findAdjacentChest(Facing facing) {
        BlockPos pos = this.pos.offset(facing);
        if (isChestBlock(pos)) {
            TileEntity tileEntity = world.getTileEntity(pos);
            if (tileEntity instanceof ChestTileEntity) {
                ChestTileEntity chest = (ChestTileEntity)tileEntity;
                // The facing is reversed because the neighbor sees this chest on the opposite
                // side.
                chest.clearIfNeighborChanged(this, facing.getOpposite());
                return chest;
            }
        }

        return null;
    }

    private boolean isChestBlock(BlockPos position) {
        if (world == null) {
            return false;
        } else {
            Block block = world.getBlockState(position).getOwner();
            // Only chests with the same type id link as neighbors.
            return block instanceof ChestBlock && ((ChestBlock)block).type == getChestId();
        }
    }

    @Override
    public void update() {
        updateNeighbors();
        int x = pos.getX();
        int y = pos.getY();
        int z = pos.getZ();
        ++ticks;
        // every 200 ticks recount the players that have this chest open
        if (!world.isRemote && viewerCount != 0 && (ticks + x + y + z) % 200 == 0) {
            viewerCount = 0;
            float range = 5.0F;
            // The box reaches 5 blocks past each face of the chest's own 1x1x1 cell.
            for (Player player : (List<Player>) world.getEntitiesWithinAABB(Player.class, new AxisAlignedBB(x - range, y - range, z - range, x + 1 + range, y + 1 + range, z + 1 + range))) {
                if (player.openContainer instanceof ChestLikeContainer) {
                    ItemInventory inventory = ((ChestLikeContainer)player.openContainer).getInventory();
                    // A player is counted if their open container shows this chest, or a
                    // WorldServer inventory that isPartOf this chest.
                    if (inventory != this && (!(inventory instanceof WorldServer) || !((WorldServer)inventory).isPartOf(this))) {
                        continue;
                    }

                    ++viewerCount;
                }
            }
        }

        prevLidAngle = lidAngle;
        float step = 0.1F;
        double soundX;
        // Only the chest with no north or west neighbor plays the sound, so a double chest plays
        // it once. The 0.5 shift moves it between the two halves; a chest at x = 10 with an east
        // neighbor plays at x = 11.0.
        if (viewerCount > 0 && lidAngle == 0.0F && northChest == null && westChest == null) {
            soundX = (double)x + 0.5D;
            double soundZ = (double)z + 0.5D;
            if (southChest != null) {
                soundZ += 0.5D;
            }

            if (eastChest != null) {
                soundX += 0.5D;
            }

            world.playSound(soundX, (double)y + 0.5D, soundZ, "random.chestopen", 0.5F, world.rand.nextFloat() * 0.1F + 0.9F);
        }

        // The lid moves 0.1 per tick, so it takes 10 ticks to go from closed to fully open.
        if (viewerCount == 0 && lidAngle > 0.0F || viewerCount > 0 && lidAngle < 1.0F) {
            float prevAngle = lidAngle;
            if (viewerCount > 0) {
                lidAngle += step;
            } else {
                lidAngle -= step;
            }

            if (lidAngle > 1.0F) {
                lidAngle = 1.0F;
            }

            float halfOpen = 0.5F;
            // The close sound plays only on the tick the angle first drops below 0.5. It is
            // checked before the clamp to 0 below.
            if (lidAngle < halfOpen && prevAngle >= halfOpen && northChest == null && westChest == null) {
                soundX = (double)x + 0.5D;
                double soundZ = (double)z + 0.5D;
                if (southChest != null) {
                    soundZ += 0.5D;
                }

                if (eastChest != null) {
                    soundX += 0.5D;
                }

                world.playSound(soundX, (double)y + 0.5D, soundZ, "random.chestclosed", 0.5F, world.rand.nextFloat() * 0.1F + 0.9F);
            }

            if (lidAngle < 0.0F) {
                lidAngle = 0.0F;
            }
        }

    }

    @Override
    public boolean receiveClientEvent(int id, int value)
    {
        // event 1 carries the number of players using the chest
        if (id == 1)
        {
            viewerCount = value;
            return true;
        }
        else
        {
            return super.receiveClientEvent(id, value);
        }
    }

    @Override
    public void openInventory(Player player) {
        if (!player.isSpectator()) {
            // closeInventory decrements without a lower bound, so the count can be negative here.
            if (viewerCount < 0) {
                viewerCount = 0;
            }

            ++viewerCount;
            // Block event 1 carries the new count to receiveClientEvent. The block and the one
            // above it are both notified.
            world.addBlockEvent(pos, getBlockType(), 1, viewerCount);
            world.notifyNeighborsOfStateChange(pos, getBlockType());
            world.notifyNeighborsOfStateChange(pos.up(), getBlockType());
        }

    }

    @Override
    public void closeInventory(Player player) {
        if (!player.isSpectator() && getBlockType() instanceof ChestBlock) {
            --viewerCount;
            world.addBlockEvent(pos, getBlockType(), 1, viewerCount);
            world.notifyNeighborsOfStateChange(pos, getBlockType());
            world.notifyNeighborsOfStateChange(pos.up(), getBlockType());
        }

    }

    @Override
    public boolean isValidForSlot(int slot, ItemStack stack) {
        return true;
    }

    @Override
    public void invalidate()
    {
        // neighborsChecked is cleared before the rescan, so every neighbor found is told about
        // this now-invalid chest and will rescan its own sides on its next update.
        super.invalidate();
        updateContainingBlockInfo();
        updateNeighbors();
    }

    public int getChestId() {
        // -1 means not yet known. When there is no world or chest block yet, 0 is returned without
        // caching, so the lookup is tried again later.
        if (cachedChestId == -1) {
            if (world == null || !(getBlockType() instanceof ChestBlock)) {
                return 0;
            }
            cachedChestId = ((ChestBlock)getBlockType()).type;
        }

        return cachedChestId;
    }

    @Override
    public String getGuiID() {
        return "minecraft:chest";
    }

    @Override
    public Container createContainer(PlayerInventory inventory, Player entityPlayer) {
        return new ChestLikeContainer(inventory, this, entityPlayer);
    }

    @Override
    public int getProperty(int id) {
        return 0;
    }

    @Override
    public void setProperty(int property, int modifier) {
    }

    @Override
    public int getOpenCount() {
        return 0;
    }

    @Override
    public void clear() {
        for(int i = 0; i < items.length; ++i) {
            items[i] = null;
        }

    }

}
