package net.minecraft.command;

public interface CommandOutput {

    /**
     * Receives the sender, the command that ran, an int, and a string with varargs.
     */
    void notifyOperators(ICommandSender icommandsender, ICommand icommand, int i, String s, Object... aobject);
}
