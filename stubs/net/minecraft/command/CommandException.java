// Stand-in for the game's command exception: a message key and its format arguments; only the members the first commit calls.
package net.minecraft.command;

public class CommandException extends Exception {

    public CommandException(String message, Object... objects) {
        super(message);
    }
}
