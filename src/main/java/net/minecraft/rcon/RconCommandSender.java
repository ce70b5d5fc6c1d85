package net.minecraft.rcon;

import net.minecraft.command.CommandResultType;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Component;
import net.minecraft.resources.TextComponent;
import net.minecraft.resources.Vec3;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class RconCommandSender implements ICommandSender
{

/**
* Shared instance.
*/
private static final RconCommandSender INSTANCE = new RconCommandSender();
/** Collects the text of every message sent to this sender. */
private StringBuffer buffer = new StringBuffer();

@Override
public String getName()
{
return "Rcon";
}

@Override
public Component getPosition()
{
return new TextComponent(this.getName());
}

@Override
public void setPosition(Component component)
{
// Keeps only the unformatted text, so styling is dropped; each message adds to the buffer, and
// nothing in this class clears it.
this.buffer.append(component.getUnformattedText());
}

@Override
public boolean canUseCommand(int level, String name)
{
// Every permission level and command name passes.
return true;
}

@Override
public BlockPos getBlockPosition()
{
// Fixed at the origin, as this sender has no place in the world.
return new BlockPos(0, 0, 0);
}

@Override
public Vec3 getWorld()
{
return new Vec3(0.0D, 0.0D, 0.0D);
}

@Override
public World getProfiler()
{
return MinecraftServer.getServer().getProfiler();
}

@Override
public Entity getCommandOutput()
{
// No entity stands behind this sender, so this is always null.
return null;
}

@Override
public boolean sendsFeedback()
{
return true;
}

@Override
public void setCommandStat(CommandResultType type, int value)
{
}
}
