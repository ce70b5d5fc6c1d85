package net.minecraft.entity;

import io.netty.buffer.ByteBuf;

import net.minecraft.commandblock.CommandBlockLogic;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.ComponentTypeAdapter;
import net.minecraft.resources.Vec3;
import net.minecraft.world.World;

class MinecartCommandLogic extends CommandBlockLogic {
    final MinecartCommandBlock minecart;

    MinecartCommandLogic(final MinecartCommandBlock minecartCommandBlock) {
        minecart = minecartCommandBlock;
    }

    @Override
    public void updateCommand() {
        // Writing slots 23 and 24 makes onDataWatcherUpdate on the cart copy the values back into
        // the logic.
        minecart.getDataWatcher().updateObject(23, getCommand());
        minecart.getDataWatcher().updateObject(24, ComponentTypeAdapter.toJson(getLastOutput()));
    }

    @Override
    public int getSenderType() {
        return 1;
    }

    @Override
    public void writeToBuf(final ByteBuf buf) {
        // The entity id is the only thing written to identify this sender.
        buf.writeInt(minecart.getEntityId());
    }

    @Override
    public BlockPos getBlockPosition() {
        // This is half a block above the cart, while getWorld uses the exact position.
        return new BlockPos(minecart.posX, minecart.posY + 0.5, minecart.posZ);
    }

    @Override
    public Vec3 getWorld() {
        return new Vec3(minecart.posX, minecart.posY, minecart.posZ);
    }

    @Override
    public World getProfiler() {
        return minecart.world;
    }

    @Override
    public Entity getCommandOutput() {
        return minecart;
    }
}
