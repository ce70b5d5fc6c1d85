package net.minecraft.tileentity;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;

/**
 * Command block logic whose position, world and saving all come from the owning
 * MinecartCommandBlock.
 */
class TileCommandSender extends net.minecraft.commandblock.CommandBlockLogic {
    /** The command block this sender belongs to. */
    final MinecartCommandBlock minecartCommandBlock;

    TileCommandSender(MinecartCommandBlock commandBlock) {
        this.minecartCommandBlock = commandBlock;
    }

    /**
     * Get the position in the world.
     */
    @Override
    public net.minecraft.resources.BlockPos getBlockPosition() {
        return this.minecartCommandBlock.pos;
    }

    /**
     * Get the position vector, at the center of the block.
     */
    @Override
    public net.minecraft.resources.Vec3 getWorld() {
        // Adds 0.5 per axis, e.g. block (2, 64, -3) gives (2.5, 64.5, -2.5).
        return new net.minecraft.resources.Vec3((double)this.minecartCommandBlock.pos.getX() + 0.5D, (double)this.minecartCommandBlock.pos.getY() + 0.5D, (double)this.minecartCommandBlock.pos.getZ() + 0.5D);
    }

    /**
     * Get the world of the command block.
     */
    @Override
    public net.minecraft.world.World getProfiler() {
        return this.minecartCommandBlock.getWorld();
    }

    @Override
    public void setCommand(String command) {
        super.setCommand(command);
        // The owner is flagged as changed after every command change.
        this.minecartCommandBlock.markDirty();
    }

    @Override
    public void updateCommand() {
        // Requests a block update at the owner's position.
        this.minecartCommandBlock.getWorld().markBlockForUpdate(this.minecartCommandBlock.pos);
    }

    @Override
    public int getSenderType() {
        return 0;
    }

    @Override
    public void writeToBuf(ByteBuf buffer) {
        // Writes X, Y, then Z as three ints; a reader must take them in this order.
        buffer.writeInt(this.minecartCommandBlock.pos.getX());
        buffer.writeInt(this.minecartCommandBlock.pos.getY());
        buffer.writeInt(this.minecartCommandBlock.pos.getZ());
    }

    /**
     * Return the Entity associated with the sender; a command block has none.
     */
    @Override
    public Entity getCommandOutput() {
        return null;
    }
}
