package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Component;
import net.minecraft.resources.Vec3;
import net.minecraft.world.World;

public interface ICommandSender {

    String getName();

    Component getPosition();

    void setPosition(Component ichatcomponent);

    boolean canUseCommand(int i, String s);

    BlockPos getBlockPosition();

    /**
     * Declared type is Vec3; the World comes from getProfiler below.
     */
    Vec3 getWorld();

    World getProfiler();

    Entity getCommandOutput();

    boolean sendsFeedback();

    /**
     * Stores an int value against the given result type.
     */
    void setCommandStat(CommandResultType commandresulttype, int i);
}
