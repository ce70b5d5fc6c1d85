package net.minecraft.command;

import java.util.List;
import java.util.Map;
import net.minecraft.resources.BlockPos;

public interface ICommandManager {

    int executeCommand(ICommandSender icommandsender, String s);

    List getTabCompletions(ICommandSender icommandsender, String s, BlockPos blockpos);

    List getPossibleCommands(ICommandSender icommandsender);

    /**
     * Raw Map, so this interface does not fix the key or value types.
     */
    Map getCommands();
}
