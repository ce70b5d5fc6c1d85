package net.minecraft.commandblock;

import java.util.concurrent.Callable;

/**
 * Lets a crash report section read the block's name through call().
 */
class NameSupplier implements Callable
{
    final CommandBlockLogic commandBlock;

    NameSupplier(CommandBlockLogic commandBlock)
    {
        this.commandBlock = commandBlock;
    }

    public String getName()
    {
        return this.commandBlock.getName();
    }

    public Object call()
    {
        return this.getName();
    }
}
