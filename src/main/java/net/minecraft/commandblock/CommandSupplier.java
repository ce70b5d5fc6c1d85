package net.minecraft.commandblock;

import java.util.concurrent.Callable;

/**
 * Lets a crash report section read the block's command through call().
 */
class CommandSupplier implements Callable
{
    final CommandBlockLogic commandBlock;

    CommandSupplier(CommandBlockLogic commandBlock)
    {
        this.commandBlock = commandBlock;
    }

    public String getCommand()
    {
        return this.commandBlock.getCommand();
    }

    public Object call()
    {
        return this.getCommand();
    }
}
