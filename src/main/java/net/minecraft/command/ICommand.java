package net.minecraft.command;

import java.util.List;
import net.minecraft.resources.BlockPos;

/**
 * Extends raw Comparable, so compareTo takes Object and implementations must cast it.
 */
public interface ICommand extends Comparable {

    String getName();

    String getUsage(ICommandSender icommandsender);

    List getAliases();

    void execute(ICommandSender icommandsender, String[] astring) throws CommandException;

    boolean canUse(ICommandSender icommandsender);

    List addTabCompletionOptions(ICommandSender icommandsender, String[] astring, BlockPos blockpos);

    boolean isUsernameIndex(String[] astring, int i);
}
