// Stand-in for the game's wrong-usage command exception (its message is the command's usage key).
package net.minecraft.command;

public class CommandUsageException extends CommandException {

    public CommandUsageException(String message, Object... objects) {
        super(message, objects);
    }
}
