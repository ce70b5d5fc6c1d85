/*
 * Acts as the command sender when a player triggers a sign's click commands. Name, display name,
 * world and output entity come from the player, while block position and centre point come from
 * the sign. Reported command results are forwarded to the sign's shared CommandResultStats, with
 * this proxy passed as the sender.
 */
package net.minecraft.tileentity;

import net.minecraft.command.CommandResultType;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.Player;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Component;
import net.minecraft.resources.Vec3;
import net.minecraft.world.World;

class SignCommandSourceProxy implements ICommandSender
{
    final TileEntitySign sign;
    /**
     * The player on whose behalf commands run; supplies name, world and output entity.
     */
    private final Player logic;
    
    SignCommandSourceProxy(TileEntitySign signIn, Player player)
    {
        sign = signIn;
        logic = player;
    }

    @Override
    public String getName()
    {
        return logic.getName();
    }

    @Override
    public Component getPosition()
    {
        return logic.getDisplayName();
    }

    @Override
    public void setPosition(Component message) {}

    @Override
    public boolean canUseCommand(int permLevel, String commandName)
    {
        // Same level-2 ceiling as the plain sign sender; the player's own rights are never
        // consulted here.
        return permLevel <= 2;
    }

    @Override
    public BlockPos getBlockPosition()
    {
        return sign.pos;
    }

    @Override
    public Vec3 getWorld()
    {
        return new Vec3((double)sign.pos.getX() + 0.5D, (double)sign.pos.getY() + 0.5D, (double)sign.pos.getZ() + 0.5D);
    }

    @Override
    public World getProfiler()
    {
        // Taken from the player rather than from sign.world.
        return logic.world;
    }

    @Override
    public Entity getCommandOutput()
    {
        return logic;
    }

    @Override
    public boolean sendsFeedback()
    {
        return false;
    }

    @Override
    public void setCommandStat(CommandResultType type, int amount)
    {
        // Results land in the stats object owned by the sign, which is saved and loaded along with
        // it.
        sign.commandBlockLogic.setCommandStat(this, type, amount);
    }
}
